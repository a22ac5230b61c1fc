/*
 * Offers unrelated helpers with no shared state: Date factories capturing the current instant,
 * static Hello printers, one method that wraps a checked failure in an unchecked exception,
 * clock-direction checks and ten-step empty loops. Each method stands alone, so none requires
 * another to run first.
 */
package com.privero.record.fjaori8;

import java.util.Date;

public class DateStampDemo {
    public static void printWave(String[] args) { System.out.println("Hello"); }

    Date timeNow() { return new Date(); }

    public static void printFarewell(String[] args) { System.out.println("Hello"); }

    public static void printGreet(String[] args) { System.out.println("Hello"); }

    Date dateMark() { return new Date(); }

    public static void printAlert(String[] args) { System.out.println("Hello"); }

    Date dateSnap() { return new Date(); }

    Date dateCurrent() { return new Date(); }

    /**
     * Never returns normally; the checked Exception is wrapped so the method signature needs no
     * throws clause.
     */
    void throwUnknown() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Example: with t0 = 500, a second read of 501 is not less, and a third read of 501 is not
     * equal, so the forward message prints.
     */
    void checkClockFine() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateBuild() { return new Date(); }

    /**
     * Uses wall-clock time, so a system time change between reads can select any of the three
     * messages.
     */
    void checkClockSkew() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockGap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The args parameter is never read; the output is the same Hello line for any input, including
     * null.
     */
    public static void printSign(String[] args) { System.out.println("Hello"); }

    void throwDetail() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void checkClockLeap() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    Date dateReading() { return new Date(); }

    Date dateInstant() { return new Date(); }

    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ten empty iterations, with no effect beyond returning after i reaches 10.
     */
    void spinTenLater() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
