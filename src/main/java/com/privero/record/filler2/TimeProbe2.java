/*
 * Bundles independent helpers with no fields, so none depends on another having run first. Its
 * clock reporters take a baseline from System.currentTimeMillis and compare fresh reads against it
 * to print whether time went back, stood still or moved on. The Date getters return the current
 * time, and the greeters print Hello. The rethrow methods always finish by throwing a
 * RuntimeException around a checked Exception.
 */
package com.privero.record.filler2;

import java.util.Date;

public class TimeProbe2 {

    void rethrowFailure() {
        // Catching the Exception right after throwing it lets the method skip a throws clause; the
        // wrapper keeps it as the cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints Hello and never reads args, so null or an empty array is accepted.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    void rethrowAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void reportClockDrift() {
        // Baseline read; the two conditions below each take their own later reading, so up to
        // three clock calls happen.
        long currentTimeMillis = System.currentTimeMillis();
        // currentTimeMillis tracks wall time, so a later read can be smaller only if the system
        // clock is set back between calls.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            // Example: baseline 7000, second read 7000 fails the less-than test; if the third read
            // is still 7000 this line prints.
            System.out.println("Time stood still!");
        } else {
            // Reached whenever the equality read is above the baseline, such as 7001 against 7000.
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a separate, mutable Date on each call, initialised to the current time.
     */
    Date dateNow() {
        return new Date();
    }

    void reportClockJump() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockBeep() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateStamp() {
        return new Date();
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMeadow(String[] args) {
        System.out.println("Hello");
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The resulting RuntimeException's message is the cause's toString, "java.lang.Exception:
     * Failed".
     */
    void rethrowFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetPeople(String[] args) {
        System.out.println("Hello");
    }

    void rethrowIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    Date dateMoment() {
        return new Date();
    }

    public static void greetSquire(String[] args) {
        System.out.println("Hello");
    }

    void reportClockPulse() {
        // Same three-read comparison: reference first, then one read per test.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockFlow() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowProblem() {
        // Always throws; this method has no path that returns normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
