/*
 * A plain class, not an Activity, with no fields, so each method works alone and instances hold
 * nothing. Its methods either return a new Date for the current time, print "Hello", throw a
 * RuntimeException whose cause is a checked Exception, compare clock reads, or run empty counting
 * loops.
 */
package com.privero.record.filler4;

import java.util.Date;

public class TimeChecks {

    /**
     * Every path ends in the RuntimeException, so a call never returns normally. The wrapped
     * Exception's message "Failed" stays available through getCause().
     */
    void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a separate Date each call, holding the milliseconds since the epoch at that instant.
     */
    Date getAlphaDate() {
        return new Date();
    }

    /**
     * Static and independent of args, which may be null or empty.
     */
    public static void printOne(String[] args) {
        System.out.println("Hello");
    }

    void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getBetaDate() {
        return new Date();
    }

    public static void printTwo(String[] args) {
        System.out.println("Hello");
    }

    Date getGammaDate() {
        return new Date();
    }

    void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * start_alpha is the first of three clock reads, and each branch test reads the clock anew.
     * Example: reads of 2000, 2000 and 2000 fail the less-than test and pass the equality test,
     * printing the standing-still line. A read of 2001 at the equality test would instead print
     * the forward message.
     */
    void checkClockFlow() {
        long start_alpha = System.currentTimeMillis();
        if (System.currentTimeMillis() < start_alpha) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start_alpha) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printThree(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStep() {
        long start_beta = System.currentTimeMillis();
        if (System.currentTimeMillis() < start_beta) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start_beta) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printFour(String[] args) {
        System.out.println("Hello");
    }

    void failSeventh() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printFive(String[] args) {
        System.out.println("Hello");
    }

    public static void printSix(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop runs ten times with no body, leaving no result.
     */
    void loopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void loopThree() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void loopFour() {
        for (int n = 0; n < 10; n++) {
        }
    }
}
