/*
 * Small standalone methods that share no fields and never call one another, so any can run alone
 * and in any order. They repeat four patterns: empty ten-pass loops, clock comparisons that print
 * one of three lines, methods that always throw an unchecked wrapper around a checked exception,
 * and factories for a fresh Date, plus static greeting printers.
 */
package com.privero.record.piabvt19;

import java.util.Date;

public class DateDemoHelper {
    /**
     * The body is empty, so the ten passes (i from 0 to 9) change no state and produce nothing.
     */
    void spinLoopLast() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
    /**
     * This method never returns normally. The checked Exception is caught at once and rethrown as
     * a RuntimeException, so callers need no throws clause and can reach the original through
     * getCause().
     */
    void throwWrappedFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The args array is never read, so null, an empty array or any contents all print the same
     * single line.
     */
    public static void printGreetingAgain(String [] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Every comparison takes a fresh clock reading, so start is tested against two separate later
     * reads. The first branch needs the wall clock to be set back between calls, and the second
     * needs both reads in the same millisecond.
     */
    void compareClockTicksOnce() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void compareClockTicksAgain() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoopTwice() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void spinLoopOnce() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void spinLoopAgain() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void printGreetingOnce(String [] args)
    {
        System.out.println("Hello");
    }

    void throwWrappedFailureExtra() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String [] args)
    {
        System.out.println("Hello");
    }

    /**
     * Each call creates a new Date set to the current moment, so callers never share or alter one
     * another's instance.
     */
    Date currentDateOnce() {
        return new Date();
    }

    Date currentDateTwice() {
        return new Date();
    }

    Date currentDate() {
        return new Date();
    }

    Date currentDateAgain() {
        return new Date();
    }

    /**
     * The wrapper's message comes from the cause's toString(), so it reads "java.lang.Exception:
     * Failed" and not just "Failed".
     */
    void throwWrappedFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void spinLoopThrice() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void compareClockTicksTwice() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The bound is a local constant of 10, so the pass count never depends on the caller.
     */
    void spinLoop() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }
}
