/*
 * Offers one-shot helpers with no shared state, so each can be called in any order. The clock
 * reporters compare later reads of System.currentTimeMillis against a first one and print which
 * case held. The Date getters return the current time, and the greeters print Hello. rethrowPlus
 * always throws, and the spin methods loop ten times over an empty body.
 */
package com.privero.record.filler2;

import java.util.Date;

public class ClockReporter {

    /**
     * Returns a new Date stamped with the current millisecond time; repeated calls give distinct
     * objects whose times never decrease unless the wall clock is reset.
     */
    Date dateKeeper() {
        return new Date();
    }

    void reportClockHum() {
        // Captured once as the reference point; each condition below takes its own fresh reading
        // rather than reusing one value.
        long currentTimeMillis = System.currentTimeMillis();
        // True only if the wall clock moved backwards, for example after a manual or network time
        // adjustment, since currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed when the third read equals the baseline, such as 5000 and 5000; with
            // millisecond resolution, back-to-back reads often match.
            System.out.println("Time stood still!");
        } else {
            // Any reading above the baseline on the equality test ends here, even if the earlier
            // comparison read was equal.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it needs no ClockReporter instance; args is ignored and may be null.
     */
    public static void greetTown(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetVillage(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHamlet(String[] args) {
        System.out.println("Hello");
    }

    void reportClockTock() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetCity(String[] args) {
        System.out.println("Hello");
    }

    public static void greetShire(String[] args) {
        System.out.println("Hello");
    }

    public static void greetRealm(String[] args) {
        System.out.println("Hello");
    }

    public static void greetNation(String[] args) {
        System.out.println("Hello");
    }

    Date dateDock() {
        return new Date();
    }

    public static void greetColony(String[] args) {
        System.out.println("Hello");
    }

    void reportClockFace() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockBell() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateRecord() {
        return new Date();
    }

    void rethrowPlus() {
        // Throwing and catching in one block converts a checked failure into a RuntimeException
        // that callers need not declare.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapped cause keeps the original stack trace under a "Caused by" section when
            // printed.
            throw new RuntimeException(e);
        }
    }

    void reportClockChime() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateVault() {
        return new Date();
    }

    /**
     * The loop variable is local and the body is empty, so the call returns after ten increments
     * with nothing stored.
     */
    void spinCoil() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWheel() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinDisc() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
