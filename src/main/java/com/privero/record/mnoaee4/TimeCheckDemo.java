/*
 * A class with no fields whose methods do not call each other and share no state. Clock checks
 * take a baseline from currentTimeMillis, compare it with fresh reads, and print whether the wall
 * clock went back, stood still or moved forward. Failure helpers always throw a RuntimeException
 * wrapping a checked Exception, Date helpers return a new Date for now, static printers output
 * Hello, and several methods count to ten with empty loops.
 */
package com.privero.record.mnoaee4;

import java.util.Date;

public class TimeCheckDemo {
    /**
     * Prints exactly one message per call. Which one depends on the relation between the baseline
     * and the fresh reads made in each condition.
     */
    void compareClockTicks() {
        long stamp = System.currentTimeMillis();
        // True only if the system clock was adjusted backwards after the baseline read, for
        // example baseline 5000 and this read 4990.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws, so code after a call to it is never reached. The original Exception is kept
     * as the cause.
     */
    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            // Wrapping turns the checked exception into an unchecked one, so no throws clause is
            // needed. The wrapper's message copies the cause's toString.
            throw new RuntimeException(cause);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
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

    /**
     * Ignores its argument, so null is accepted, and writes Hello plus a line separator to
     * standard output.
     */
    public static void printBanner(String[] args) {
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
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

    /**
     * Returns a newly allocated Date for the moment of the call. Separate calls never share an
     * object.
     */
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

    Date todayDate() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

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

    Date currentDate() {
        return new Date();
    }
    /**
     * Iterates step from 0 through 9 with an empty body. Nothing outside the method changes, and
     * no delay is guaranteed.
     */
    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void spinTenTimes() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void pauseBriefly() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void busyWait() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void countToTen() {
        for (int step = 0; step < 10; step++) {
        }
    }
}
