package com.privero.record.probe;

import java.util.Date;

/**
 * Clock-reading helpers. Each stamp method returns a new Date at call time, and none depends on a
 * previous call.
 */
public class ClockProbe {

    /**
     * The ordinal in the name implies no ordering. Each call reads the current clock
     * independently.
     */
    Date stampFirst() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockAlpha() {
        // Baseline read. The two comparisons below each take a fresh reading.
        long nowMillis = System.currentTimeMillis();
        // Reached only when system time jumps backwards during the method.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampSecond() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * The args array is ignored. The method prints "Hello" and returns.
     */
    public static void greetKappa(String[] args) {
        System.out.println("Hello");
    }

    void checkClockBeta() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockGamma() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampThird() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    Date stampFourth() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void greetLambda(String[] args) {
        System.out.println("Hello");
    }

    Date stampFifth() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    /**
     * Always throws an unchecked wrapper whose cause message is "Failed".
     */
    void failSoftly() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date stampSixth() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    void checkClockDelta() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSigma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten iterations, for k from 0 to 9, with no body and no side effects.
     */
    void pauseLoop() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseEach() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseAll() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseMore() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void pauseRest() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
