/*
 * Defines an Android Activity whose only lifecycle work is inflating its layout on creation. Its
 * other methods are independent helpers that return the current Date, throw a wrapped exception,
 * compare repeated clock reads, print greetings, or run empty loops. None of them is called from
 * onCreate, so they run only if something invokes them directly.
 */
package com.privero.record.probe;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class ProbeActivity extends Activity {

    /**
     * The system calls this when the Activity is created; savedInstanceState is null on a first
     * launch and holds earlier state when the Activity is recreated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before anything else here: Android requires the superclass onCreate call and
        // throws SuperNotCalledException if it is skipped.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this Activity's view hierarchy; views from it
        // can only be looked up after this line.
        setContentView(R.layout.privero_com_privero_record_riwzdy24_activity_xnsjve4);
    }

    /**
     * Always ends in a RuntimeException whose cause is the checked Exception, so callers need no
     * try block or throws clause.
     */
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date readClock() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Prints with System.out, which Android routes to the system log rather than to the screen.
     */
    void checkClockMotion() {
        long nowMillis = System.currentTimeMillis();
        // Compares a fresh read with the baseline; a result below it means system time was set
        // back in between.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSteady() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSpan() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampNow() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Static and ignores args; it does not touch the Activity or its views.
     */
    public static void greetStudent(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeacher(String[] args) {
        System.out.println("Hello");
    }

    Date sampleTimestamp() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    Date readTimestamp() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockTicking() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetParent(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetChild(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCustomer(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFlow() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Loops ten times with an empty body and returns nothing; no field or view changes.
     */
    void loiter() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void napBriefly() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseShort() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    /**
     * Same empty loop; k is local, so concurrent calls cannot interfere.
     */
    void pauseMedium() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
