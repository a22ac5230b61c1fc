/*
 * A field-free helper class whose methods do not call each other. Some throw a RuntimeException
 * wrapping a checked Exception on every call, some read the wall clock three times and print
 * whether it moved backwards, stayed or advanced, some return a new Date for now, some print
 * Hello, and some run an empty loop ten times. No state links calls, so order does not matter.
 */
package com.privero.record.mnoaee4;

import java.util.Date;

public class DateDemo {
    /**
     * Throws on every call. The checked Exception never leaves the method, because it is wrapped
     * as the cause of an unchecked one.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // Rethrows as unchecked, so callers need no throws clause. The message becomes
            // java.lang.Exception: Failed, taken from the cause.
            throw new RuntimeException(exception);
        }
    }

    /**
     * Static printer that ignores its array and writes Hello to standard output.
     */
    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date from the current clock reading, so repeated calls give separate objects.
     */
    Date nowDate() {
        return new Date();
    }
    /**
     * Takes a baseline reading, then makes each comparison with a fresh read. Only a backward
     * system-time change can produce the first message.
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

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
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

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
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

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date lastUpdated() {
        return new Date();
    }
    public static void printCheers(String[] greeting) {
        System.out.println("Hello");
    }

    /**
     * Counts step from 0 to 9, ten passes with an empty body and no effect outside the method.
     */
    void busyWait() {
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

    void spinOnce() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void idleLoop() {
        for (int step = 0; step < 10; step++) {
        }
    }

    void waitTenCycles() {
        for (int step = 0; step < 10; step++) {
        }
    }
}
