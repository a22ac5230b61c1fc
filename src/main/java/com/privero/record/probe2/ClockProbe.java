/*
 * Groups small standalone probes that touch the system clock, the console or exception wrapping.
 * There are no fields and no shared state, so methods may be called in any order and any number of
 * times. The clock checks take one reading and compare it with later readings, then print one of
 * three lines. The Date methods return the current moment, and the failure methods always end by
 * throwing an unchecked exception. The static greeting methods print a fixed line, and the
 * counting loops run ten empty iterations.
 */
package com.privero.record.probe2;

import java.util.Date;

public class ClockProbe {
    /**
     * Reads the wall clock up to three times: once into started, once for the less-than test, and
     * once more for the equality test if the first test fails. The two branches therefore compare
     * against different readings. Example: started is 1000 and the second read is 1000, so the
     * first test fails; the third read is 1001, so the last line is printed.
     */
    void logClockOrder() {
        long started = System.currentTimeMillis();
        // A smaller reading is possible because currentTimeMillis follows the system wall clock,
        // which can be set backwards.
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds, so two calls may
     * return different values.
     */
    Date currentDate() { return new Date(); }
    /**
     * args is never read, so the method prints the same line whatever is passed, including null.
     */
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    void logClockDrift() {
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
     * Never returns normally. The checked Exception is caught straight away and rethrown wrapped
     * in a RuntimeException, so callers need no throws clause and can reach the "Failed" exception
     * through getCause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void greet(String[] args) { System.out.println("Hello"); }
    void raiseWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void announce(String[] args) { System.out.println("Hello"); }
    Date nowDate() { return new Date(); }
    void verifyClockStep() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void verifyClockTick() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void escalateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void showHello(String[] args) { System.out.println("Hello"); }
    void verifyClockJitter() {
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
     * Runs ten iterations, with i from 0 to 9 and an empty body, so it has no effect beyond the
     * time spent looping.
     */
    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
