/*
 * An Android activity whose only lifecycle work is showing one layout in onCreate; its other
 * members are stateless helpers that onCreate does not call: Date factories, always-throwing
 * wrappers, clock comparisons that print a line, static printers and empty ten-step loops.
 */
package com.privero.record.filler3;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class FillerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires this superclass call, which restores saved state when
        // savedInstanceState is non-null; skipping it makes the activity fail with an exception.
        super.onCreate(savedInstanceState);
        // Inflates the layout referenced through the generated R class; views inside it exist only
        // after this call.
        setContentView(R.layout.privero_com_privero_record_uyigbr17_activity_aizlre4);
    }

    /**
     * Converts a checked Exception into an unchecked RuntimeException, so the method always
     * throws; called on the main thread without a surrounding catch, it would end that thread.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fresh Date per call, holding the current wall-clock time.
     */
    Date currentDate() {
        return new Date();
    }

    public static void printHelloOrigin(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times in total: once as start and once per comparison. On Android,
     * System.out output goes to logcat, so the chosen line appears there and not on screen.
     */
    void logClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date createDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    void logClockState() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date timestampDate() {
        return new Date();
    }

    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    void throwWrappedCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateValue() {
        return new Date();
    }

    void logClockSpan() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so callable without an activity instance; output goes to standard output.
     */
    public static void printHelloGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations that return nothing and touch no fields or views.
     */
    void idleTenTicks() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenPasses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
