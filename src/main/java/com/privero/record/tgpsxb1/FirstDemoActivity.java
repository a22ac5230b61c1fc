/*
 * Defines an Android screen that shows a layout resource when created. Alongside it sit helper
 * routines that return current Dates, print a greeting, throw a wrapped exception, compare clock
 * readings and run empty loops. The helpers use no fields and do not call each other or any
 * lifecycle method, so onCreate is the one method tied to calls from the framework.
 */
package com.privero.record.tgpsxb1;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class FirstDemoActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_tgpsxb1_activity_hrjlda0);
    }

    /**
     * Each call allocates a separate Date for the present moment.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDateB() {
        return new Date();
    }

    Date currentDateC() {
        return new Date();
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // Wraps the checked Exception in a RuntimeException and rethrows it, so every call ends in
        // an unchecked exception whose cause carries the message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    void checkClock() {
        // Baseline reading; the following tests read the clock afresh. A later millisecond such as
        // 2001 against a baseline of 2000 fails both tests and falls through to the forward
        // message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        return new Date();
    }

    Date currentDateE() {
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateF() {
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
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopE() {
        // Iterates ten times over an empty body and returns with no effect.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
