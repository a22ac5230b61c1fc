/*
 * Offers isolated helper routines: clock checks that compare a saved reading with later ones and
 * print the outcome, Date factories for the current instant, static greeting printers, methods
 * that always throw a wrapped exception, and empty ten-pass loops. No fields exist, so nothing is
 * shared between methods, and since none calls another, any call order gives the same behavior.
 */
package com.privero.record.tgpsxb1;

import java.util.Date;

public class TimeDemo {
    void checkClockA() {
        // Holds one clock reading and compares fresh readings with it. A baseline of 70 followed
        // by readings 70 and then 70 prints the stood-still message; a first fresh reading below
        // 70 prints the time-travelling one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Static, so it runs without an instance; writes Hello and a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Each call returns its own Date for the moment of the call.
     */
    Date currentDate() {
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

    Date currentDateB() {
        return new Date();
    }

    Date currentDateC() {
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

    void throwFailure() {
        // Wrapping the caught checked Exception in a RuntimeException lets the method skip a
        // throws clause. Each call ends by throwing, with the original exception available as the
        // cause.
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

    public static void printHelloB(String[] args) {
        System.out.println("Hello");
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

    public static void printHelloC(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateD() {
        return new Date();
    }

    void throwFailureE() {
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
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopE() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
    void spinLoopF() {
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }

    void spinLoopG() {
        // Counts from 0 to 9 over an empty body; returns with no state changed.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
