/*
 * Holds unrelated helpers that share no fields: methods returning a new Date for the current
 * moment, methods that always throw an unchecked exception, methods that compare repeated
 * wall-clock reads and print the outcome, static methods printing a fixed greeting, and empty
 * ten-step loops. None calls another, so call order does not matter.
 */
package com.privero.record.probe;

import java.util.Date;

public class ExceptionProbe {

    Date stampEarlier() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught immediately and rethrown inside a
     * RuntimeException, so no throws clause is needed.
     */
    void failSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Passing the cause sets the wrapper's message to its toString(), giving
            // "java.lang.Exception: Failed", and keeps the inner stack trace reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }

    void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines; it returns nothing and leaves no state behind.
     */
    void checkClockBackward() {
        long nowMillis = System.currentTimeMillis();
        // This compares a second, fresh clock read against the first. It is smaller only if the
        // wall clock was set back between the reads, since currentTimeMillis follows system time.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Ignores args and prints to standard output; its name keeps the runtime from treating it as
     * an entry point.
     */
    public static void greetTourist(String[] args) {
        System.out.println("Hello");
    }

    void triggerException() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockLeap() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSilently() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetStranger(String[] args) {
        System.out.println("Hello");
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockRate() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampLater() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockSync() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten iterations with an empty body, so it has no observable effect and returns without
     * changing any state.
     */
    void pauseLimited() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseMinor() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseDelay() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseExtra() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseDuration() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseLoop() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
