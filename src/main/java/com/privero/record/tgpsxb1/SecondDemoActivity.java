/*
 * Defines an Android activity whose creation displays a layout resource, plus helpers that print a
 * greeting, compare clock readings, throw a wrapped exception, return current Dates and run empty
 * loops. The helpers touch no fields and never call one another or the activity lifecycle. Only
 * onCreate is reached through the framework, and the rest run solely when code calls them
 * directly.
 */
package com.privero.record.tgpsxb1;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class SecondDemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_tgpsxb1_activity_hwjvhf5);
    }
    /**
     * Static helper; prints Hello on its own line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void checkClock() {
        // First reading kept as baseline; the two tests each read the clock again. With a baseline
        // of 300 and readings 299 and then 300, the less-than test is true and the time-travelling
        // message prints without the equality test running.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure() {
        // The checked Exception is rethrown as the cause of a RuntimeException, so callers need no
        // throws clause, yet each call still ends by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    /**
     * New Date per call holding the current instant.
     */
    Date currentDate() {
        return new Date();
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateB() {
        return new Date();
    }
    void checkClockB() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }
    Date currentDateC() {
        return new Date();
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockC() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockE() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void spinLoopA() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
    void spinLoopB() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
    void spinLoopC() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
    void spinLoopD() {
        // Loops ten times with an empty body and returns.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
