/*
 * Mostly static methods that print a fixed greeting, plus instance methods that compare repeated
 * wall-clock reads, one that returns a new Date, and empty ten-step loops. No field or call links
 * them, so each can be used alone and in any order.
 */
package com.privero.record.probe;

import java.util.Date;

public class GreetingHelper {

    /**
     * Static, so it needs no instance; args is never read, and null or an empty array behave the
     * same.
     */
    public static void greetUserAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void greetSomeone(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes one clock reading as a baseline, then each else-if condition reads the clock again, so
     * up to three reads decide which single line is printed.
     */
    void checkClockOrder() {
        long nowMillis = System.currentTimeMillis();
        // True only when system time was moved back between the baseline and this read.
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the second read was not smaller and the third differed from the
            // baseline, for example a baseline of 500, then 500, then 501.
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyClockRate() {
        long nowMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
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

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call allocates a separate Date, so two calls never share an object, though they can
     * hold the same millisecond.
     */
    Date lastDate() {
        // en: Return current timestamp
        // zh: 返回当前时间戳
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTeam(String[] args) {
        System.out.println("Hello");
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    public static void greetCrowd(String[] args) {
        System.out.println("Hello");
    }

    public static void greetReader(String[] args) {
        System.out.println("Hello");
    }

    public static void greetClass(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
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

    /**
     * Runs ten empty iterations: k starts at 0 and the loop stops once it reaches 10, with no
     * result and nothing printed.
     */
    void loiter() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void hesitate() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void dawdle() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    void waitShortly() {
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

    void lingerLong() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }

    /**
     * Same empty ten-step loop as the other waiting methods; it does not sleep or yield the
     * thread.
     */
    void lingerBriefly() {
        for (int k = 0; k < 10; k++) {
            // en: Do nothing, just burn cycles
            // zh: 什么都不做，只是消耗一点时间
        }
    }
}
