/*
 * Field-free helpers: several return a new Date at call time, several throw a RuntimeException
 * wrapped around a checked one, static ones print Hello, others compare successive clock readings
 * and print which way time appeared to move, and the last few run empty loops. Every method is
 * self-contained, so they may run in any order.
 */
package com.privero.record.samples;

import java.util.Date;

public class DateSamples {

    /**
     * Date's no-argument constructor captures the current time in milliseconds since the epoch, so
     * the value depends on when the call happens.
     */
    Date createDate() {
        return new Date();
    }

    Date makeDate() {
        return new Date();
    }

    /**
     * The try block throws unconditionally, so the catch always runs and the method never returns
     * normally.
     */
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints Hello with a line break; the args array is ignored.
     */
    public static void printHelloOne(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void failNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Branch order matters: the less-than check comes first, so a backward jump is reported even
     * if a later read would match. Equality is tested on a new read only when the first test
     * fails.
     */
    void checkTime() {
        long currentTimeMillis = System.currentTimeMillis();

        // Compares a fresh reading with the saved one; it can be smaller only if system time was
        // adjusted back, because currentTimeMillis is wall-clock time.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            // Reached when the third read equals the saved value, which is common because both
            // fall in the same millisecond.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTimeAgain() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloThree(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeExtra() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateExtra() {
        return new Date();
    }

    void timeProbe() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFetch() {
        return new Date();
    }

    void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void timeTrend() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGrab() {
        return new Date();
    }

    /**
     * Runs ten empty passes, i from 0 to 9; nothing is computed or returned.
     */
    void loopOne() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
