/*
 * A mix of independent helpers with no fields: five clock checks that print whether time went
 * back, held or moved on, four methods that always throw, static Hello printers, one Date factory
 * and empty loops. No method calls another, and none needs a particular call order.
 */
package com.privero.record.samples;

import java.util.Date;

public class MixedSamples {

    /**
     * Static; it prints Hello and ignores args, which is never dereferenced, so a null array works
     * too.
     */
    public static void sayOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Compares later clock readings to a saved one. With a saved 5000, a next read of 4990 after a
     * clock correction prints the time-travel line; reads of 5000 and 5000 print the stood-still
     * line; a third read of 5001 prints the forward line.
     */
    void checkTimeFirst() {
        long currentTimeMillis = System.currentTimeMillis();

        // The source is wall-clock time, not a monotonic one, so this test can be true.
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

    void checkTimeSecond() {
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

    /**
     * Throws and immediately catches a checked Exception, then rethrows it wrapped, so the method
     * has no throws clause yet still always fails.
     */
    void throwOne() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void checkTimeThird() {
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

    void throwTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayTwo(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly built Date set to the time of the call.
     */
    Date dateOne() {
        return new Date();
    }

    void checkTimeFourth() {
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

    public static void sayThree(String[] args) {
        System.out.println("Hello");
    }

    public static void sayFour(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeFifth() {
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

    public static void sayFive(String[] args) {
        System.out.println("Hello");
    }

    void throwThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void saySix(String[] args) {
        System.out.println("Hello");
    }

    public static void saySeven(String[] args) {
        System.out.println("Hello");
    }

    void throwFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Loops ten times with no body; the counter is local and discarded.
     */
    void loopSeven() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNine() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEleven() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
