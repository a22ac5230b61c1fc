package com.privero.record.probe;

import java.util.Date;

/**
 * Every sampling method here returns a new Date of the current wall-clock time. No sample is
 * stored between calls.
 */
public class DateSampler {

    /**
     * Two calls made in the same millisecond yield Dates that are equal but distinct objects.
     */
    Date sampleDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * The name aside, this reads the clock at call time, exactly as sampleDate does.
     */
    Date sampleLater() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    Date recordDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    Date captureDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockJump() {
        // Baseline reading. The comparisons that follow take their own fresh readings.
        long nowMillis = System.currentTimeMillis();
        // This branch is true only if the system clock was stepped back between the two reads.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The args parameter is unused. This is not an entry point, because only a method named main
     * qualifies.
     */
    public static void greetNight(String[] args) {
        System.out.println("Hello");
    }

    void checkClockSkew() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recordLater() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockDrift() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMorning(String[] args) {
        System.out.println("Hello");
    }

    Date fetchDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void greetDay(String[] args) {
        System.out.println("Hello");
    }

    Date recordNow() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void greetEvening(String[] args) {
        System.out.println("Hello");
    }

    Date fetchLater() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * The checked Exception is always caught and rethrown unchecked. Callers see a
     * RuntimeException with the original as its cause.
     */
    void failWithWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockNoise() {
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
     * Ten empty iterations. The method changes no state and returns nothing.
     */
    void spinLong() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void spinIdle() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void spinSlow() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void spinRepeat() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void spinFast() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
