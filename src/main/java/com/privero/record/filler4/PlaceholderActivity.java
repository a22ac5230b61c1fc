/*
 * An Android screen whose only lifecycle work is in onCreate, which inflates a fixed layout. The
 * other methods are standalone helpers that share no state, so they can be called in any order.
 * There are four kinds: getters that return the current moment as a new Date, static printers that
 * write "Hello" to standard output, methods that throw a RuntimeException wrapping a checked
 * Exception, and clock probes that print which way time moved between reads.
 */
package com.privero.record.filler4;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {

    /**
     * Each call builds a new Date from the system clock at millisecond resolution, so callers
     * never share one object.
     */
    Date getCurrentDate() {
        return new Date();
    }

    /**
     * The args array is never read, so null or empty input changes nothing.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date getNowDate() {
        return new Date();
    }

    /**
     * The checked Exception is caught right here and rethrown unchecked with it as the cause, so
     * callers need no throws clause and can reach "Failed" through getCause().
     */
    void failWrappedOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The clock is read three times: into now_hint, again for the less-than test, and again for
     * the equality test. Example: reads of 1000, 1000 and 1001 skip the first branch, fail the
     * equality test and print the forward message.
     */
    void checkClockOrder() {
        long now_hint = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_hint) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now_hint) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockOrder() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getCurrentTime() {
        return new Date();
    }

    void throwAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTicks() {
        long now_adjust = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_adjust) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now_adjust) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void triggerFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp() {
        return new Date();
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    void logClockDirection() {
        long now_value = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now_value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockState() {
        long now_snapshot = System.currentTimeMillis();
        if (System.currentTimeMillis() < now_snapshot) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now_snapshot) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getSnapshotDate() {
        return new Date();
    }

    /**
     * Counts from 0 to 9 with an empty body, so nothing is computed or returned.
     */
    void runIdleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void runIdleCycle() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void runIdleWait() {
        for (int x = 0; x < 10; x++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first. setContentView then inflates the
        // layout resource as this screen's content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_vkkptcb28_activity_ypaprf5);
    }

}
