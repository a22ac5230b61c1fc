/*
 * Provides independent probe methods with no fields or shared state. The largest group are failure
 * wrappers that turn a checked Exception into an unchecked RuntimeException and always throw. The
 * rest read the wall clock and print whether time went back, held still or moved on. Others return
 * the current time as a Date, print a fixed greeting, or run an empty ten-step loop.
 */
package com.privero.record.probe2;

import java.util.Date;

public class ProbeRunnerA {
    /**
     * new Date() holds the current time to the millisecond, so calls within the same millisecond
     * return equal but distinct objects.
     */
    Date snapshotDate() { return new Date(); }
    /**
     * Wrapping lets the checked Exception leave the method with no throws clause. The wrapper's
     * message is built from the cause, so getMessage returns "java.lang.Exception: Failed", and
     * getCause returns the original Exception.
     */
    void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Each comparison calls currentTimeMillis again instead of storing the second reading. At most
     * three reads happen, and only two when the first test is true.
     */
    void verifyClockSkew() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void escalateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * args may be null or empty; it is never read.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void displayHello(String[] args) { System.out.println("Hello"); }
    void forwardError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void propagateError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void chainError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date timestampNow() { return new Date(); }
    public static void greetUser(String[] args) { System.out.println("Hello"); }
    public static void announceStart(String[] args) { System.out.println("Hello"); }
    void wrapRaise() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Example: started is 2000 and both later reads return 2000, so the first test fails and the
     * second prints "Time stood still!". This can happen because reads a few instructions apart
     * can fall in the same millisecond.
     */
    void checkClockDelta() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockOffset() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockGap() {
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
     * Makes ten passes with an empty body; i is local and discarded, so no state survives the
     * call.
     */
    void countUpTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void iterateTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
