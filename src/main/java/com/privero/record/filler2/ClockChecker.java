/*
 * Groups stand-alone helpers that share no fields, and none of them calls another, so they can run
 * in any order. The clock reporters read System.currentTimeMillis several times and print one of
 * three lines. The Date methods hand back the current time, and the static greeters print Hello.
 * The rethrow methods always end by throwing an unchecked exception, and the spin methods count
 * through an empty loop.
 */
package com.privero.record.filler2;

import java.util.Date;

public class ClockChecker {

    void rethrowDent() {
        // The checked Exception is caught at once and wrapped, so the method needs no throws
        // clause; the original is kept as the cause, and the wrapper's message becomes the cause's
        // toString, "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockNotch() {
        // This baseline is the first of up to three separate clock reads: one more for the
        // less-than test and another for the equality test, so the two tests can see different
        // instants.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so this branch runs only if the system time is
        // set back between reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowRift() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello whatever args holds, including null or an empty array, because args is not
     * read.
     */
    public static void greetBarn(String[] args) {
        System.out.println("Hello");
    }

    public static void greetShed(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSpan() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetLodge(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHut(String[] args) {
        System.out.println("Hello");
    }

    void reportClockCycle() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a separate Date holding the current time, so a caller can change its copy
     * without touching any other.
     */
    Date dateAnchor() {
        return new Date();
    }

    Date dateBeacon() {
        return new Date();
    }

    public static void greetCellar(String[] args) {
        System.out.println("Hello");
    }

    void reportClockLatch() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSignal() {
        return new Date();
    }

    void rethrowGrind() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPorch(String[] args) {
        System.out.println("Hello");
    }

    Date dateRelay() {
        return new Date();
    }

    void rethrowFuse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateBadge() {
        return new Date();
    }

    /**
     * Counts i from 0 to 9 with an empty body and leaves no state changed.
     */
    void spinTap() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDrift() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinGlide() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
