/*
 * Gathers standalone probes with no fields, so calls share nothing and order does not matter. The
 * largest group reads the wall clock and prints whether a later reading came before, at or after
 * the first. The rest return the current time as a Date, wrap a checked failure into an unchecked
 * one, print a fixed greeting, or spin an empty ten-step loop.
 */
package com.privero.record.probe2;

import java.util.Date;

public class ProbeSuite {
    /**
     * Takes the baseline reading first, then compares fresh readings with it. With a first read of
     * 1700 and a second of 1699 after the clock is set back, the first line prints and the third
     * read never happens.
     */
    void logClockStart() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Every call builds a new Date, so a caller may change the returned value without affecting
     * later calls.
     */
    Date makeTimestamp() { return new Date(); }
    Date currentInstant() { return new Date(); }
    /**
     * Catches only the Exception thrown in its own try block and rethrows it wrapped. A caller
     * sees a RuntimeException whose getCause returns the Exception with message "Failed".
     */
    void throwWrappedIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockWarp() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockTrend() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date buildDate() { return new Date(); }
    /**
     * Prints "Hello" to standard output; args is not read, so null is accepted.
     */
    public static void sayYo(String[] args) { System.out.println("Hello"); }
    public static void sayHey(String[] args) { System.out.println("Hello"); }
    Date dateToday() { return new Date(); }
    void logClockPulse() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * A second reading equal to started sends control to the middle branch; any larger reading
     * falls through to the last line.
     */
    void checkClockHold() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRun() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void checkClockRead() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHi(String[] args) { System.out.println("Hello"); }
    Date dateSample() { return new Date(); }
    void raiseIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockSlip() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockLag() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Counts i from 0 to 9 with an empty body; it reads no clock and prints nothing, so it returns
     * without side effects.
     */
    void spinTenMore() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void sweepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
