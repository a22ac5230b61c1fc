/*
 * Helpers mostly about failure: each throw method raises a checked Exception and converts it into
 * an unchecked RuntimeException, while the rest print Hello, return a new Date, report clock order
 * or spin empty loops. No fields exist, so every method is independent.
 */
package com.privero.record.samples;

import java.util.Date;

public class FaultSamples {

    /**
     * Catching the just-thrown Exception and wrapping it keeps the original as the cause, so a
     * stack trace shows both the RuntimeException and the "Failed" exception beneath it.
     */
    void throwFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * A static printer taking an unused String array; it writes Hello and returns.
     */
    public static void printAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void printBeta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for the moment of the call.
     */
    Date dateAlpha() {
        return new Date();
    }

    public static void printGamma(String[] args) {
        System.out.println("Hello");
    }

    void throwSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateBeta() {
        return new Date();
    }

    /**
     * Saves one reading, then compares two further readings against it. The line printed depends
     * on how the clock moved between the calls, with the forward message as the fallback.
     */
    void checkTimeRun() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateGamma() {
        return new Date();
    }

    Date dateDelta() {
        return new Date();
    }

    void throwThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateEpsilon() {
        return new Date();
    }

    void checkTimeLoop() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void printEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void throwFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Iterates ten times with an empty body; calling it changes no state.
     */
    void loopOne2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree2() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour2() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
