/*
 * Helpers with no fields and no calls between methods, so each can be used alone and in any order.
 * They return a fresh Date, print a fixed greeting from static methods, compare clock readings,
 * throw a RuntimeException wrapping a checked Exception, or run an empty ten-pass loop.
 */
package com.privero.record.piabvt19;

import java.util.Date;

public class TimeDemoHelper {
    /**
     * Allocates a new Date on each call, holding the time of that call.
     */
    Date currentDateAgain() {
        return new Date();
    }

    /**
     * Static and never reads args, so it prints "Hello" once whatever it is passed.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three branches depend on two fresh clock reads after start. Equality means both reads
     * fell in the same millisecond, and "less than" means the wall clock was set back.
     */
    void compareClockTicksTwice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws. The RuntimeException carries the original Exception as its cause, and its
     * message is "java.lang.Exception: Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingLast(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicksAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockTicksOnce() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * Ten iterations of an empty body; nothing outside the loop changes.
     */
    void spinLoopThrice() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    void throwWrappedFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingThrice(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopTwice() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    void spinLoop() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * The catch rethrows at once, so no code after the try block can ever run.
     */
    void throwWrappedFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopAgain() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopOnce() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreetingTwice(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The usual outcome is the last branch, since later reads normally exceed start.
     */
    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
}
