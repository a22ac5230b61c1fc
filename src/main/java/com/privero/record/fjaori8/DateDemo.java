/*
 * Bundles stateless helpers: Date factories, clock checks that compare fresh readings with a
 * starting millisecond and print a verdict, static methods that print Hello, methods that convert
 * a checked Exception into a RuntimeException, and loops with empty bodies. With no fields,
 * results depend only on the system clock at call time.
 */
package com.privero.record.fjaori8;

import java.util.Date;

public class DateDemo {
    /**
     * Returns a new Date holding the time in milliseconds at the moment of the call; the caller
     * owns the mutable object.
     */
    Date stampDate() { return new Date(); }

    Date stampTime() { return new Date(); }

    /**
     * Rethrows unconditionally, so code after a call to it is not reached unless the
     * RuntimeException is caught. The Failed exception survives as the cause for stack traces.
     */
    void throwUnchecked() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Three separate clock reads decide the message. Going back prints the travelling line, a
     * third read matching t0 prints the still line, and anything else prints the forward line.
     */
    void checkTimeOrder() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimePassed() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printNotice(String[] args) { System.out.println("Hello"); }

    void throwRaised() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwTrouble() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date dateStamp() { return new Date(); }

    /**
     * Ignores its argument and writes one Hello line to standard output.
     */
    public static void printAnnounce(String[] args) { System.out.println("Hello"); }

    void throwRecovered() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * If the wall clock is adjusted backward between t0 and the second read, this prints the
     * travelling message even though no real time reversed.
     */
    void checkTimeRate() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkTimeLapse() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeMark() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwReport() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkTimeGap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printStatus(String[] args) { System.out.println("Hello"); }

    Date dateValue() { return new Date(); }

    /**
     * An empty loop body leaves only ten increments of a local counter, so nothing is returned or
     * changed.
     */
    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop; it finishes with no side effects.
     */
    void repeatCount() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
