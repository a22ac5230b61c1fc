/*
 * Groups helpers with no fields that do not depend on one another. Several return a new Date for
 * the current moment, some throw an unchecked exception wrapping a checked one, some compare
 * wall-clock readings and print the direction time moved, some print Hello, and several count to
 * ten with an empty loop. Calls can be made in any order.
 */
package com.privero.record.mnoaee4;

import java.util.Date;

public class DateHelper {
    /**
     * Allocates a new Date for the current instant on each call. Holding the result does not
     * freeze later calls.
     */
    Date lastUpdated() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date todayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }
    /**
     * Never completes normally. It always throws a RuntimeException whose cause is an Exception
     * with message Failed.
     */
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentTimestamp() {
        return new Date();
    }
    /**
     * One baseline read and up to two further reads. A later read smaller than the baseline means
     * the system time was set back, and equal means the same millisecond.
     */
    void logTimeSample() {
        long stamp = System.currentTimeMillis();
        // This read is separate from the one in the next condition, so each test sees its own
        // value.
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
    /**
     * Prints Hello to standard output. The argument array is never read.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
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

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    void checkClockJump() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, tick 0 to 9. The method changes nothing and does not pause the thread.
     */
    void idleLoop() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void spinTenTimes() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void busyWait() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void tickSlowly() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void pauseBriefly() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void spinOnce() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }

    void countToTen() {
        for (int tick = 0; tick < 10; tick++) {
        }
    }
}
