package com.privero.record.filler2;

import java.util.Date;

/**
 * Several methods here are identical; they differ only in name, so changing one leaves the others
 * as they were.
 */
public class DateSampler {
    /**
     * A new Date per call, set to the wall-clock time at construction.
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

    void checkClockDirection() {
        long startMillis = System.currentTimeMillis();
        // The comparison uses a second clock read; a wall-clock adjustment backwards between reads
        // lands here.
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
     * Always ends in a RuntimeException whose cause is an Exception with the message "Failed"; it
     * never returns normally.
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
        // Ten empty iterations with no side effect; callers cannot rely on it taking any
        // measurable time.
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
