package com.privero.record.filler2;

import java.util.Date;

/**
 * The date methods each return a new instance of the current time. None caches or shares a value
 * between calls.
 */
public class DateSampler {

    /**
     * The args parameter is ignored, so any array, including null, gives the same output.
     */
    public static void greetPals(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The first reading is the baseline. The two comparisons each take a new reading, so they are
     * not made against the same instant.
     */
    void reportClockWatch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockTrail() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetBrigade(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date of the current time. Changing it has no effect on later calls.
     */
    Date dateBlock() {
        return new Date();
    }

    public static void greetFellows(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGang(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws. The checked Exception is wrapped so the method needs no throws clause, and
     * the original is kept as the cause.
     */
    void rethrowCollapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSpan() {
        return new Date();
    }

    Date dateEpoch() {
        return new Date();
    }

    Date dateTimestamp() {
        return new Date();
    }

    void rethrowCrush() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLatch() {
        return new Date();
    }

    void rethrowTwist() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetFamily(String[] args) {
        System.out.println("Hello");
    }

    Date dateToken() {
        return new Date();
    }

    void rethrowTilt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateHold() {
        return new Date();
    }

    Date dateSeal() {
        return new Date();
    }

    /**
     * Exactly ten empty iterations with no observable effect.
     */
    void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRelay() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinRing() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
