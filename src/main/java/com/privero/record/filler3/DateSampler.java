/*
 * Collects stateless helpers: Date factories, static printers of one fixed line, clock-reading
 * comparisons that print a verdict, always-throwing wrappers and empty ten-step loops. No fields
 * are shared and no method depends on another.
 */
package com.privero.record.filler3;

import java.util.Date;

public class DateSampler {

    public static void printHelloStart(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call; two calls a millisecond apart give unequal values.
     */
    Date dateNow() {
        return new Date();
    }

    public static void printHelloMid(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEnd(String[] args) {
        System.out.println("Hello");
    }

    Date dateHold() {
        return new Date();
    }

    public static void printHelloLoop(String[] args) {
        System.out.println("Hello");
    }

    Date dateProbe() {
        return new Date();
    }

    /**
     * Wraps a checked Exception in a RuntimeException so it escapes without a throws clause; every
     * call ends in that throw.
     */
    void throwWrappedGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The middle branch needs the second reread to match start exactly; any tick between the
     * rereads sends control to the final message.
     */
    void logClockDrift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateFetch() {
        return new Date();
    }

    Date dateRead() {
        return new Date();
    }

    public static void printHelloRun(String[] args) {
        System.out.println("Hello");
    }

    Date dateTick() {
        return new Date();
    }

    void logClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloPass(String[] args) {
        System.out.println("Hello");
    }

    Date dateBuild() {
        return new Date();
    }

    void throwWrappedJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations, i from 0 to 9, with no body; the loop leaves no trace.
     */
    void idleTenTurns() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenPauses() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenBeats() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenWaits() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTenSleeps() {
        // Same empty ten-step loop as idleTenTurns; nothing observable differs between these loop
        // helpers.
        for (int i = 0; i < 10; i++) {
        }
    }
}
