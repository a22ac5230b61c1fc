/*
 * Groups independent helpers that return the current time as new Date objects, print a greeting,
 * print the outcome of comparing wall-clock readings, throw a wrapped exception or run a short
 * empty loop. The class has no fields, so nothing carries over between calls.
 */
package com.privero.record.filler2;

import java.util.Date;

public class ClockWatcher {
    /**
     * Each call yields a separate Date set to the current millisecond, and the other
     * Date-returning methods here build their result the same way.
     */
    Date currentDate() {
        return new Date();
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateAlt() {
        return new Date();
    }

    /**
     * Wrapping the checked Exception in a RuntimeException lets it escape without a throws
     * declaration, and the original, with the message "Failed", stays reachable as the cause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    Date currentDateNow() {
        return new Date();
    }

    public static void greetHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first branch needs the clock to have been set back. Otherwise equal readings give the
     * standstill message, and a later reading, such as 2001 after a reference of 2000, gives the
     * forward one.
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

    Date currentDateFirst() {
        return new Date();
    }

    Date currentDateValue() {
        return new Date();
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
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

    Date currentDateNext() {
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

    public static void greetHelloLast(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateLast() {
        return new Date();
    }

    /**
     * Runs ten empty iterations as i goes from 0 to 9, then returns without touching any state.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
