/*
 * Holds only stateless helpers with no fields: wrappers that always throw, clock comparisons that
 * print one of three lines, static printers of Hello, Date factories and empty ten-step loops.
 * Nothing is shared, so each method can be called alone and in any order.
 */
package com.privero.record.filler3;

import java.util.Date;

public class ExceptionSampler {

    /**
     * Every call throws: the Exception built in the try is caught by the matching clause and
     * passed as the cause of a new RuntimeException, whose message therefore includes the cause's
     * text Failed.
     */
    void throwWrappedRecord() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and independent of any instance; writes Hello followed by a line separator to
     * System.out.
     */
    public static void printHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints exactly one of three lines: a backward clock jump between reads picks the first,
     * equal millisecond readings the second, any forward step the third. For example, start 500
     * with rereads 500 then 500 prints the second.
     */
    void logClockTrail() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTenth(String[] args) {
        System.out.println("Hello");
    }

    void logClockHint() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloEleventh(String[] args) {
        System.out.println("Hello");
    }

    void logClockBeat() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrap-and-rethrow as throwWrappedRecord; a caller catching RuntimeException can reach
     * the original through getCause().
     */
    void throwWrappedSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockSpin() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockLoop() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each time rather than a shared instance, so mutation by one caller is not
     * seen by another.
     */
    Date dateHolder() {
        return new Date();
    }

    void logClockPace() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloTwelfth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThirteenth(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourteenth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateProvider() {
        return new Date();
    }

    Date dateSource() {
        return new Date();
    }

    /**
     * Loops ten times, i from 0 to 9, doing nothing; the counter is local and is discarded on
     * return.
     */
    void idleTenSweeps() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRing() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenStretch() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenPeriods() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
