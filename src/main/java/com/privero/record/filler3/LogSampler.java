/*
 * All output goes to System.out: helpers print fixed lines, compare wall-clock readings, build
 * Date objects, throw wrapped exceptions or run empty ten-step loops. The class has no fields, so
 * the methods share no state and need no call order.
 */
package com.privero.record.filler3;

import java.util.Date;

public class LogSampler {

    /**
     * The try creates and throws a checked Exception only to catch it on the next line, so control
     * always leaves through the RuntimeException holding it as cause.
     */
    void throwWrappedStall() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The outcome depends on clock movement across three reads. With start 2000, a reread of 1999
     * prints the first line, 2000 then 2000 prints the second, and 2000 then 2001 prints the
     * third, since the second test sees the later value.
     */
    void logClockMark() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes Hello and a line break to System.out; static, so no LogSampler object is needed.
     */
    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Allocates a new Date each time, fixed at the millisecond the constructor runs.
     */
    Date dateCreate() {
        return new Date();
    }

    void throwWrappedSpill() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedTrip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedLapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ends every call with an unchecked throw, so any statement after a call to it in the same
     * block never runs.
     */
    void throwWrappedOutage() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void logClockReading() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateExpose() {
        return new Date();
    }

    void logClockEcho() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void logClockPulse() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedBlip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The equality test uses a fresh reading, not the one from the first test, so a tick between
     * them skips the middle branch even when the first reread matched start.
     */
    void logClockTwin() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateLatch() {
        return new Date();
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void logClockRhythm() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateSelect() {
        return new Date();
    }

    void throwWrappedRelapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateMaker() {
        return new Date();
    }

    /**
     * Ten passes of an empty body, i from 0 to 9, with no result and no side effect.
     */
    void idleTenCircuits() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
