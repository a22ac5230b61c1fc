/*
 * An Android screen that only inflates its layout in onCreate. Around it sit independent helpers
 * that keep no fields: fresh-Date getters, static "Hello" printers, methods that always end by
 * throwing a RuntimeException, and probes that compare successive clock reads. None depends on
 * another being called first.
 */
package com.privero.record.filler4;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class StubActivity extends Activity {

    /**
     * Returns a new Date for the moment of the call, so a start and an end taken in sequence can
     * differ by the elapsed milliseconds.
     */
    Date getStartDate() {
        return new Date();
    }

    Date getEndDate() {
        return new Date();
    }

    /**
     * Throwing and catching inside the same method turns a checked Exception into an unchecked
     * one, and the original is kept as the cause.
     */
    void throwWrapped() {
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

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The method is static and does not read args, so it can be called without an instance and
     * with any array, including null.
     */
    public static void printStart(String[] args) {
        System.out.println("Hello");
    }

    Date getDeadlineDate() {
        return new Date();
    }

    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFinish(String[] args) {
        System.out.println("Hello");
    }

    Date getReleaseDate() {
        return new Date();
    }

    /**
     * currentTimeMillis is wall-clock time, so a system clock moved backwards can make the second
     * read smaller. Example: reads of 5000 then 4999 take the first branch and print the
     * time-travel line. Because the equality test reads the clock yet again, a later read can
     * differ from the one the first test saw.
     */
    void compareTimeFlow() {
        long timestampMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestampMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestampMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getExpiryDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareTimeStep() {
        long timestamp_order = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp_order) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_order) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logTimeOrder() {
        long timestamp_adjust = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp_adjust) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp_adjust) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten empty iterations produce no value and touch no state.
     */
    void waitBriefly() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void waitLong() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void waitShort() {
        for (int t = 0; t < 10; t++) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come before setContentView. The layout is then inflated and
        // attached as the activity's view hierarchy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_vkkptcb28_activity_yqlwxc2);
    }

}
