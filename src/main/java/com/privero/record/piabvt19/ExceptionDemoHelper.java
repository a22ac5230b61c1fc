/*
 * Stateless helpers with no fields and no calls between methods, so they can be invoked alone and
 * in any order. Most of them always throw a RuntimeException wrapping a checked Exception. The
 * rest return a new Date for the current time, print a greeting, compare two clock readings, or
 * spin an empty loop.
 */
package com.privero.record.piabvt19;

import java.util.Date;

public class ExceptionDemoHelper {

    /**
     * A new Date is built per call, so each result holds the millisecond of that call and is
     * independent of the others.
     */
    Date currentDateAgain() {
        return new Date();
    }

    /**
     * Never completes normally. The checked Exception is converted to an unchecked one, with the
     * original kept as the cause for stack traces and getCause().
     */
    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateOnce() {
        return new Date();
    }

    void throwWrappedFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Static and ignores args entirely, so it prints "Hello" whatever array, or null, it is given.
     */
    public static void printGreeting(String [] args)
    {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    Date currentDateTwice() {
        return new Date();
    }

    void throwWrappedFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The clock is sampled up to three times. Equality holds only if a later read lands in the
     * same millisecond as start, and "less than" only if the wall clock moves backwards.
     */
    void compareClockTicksAgain() {
        long start = System.currentTimeMillis();

        if(System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateThrice() {
        return new Date();
    }

    void throwWrappedFailureLast() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * The wrapper takes its message from the cause, so getMessage() yields "java.lang.Exception:
     * Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    Date currentDateFinal() {
        return new Date();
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

    void spinLoopTwice() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    void spinLoopAgain() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    /**
     * Ten empty passes; nothing outside the loop variable changes.
     */
    void spinLoop() {
        int count = 10;
        for (int i = 0; i < count; i++) {
        }
    }

    Date currentDateLast() {
        return new Date();
    }

    Date currentDateExtra() {
        return new Date();
    }

    void throwWrappedFailureFinal() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureExtra() {
        try {
            throw new Exception("Failed");
        } catch(Exception e){
            throw new RuntimeException(e);
        }
    }
}
