/*
 * Provides standalone helpers that print how repeated wall-clock readings compare, print a
 * greeting, throw a wrapped exception, return the current time as a new Date, or run a ten-step
 * empty loop. The class keeps no fields, so each call stands alone.
 */
package com.privero.record.filler2;

import java.util.Date;

public class TimeProbe {
    /**
     * The first reading becomes the reference and further calls decide the branch, so a backward
     * clock change prints the first message and equal readings print the second.
     */
    void checkClockDirection() {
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
     * Has the same parameter list as a main method, but it does not read args, and its only effect
     * is one printed line.
     */
    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A checked Exception is raised and caught in place, then rethrown wrapped in a
     * RuntimeException, so each call fails with an unchecked exception whose cause says "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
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

    /**
     * Returns a new Date stamped with the current millisecond, so no object is shared between
     * calls.
     */
    Date currentDate() {
        return new Date();
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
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

    public static void greetHelloOnce(String[] args) {
        System.out.println("Hello");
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

    public static void greetHelloLast(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    /**
     * Prints the forward message when the equality read differs from the reference. For example,
     * with a reference of 9000 and then reads of 9000 and 9001, both tests fail because each uses
     * its own read.
     */
    void checkClockJitter() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHelloExtra(String[] args) {
        System.out.println("Hello");
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    /**
     * Runs ten empty iterations of a local counter, waiting on nothing and changing no state.
     */
    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }
}
