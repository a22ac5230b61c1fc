/*
 * Collects independent helpers: methods that return the current time as a new Date, static
 * greeting printers that ignore their arguments, clock checks that print how successive wall-clock
 * readings compare, methods that throw a checked exception wrapped in an unchecked one, and short
 * empty loops. With no fields, no method depends on another's result or on call order.
 */
package com.privero.record.filler2;

import java.util.Date;

public class DateSampler {
    /**
     * Returns a new Date captured at the moment of the call, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date currentDateFirst() {
        return new Date();
    }

    public static void greetHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSecond() {
        return new Date();
    }

    /**
     * The reference reading is taken once, but each comparison makes its own call, so the outcome
     * depends on up to three separate readings of the system clock.
     */
    void checkClockDirection() {
        long startMillis = System.currentTimeMillis();
        // Reachable only if the system clock was adjusted backwards between the first and second
        // reads.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throwing and catching in the same method turns a checked Exception into an unchecked
     * RuntimeException, so each call throws, and getCause() returns the "Failed" exception.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateStamp() {
        return new Date();
    }

    public static void greetHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNow() {
        return new Date();
    }

    void throwWrappedAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateNext() {
        return new Date();
    }

    void throwWrappedThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    Date currentDateLast() {
        return new Date();
    }

    void throwWrappedFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwWrappedFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockOrder() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrappedSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }


    /**
     * Prints one line to standard output, and since the args array is not read, null is accepted.
     */
    public static void greetPals(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite its name, currentTimeMillis here is the reference reading. With reads of 7000, then
     * 7000, then 7002, the less-than test fails, the equality test fails and the forward message
     * prints.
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
     * The caught exception is named e here, but the behaviour matches throwWrapped: every call
     * throws a RuntimeException wrapping the "Failed" exception.
     */
    void rethrowCollapse() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh Date for the current millisecond, built the same way as the other
     * Date-returning methods here.
     */
    Date dateSpan() {
        return new Date();
    }

    Date dateEpoch() {
        return new Date();
    }

    Date dateTimestamp() {
        return new Date();
    }

    /**
     * Also throws on every call, so callers handle a RuntimeException, not the checked Exception
     * it wraps.
     */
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
     * Makes ten passes through an empty body as i goes from 0 to 9, with no effect outside the
     * method.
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
