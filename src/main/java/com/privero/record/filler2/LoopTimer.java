/*
 * Holds helpers that keep no fields, so calls are independent and may come in any order. The Date
 * methods capture the current time, and the greeters print Hello. The rethrow group turns a
 * checked Exception into an unchecked one and always throws. The clock reporters print one of
 * three lines from repeated time reads, and the spin methods count through empty loops.
 */
package com.privero.record.filler2;

import java.util.Date;

public class LoopTimer {

    /**
     * Static printer; it prints Hello whether args is null, empty or full.
     */
    public static void greetClass(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is wrapped so this method compiles without a throws
     * clause, and the cause is kept.
     */
    void rethrowGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetLeague(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date set to the current wall-clock millisecond.
     */
    Date dateInstant() {
        return new Date();
    }

    void rethrowCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowOops() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateLedger() {
        return new Date();
    }

    Date dateTicket() {
        return new Date();
    }

    void rethrowFlaw() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWreck() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSnapshot() {
        return new Date();
    }

    void reportClockShift() {
        // This first read is the baseline; each test below makes its own read.
        long currentTimeMillis = System.currentTimeMillis();
        // The wall clock can step backwards when the system time is changed, and only that reaches
        // this branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Example: baseline 2000, second read 2000, third read 2000 gives this line; a third
            // read of 2001 prints the forward message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetClub(String[] args) {
        System.out.println("Hello");
    }

    void reportClockRun() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateMarker() {
        return new Date();
    }

    /**
     * Runs the counter through 0 to 9 with an empty body and leaves nothing behind.
     */
    void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
