/*
 * Provides unrelated helpers with no shared state, so they may be called in any order. Most are
 * rethrow methods that always end by throwing a RuntimeException that wraps a checked Exception.
 * The rest return the current Date, print Hello, or count through empty ten-step loops.
 */
package com.privero.record.filler2;

import java.util.Date;

public class RetryLoopProbe {

    void rethrowHalt() {
        // The checked Exception never leaves this block unwrapped; callers see only a
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // getCause on the thrown exception returns the original, whose message is "Failed".
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it is callable without an instance; it prints Hello and ignores args.
     */
    public static void greetNeighbor(String[] args) {
        System.out.println("Hello");
    }

    void rethrowSnare() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowBreak() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowJolt() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a distinct Date from the current time, so returned objects may be mutated
     * without affecting later calls.
     */
    Date dateVisit() {
        return new Date();
    }

    void rethrowDrop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStorm() {
        return new Date();
    }

    void rethrowShock() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowSnap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateCapture() {
        return new Date();
    }

    void rethrowMiss() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetNeighbors(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Counts from 0 to 9 with an empty body; no field or return value records the count.
     */
    void spinRound() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinCount() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinBeat() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinSweep() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinNudge() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTick() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Same ten-step empty loop; it finishes without side effects.
     */
    void spinStall() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
