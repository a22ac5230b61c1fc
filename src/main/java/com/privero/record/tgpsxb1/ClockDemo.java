/*
 * Collects small standalone routines that print a fixed greeting, return Date objects for the
 * current instant, compare successive clock readings and report the result, throw a wrapped
 * exception, and run empty counting loops. The class declares no fields, so no state passes
 * between methods, and no method calls another, so they can run in any order. All text output goes
 * to standard output through System.out.
 */
package com.privero.record.tgpsxb1;

import java.util.Date;

public class ClockDemo {
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void throwFailure() {
        // The checked Exception is caught at once and rethrown as the cause of an unchecked
        // RuntimeException. As a result the method needs no throws clause, and every call ends by
        // throwing; getCause() on what the caller receives gives the exception with message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    Date currentDate() {
        // A new Date is built on every call, holding the time in milliseconds at construction, so
        // two callers never share one object.
        return new Date();
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void checkClock() {
        // Only this first reading is kept, and each branch test calls the clock again. With
        // readings 1000, then 1001, then 1001, the less-than test fails, the equality test sees
        // 1001 against 1000 and fails, and the forward message prints.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateB() {
        return new Date();
    }
    void checkClockB() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateC() {
        return new Date();
    }
    void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateD() {
        return new Date();
    }
    void checkClockC() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateE() {
        return new Date();
    }

    void spinLoopA() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopC() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopD() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopE() {
        // Counts i from 0 through 9 with an empty body and then returns, touching no state.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
