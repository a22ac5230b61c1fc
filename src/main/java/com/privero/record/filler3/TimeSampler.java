/*
 * Bundles stateless helpers around the clock and exceptions: Date factories, comparisons of
 * successive currentTimeMillis readings that print a verdict, static printers of Hello,
 * always-throwing wrappers and empty ten-step loops. There are no fields, so calls are
 * independent.
 */
package com.privero.record.filler3;

import java.util.Date;

public class TimeSampler {

    /**
     * Static method printing one fixed line; the output is the same on every call.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Builds a new Date per call, holding the current time in milliseconds since the epoch.
     */
    Date dateGet() {
        return new Date();
    }

    /**
     * Start is taken once and both tests reread the clock. Readings 3000, 3000, 3000 print the
     * second line, and 3000, 3001, 3001 print the third; only a backward clock change reaches the
     * first.
     */
    void logClockFlow() {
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
     * The caught Exception is always the one just thrown, so the catch always runs and rethrows it
     * wrapped; there is no normal return.
     */
    void throwWrappedSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date dateCapture() {
        return new Date();
    }

    void throwWrappedHiccup() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    void logClockChange() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBug() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same as dateGet: a distinct Date per call, never cached.
     */
    Date dateRetrieve() {
        return new Date();
    }

    void logClockDelta() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSupply() {
        return new Date();
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedSmash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void logClockRate() {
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
     * Loops i from 0 to 9 with nothing inside and returns with no effect.
     */
    void idleTenBounces() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRests() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenRepeats() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Last of the empty ten-step loops here; like the others it reads and writes no state.
     */
    void idleTenSpans() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
