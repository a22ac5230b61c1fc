/*
 * An Android screen that, when created, inflates its layout resource and does nothing more. None
 * of its other methods are called from within the class. They are independent helpers: some return
 * a fresh Date for the current moment, some static ones print Hello and ignore their argument,
 * some sample the wall clock and print whether it went back, stood still or moved on, and some
 * count to ten with no side effect. There are no fields, so nothing is shared and no call order is
 * required.
 */
package com.privero.record.mmgvik10;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class ClockActivity extends Activity {
    /**
     * The framework calls this on creation with any saved state, which is null on a first start.
     * The state goes to the superclass before the view is built, because Android requires the
     * super call and throws if an override skips it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the whole content of the window. Nothing in
        // this class reads views from it afterwards.
        this.setContentView(R.layout.privero_com_privero_record_mmgvik10_activity_zuctqc2);
    }

    /**
     * Each call allocates a new Date set to the clock reading at that moment. Two calls a moment
     * apart can differ, and changing one returned object does not affect later results.
     */
    Date currentDate() {
        return new Date();
    }
    /**
     * Prints Hello on its own line to standard output. The array is never read, so null or an
     * empty array works the same.
     */
    public static void printGreeting(String[] hi) {
        System.out.println("Hello");
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        return new Date();
    }
    /**
     * Takes one clock reading as a baseline, then compares fresh readings against it and prints
     * exactly one of three messages.
     */
    void reportClockDrift() {
        long stamp = System.currentTimeMillis();
        // Each condition reads the clock anew, so the two tests compare separate readings against
        // stamp. This branch is reached only if the system time was set back between reads,
        // because currentTimeMillis follows the wall clock.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportTimeStall() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowDate() {
        return new Date();
    }
    public static void printHail(String[] msg) {
        System.out.println("Hello");
    }

    Date todayDate() {
        return new Date();
    }
    public static void printFarewell(String[] whatever) {
        System.out.println("Hello");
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

    Date lastUpdated() {
        return new Date();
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

    Date mostRecentDate() {
        return new Date();
    }
    void compareClockTicks() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockTicks() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void testClockStill() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Raises a local counter from 0 to 10, running the body ten times. The counter is discarded on
     * return, so the method has no visible effect and promises no fixed delay.
     */
    void idleLoop() {
        int iteration = 0;
        while (iteration < 10) {
            iteration = iteration + 1;
        }
    }

    void spinTenTimes() {
        int offset = 0;
        while (offset < 10) {
            offset++;
        }
    }

    void pauseBriefly() {
        int count = 0;
        while (count < 10) {
            count += 1;
        }
    }

    void busyWait() {
        int count = 0;
        while (count < 10) {
            count += 1;
        }
    }

    /**
     * The same ten-step count written as a for loop with an empty body, from 0 up to 9.
     */
    void countToTen() {
        for (int count = 0; count < 10; count++) {
        }
    }
}
