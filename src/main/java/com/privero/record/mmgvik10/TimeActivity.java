/*
 * Another Android screen that only inflates a layout when created. Its remaining members are
 * standalone helpers with no shared fields: some return a new Date for the current instant, some
 * print Hello and ignore their argument, and some compare wall-clock readings and print which way
 * time moved. Several always throw an unchecked exception that wraps a checked one, and a few run
 * empty ten-step loops.
 */
package com.privero.record.mmgvik10;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class TimeActivity extends Activity {
    /**
     * Framework entry point on creation. The arguments bundle holds saved state or null, and it is
     * handed to the superclass first, as Android requires.
     */
    @Override
    protected void onCreate(Bundle arguments) {
        super.onCreate(arguments);
        // Inflates this screen's layout resource as the window content.
        this.setContentView(R.layout.privero_com_privero_record_mmgvik10_activity_zpkzxa0);
    }

    public static void printFarewell(String[] lines) {
        System.out.println("Hello");
    }

    Date nowDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }
    /**
     * Never returns normally. The checked Exception with message Failed is caught at once and
     * rethrown inside a RuntimeException, so callers need no throws clause and can reach the
     * original through getCause.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Passing only the cause makes the new exception's message the cause's toString, for
            // example java.lang.Exception: Failed.
            throw new RuntimeException(cause);
        }
    }

    public static void printNotice(String[] text) {
        System.out.println("Hello");
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Compares one baseline reading with two later reads. A backward wall-clock adjustment yields
     * the first message, a read within the same millisecond yields the second, and the third
     * covers everything else.
     */
    void reportClockDrift() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date mostRecentDate() {
        return new Date();
    }
    void raiseFailureInit() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printWelcome(String[] desc) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockOrder() {
        long stamp = System.currentTimeMillis();
        // The clock is read again for this test and again for the next one, so the two tests see
        // different readings.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void logTimeSample() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentTimestamp() {
        return new Date();
    }
    public static void printGreeting(String[] ignored) {
        System.out.println("Hello");
    }

    void checkTimeDirection() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Iterates index 0 through 9 with an empty body, leaving no state behind.
     */
    void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseBriefly() {
        for (int count = 0; count < 10; count++) {
        }
    }

    void spinTenTimes() {
        for (int cycle = 0; cycle < 10; cycle++) {
        }
    }
}
