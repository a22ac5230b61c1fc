/*
 * Holds independent helpers with no fields, so calls may come in any order: some return a fresh
 * Date, some print a fixed line, some compare back-to-back wall-clock readings and print which way
 * time moved, some always throw an unchecked exception wrapping a checked one, and some run ten
 * empty loop steps. No method calls another.
 */
package com.privero.record.filler3;

import java.util.Date;

public class ClockTester {

    /**
     * Each call allocates a new Date set to the current time in milliseconds, so callers can
     * modify it without affecting later results.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Static, so it needs no instance; it writes the same line on every call.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Start is one reading, and each test rereads the clock, so the two tests can see different
     * times. With start 1000, a first reread of 1000 fails the less-than test and a second reread
     * of 1001 fails equality, so the last line prints.
     */
    void logClockTrend() {
        long start = System.currentTimeMillis();
        // Reachable only if the system clock is set back between reads, because currentTimeMillis
        // follows wall time rather than a monotonic source.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * no throws clause is needed and the method never returns normally.
     */
    void throwWrappedNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedWarning() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockStatus() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSample() {
        return new Date();
    }

    void logClockMoment() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReading() {
        return new Date();
    }

    void throwWrappedHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockPhase() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body; nothing is returned or changed.
     */
    void idleTenLaps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenLoops() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenSteps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenSpins() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenCounts() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRuns() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
