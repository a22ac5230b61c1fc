/*
 * Collects unrelated helpers that share no fields: two return a new Date, several always throw a
 * wrapped exception, several compare repeated clock reads and print a line, several print a
 * greeting, and several run empty loops. No method depends on an earlier call to another.
 */
package com.privero.record.probe;

import java.util.Date;

public class ProbeSuite {

    /**
     * Returns a new Date set to the moment of allocation, in milliseconds since the epoch.
     */
    Date stampOne() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Never returns normally: the thrown Exception is caught by the catch just below and rethrown
     * unchecked, kept as the cause.
     */
    void failGently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes the cause's toString(), so a log shows
            // "java.lang.Exception: Failed" at the top.
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves one reading as the baseline; each condition that follows makes its own read instead of
     * comparing against a stored second value.
     */
    void checkClockOne() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            // Printed only when the second read is not below the baseline and the third read
            // equals it, for example 2000, 2000, 2000 within one millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTwo() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Prints a constant line; args may be null because it is never touched.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Follows the same throw-and-wrap pattern; every call creates a new exception and a new
     * wrapper.
     */
    void failTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failLoudly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failQuietly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampTwo() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockThree() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    void checkClockFour() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts k from 0 to 9 with nothing in the body, so it has no result.
     */
    void pauseNone() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseOnce() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseFew() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    /**
     * Runs ten empty iterations; any work added inside would run ten times per call.
     */
    void pauseMany() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
