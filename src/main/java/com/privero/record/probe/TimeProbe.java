/*
 * Gathers helpers with no shared state: several return a new Date, several compare successive
 * wall-clock reads and print one of three lines, one always throws a wrapped exception, four
 * static methods print a fixed greeting, and four run empty ten-step loops. Each works alone, so
 * they can be called in any order, and none touches a field.
 */
package com.privero.record.probe;

import java.util.Date;

public class TimeProbe {

    /**
     * Returns a Date whose time is read at allocation; calling it twice gives two objects that may
     * differ by a millisecond or more.
     */
    Date currentDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Makes up to three reads: one baseline, then one for each condition evaluated, so the printed
     * line reflects the later reads rather than a single comparison.
     */
    void checkClockOrder() {
        long nowMillis = System.currentTimeMillis();
        // Smaller than the baseline only if system time was set back between the two reads, for
        // example by a clock sync.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was at or above the baseline and the third differed
            // from it, for example 3000, then 3005, then 3005.
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Always throws: the checked Exception is caught right away and rethrown as the cause of a
     * RuntimeException, whose message then reads "java.lang.Exception: Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, and args is ignored, so any array or null gives the same output.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date nowDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    Date timestampNow() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockStability() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockAdvance() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateNow() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void announceHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimestamp() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockAgain() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockPulse() {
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
     * Despite its name, it runs the same three-way comparison as the other clock checks and prints
     * the result instead of returning it.
     */
    void detectTimeTravel() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloWorld(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeStillness() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with no side effects; it neither sleeps nor measures time.
     */
    void waitTenCycles() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void spinTenCycles() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void idleTenCycles() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    /**
     * The last of four identical loops; k is a local counter from 0 to 9, and the method returns
     * nothing.
     */
    void pauseTenCycles() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
