/*
 * Three routines each take a baseline from System.currentTimeMillis and print whether later reads
 * are lower, equal or higher. The other methods return fresh Dates, loop ten times with no body,
 * print "Hello" or throw a wrapped exception. Nothing is stored between calls.
 */
package com.privero.record.clock2;

import java.util.Date;

public class ClockSampler {

    /**
     * A reread below the baseline means the system clock was set back. Equal reads occur whenever
     * both fall in the same millisecond, because the clock has millisecond resolution.
     */
    void checkTickOrder() {
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == earlier) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTickOrder() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickTime() {
        long mark = System.currentTimeMillis();
        if (System.currentTimeMillis() < mark) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == mark) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * A new Date is returned on every call, so a caller may modify it without affecting later
     * results.
     */
    Date getTickDate() {
        return new Date();
    }

    Date readTickDate() {
        return new Date();
    }

    Date snapshotTickDate() {
        return new Date();
    }

    Date currentTickDate() {
        return new Date();
    }

    Date fetchTickDate() {
        return new Date();
    }

    /**
     * The loop has an empty body; the method returns once i reaches 10.
     */
    void spinTickA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints "Hello" regardless of args, including when args is a null array.
     */
    public static void printTick(String[] args) {
        System.out.println("Hello");
    }

    public static void printTickNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printTickFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printTickLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws. The RuntimeException carries the original Exception as its cause,
     * reachable through getCause, with message "Failed".
     */
    void throwTickError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapTickError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failTickOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Gives the same output as the other printers: one "Hello" line on standard output.
     */
    public static void printTock(String[] args) {
        System.out.println("Hello");
    }
}
