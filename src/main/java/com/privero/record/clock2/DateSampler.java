/*
 * Two clock-order checks each compare a saved currentTimeMillis value with fresh reads and print
 * one of three messages. Seven methods each return a newly built Date, four run empty loops, five
 * print "Hello" and four always throw. The class keeps no state.
 */
package com.privero.record.clock2;

import java.util.Date;

public class DateSampler {

    void checkSampleClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * With anchor 500 and a reread of 499, the first branch prints. With rereads of 500 and 500,
     * the middle branch prints. With 500 then 501, the last branch prints.
     */
    void compareSampleClock() {
        long anchor = System.currentTimeMillis();
        if (System.currentTimeMillis() < anchor) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == anchor) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The Date holds the construction time in milliseconds since the epoch.
     */
    Date getSampleDate() {
        return new Date();
    }

    Date getSampleStamp() {
        return new Date();
    }

    Date readSampleDate() {
        return new Date();
    }

    Date peekSampleDate() {
        return new Date();
    }

    /**
     * The loop has no body and produces no result.
     */
    void spinSampleA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSampleD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Ignores args and prints one line.
     */
    public static void printSample(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printSampleTag(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends in a RuntimeException. The catch block converts the checked Exception, so no
     * throws clause is needed.
     */
    void throwSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapSampleError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failSampleOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date takeSampleDate() {
        return new Date();
    }

    Date currentSampleDate() {
        return new Date();
    }

    /**
     * Each call returns a separate Date instance rather than a shared one.
     */
    Date fetchSampleDate() {
        return new Date();
    }
}
