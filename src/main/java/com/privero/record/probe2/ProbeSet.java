/*
 * Bundles self-contained probes with no fields. Clock checks compare a first millisecond reading
 * with later ones and print one of three lines. Failure methods always end in a RuntimeException
 * wrapping a checked one. Other methods return the current moment as a Date, print a greeting, or
 * run an empty counting loop. The clock checks write only to standard output and return nothing,
 * so callers learn the outcome only from the printed line.
 */
package com.privero.record.probe2;

import java.util.Date;

public class ProbeSet {
    /**
     * Returns a newly built Date for the time of the call; nothing is cached between calls.
     */
    Date currentTimestamp() { return new Date(); }
    /**
     * Static and independent of any instance; whatever args holds, the output is the single line
     * "Hello".
     */
    public static void sayWelcome(String[] args) { System.out.println("Hello"); }
    /**
     * The branches are checked in order: less than started first, then equal. Any other outcome
     * falls to the last line, so exactly one line prints per call.
     */
    void logClockProgress() {
        long started = System.currentTimeMillis();
        // This branch is reachable because the wall clock can be stepped back, for example by a
        // time sync, between the first and second reads.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * The catch handles the exception thrown just above, so the method never completes normally
     * and always throws a RuntimeException. Its message reads "java.lang.Exception: Failed"
     * because it is built from the cause.
     */
    void throwWrappedFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockFlow() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showBanner(String[] args) { System.out.println("Hello"); }
    void escalateFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateStamp() { return new Date(); }
    void logClockBeat() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void verifyClockPhase() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void displayWelcome(String[] args) { System.out.println("Hello"); }
    void observeClock() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void forwardFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date makeDate() { return new Date(); }
    void chainFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date freshDate() { return new Date(); }
    void validateClock() {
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
     * i takes the values 0 through 9, and the loop ends when i reaches 10; the body is empty.
     */
    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void tickTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
