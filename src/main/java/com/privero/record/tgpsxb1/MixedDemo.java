/*
 * Holds unrelated helper routines side by side: methods that throw a RuntimeException wrapping a
 * checked exception, static greeting printers, clock comparisons that print one of three messages,
 * current-time Date factories, and empty counting loops. The class keeps no fields and no method
 * calls another, so any call order behaves the same. Printed text goes to standard output.
 */
package com.privero.record.tgpsxb1;

import java.util.Date;

public class MixedDemo {
    void throwFailure() {
        // Catching the just-thrown checked Exception and rethrowing it inside a RuntimeException
        // keeps the signature free of a throws clause. Every call ends in that unchecked
        // exception, with cause message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureB() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }
    void throwFailureD() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClock() {
        // Baseline taken once, while each comparison below reads the clock again. Equal readings
        // such as 42 and 42 print the stood-still message, and any later reading prints the
        // forward one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Returns a fresh Date per call, set to the current time.
     */
    Date currentDate() {
        return new Date();
    }
    void throwFailureG() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date currentDateB() {
        return new Date();
    }
    Date currentDateC() {
        return new Date();
    }
    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloE(String[] args) {
        System.out.println("Hello");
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
    void throwFailureH() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
        // Ten passes, i from 0 through 9, with nothing done in each.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
