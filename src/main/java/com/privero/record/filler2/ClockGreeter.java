/*
 * Holds standalone helpers with no fields and no shared state. Some compare successive wall-clock
 * readings and print which way time seems to move, static ones print a greeting, and others return
 * the current time as a new Date, throw a wrapped exception or run a ten-step empty loop. None
 * depends on another, so they may be called in any order.
 */
package com.privero.record.filler2;

import java.util.Date;

public class ClockGreeter {
    /**
     * Fixes one reference reading, then compares it with fresh readings, and because each test
     * calls the clock again, the equality branch uses a later value than the less-than test did.
     */
    void checkClockDirection() {
        long startMillis = System.currentTimeMillis();
        // Taken only when the system clock was moved back between the two reads, since
        // currentTimeMillis is wall-clock time rather than a monotonic count.
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance, it does not read args, and its only effect is one
     * line on standard output.
     */
    public static void greetHelloTwice(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloAgain(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date for each call, so two calls give separate objects even when their times
     * match to the millisecond.
     */
    Date currentDate() {
        return new Date();
    }

    public static void greetHelloOnce(String[] args) {
        System.out.println("Hello");
    }

    public static void greetHelloLast(String[] args) {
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

    void checkClockSkew() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJitter() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDrift() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateTime() {
        return new Date();
    }

    public static void greetHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void checkClockTicks() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockElapsed() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockRunning() {
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call throws, because the inner Exception never leaves the method and callers see a
     * RuntimeException whose cause carries the message "Failed".
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void greetHelloFinal(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The counter is local and the body is empty, so the ten passes leave no trace outside the
     * method.
     */
    void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        for (int i = 0; i < 10; i++) {}
    }

    void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    void countToTen() {
        for (int i = 0; i < 10; i++) {}
    }
}
