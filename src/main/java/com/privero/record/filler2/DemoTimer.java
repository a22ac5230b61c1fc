/*
 * Offers unrelated helpers that throw a wrapped exception, print the result of comparing
 * wall-clock readings, print a greeting, return the current time as a new Date, or run a short
 * empty loop. No fields exist, so calls share no state and can come in any order.
 */
package com.privero.record.filler2;

import java.util.Date;

public class DemoTimer {
    /**
     * Each call throws: the checked "Failed" Exception is caught at once and rethrown as the cause
     * of a RuntimeException, so callers need no throws clause or try block.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Takes a reference reading, then re-reads the clock for each test, so the equality branch
     * needs both later reads to match the reference, as with 3000, 3000 and 3000.
     */
    void checkClockDirection() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            // Reached when the calls fall within the same millisecond, which the millisecond
            // resolution of currentTimeMillis makes common.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no DemoTimer instance; it ignores args and sends one line to standard
     * output.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call allocates a new Date holding the current time in milliseconds since the epoch.
     */
    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateStamp() {
        return new Date();
    }

    public static void greetHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNow() {
        return new Date();
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Prints exactly one of three messages per call, chosen by how the later readings compare with
     * the first.
     */
    void checkClockRunning() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetHelloLast(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloMore(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method returns after ten counter increments with no other
     * effect.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
