/*
 * A plain class with no fields and no Android dependency that groups small independent helpers.
 * Several methods always throw a RuntimeException wrapping a checked Exception, and several print
 * one of three messages after comparing wall-clock readings. Static printers emit Hello regardless
 * of their argument, one method returns a new Date for the current moment, and the rest run empty
 * ten-step loops. Nothing is shared between calls, so the methods can run in any order or
 * concurrently.
 */
package com.privero.record.mmgvik10;

import java.util.Date;

public class TimeDemo {
    /**
     * Always ends by throwing. The inner throw is caught by its own handler and converted to an
     * unchecked exception, so no checked exception escapes.
     */
    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            // The caught Exception becomes the cause, so a stack trace shows both the wrapper and
            // the original Failed exception.
            throw new RuntimeException(exception);
        }
    }

    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * The baseline is taken first. The later reads can only be smaller if the system clock was
     * moved back, equal within the same millisecond, and larger otherwise.
     */
    void reportClockDrift() {
        long stamp = System.currentTimeMillis();
        // Each comparison calls currentTimeMillis itself rather than reusing one reading.
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Writes Hello and a line separator to standard output. The argument is never used, so null is
     * accepted.
     */
    public static void printGreeting(String[] ignored) {
        System.out.println("Hello");
    }

    void reportTimeStall() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Returns a new Date holding the milliseconds since the epoch at the moment of the call.
     */
    Date currentTimestamp() {
        return new Date();
    }
    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public static void printBanner(String[] ignored) {
        System.out.println("Hello");
    }

    void reportClockCheck() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void reportClockSkew() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHail(String[] ignored) {
        System.out.println("Hello");
    }

    void logTimeSample() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void abortFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    Date currentDate() {
        return new Date();
    }
    /**
     * Runs ten empty iterations, index 0 to 9. Nothing outside the loop changes.
     */
    void countToTen() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void spinOnce() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void pauseBriefly() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void idleLoop() {
        for (int index = 0; index < 10; index++) {
        }
    }
    /**
     * Like the other loops here, it does not sleep or yield, so it gives no measurable wait.
     */
    void busyWait() {
        for (int index = 0; index < 10; index++) {
        }
    }

    void waitTenCycles() {
        for (int index = 0; index < 10; index++) {
        }
    }
}
