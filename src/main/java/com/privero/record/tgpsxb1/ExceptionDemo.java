/*
 * Gathers independent helper routines: fresh Date objects for the current instant, a fixed
 * greeting printed by static methods, checks that compare clock readings taken moments apart,
 * methods that always throw an unchecked wrapper around a checked exception, and loops that count
 * to ten with no body. No fields exist and no method calls another, so calls can come in any
 * order. They leave nothing behind except lines on standard output.
 */
package com.privero.record.tgpsxb1;

import java.util.Date;

public class ExceptionDemo {

    /**
     * Returns a newly allocated Date set to the current time, so changing it with setTime does not
     * affect other results.
     */
    Date currentDate() {
        return new Date();
    }
    /**
     * Static entry that needs no instance and prints Hello followed by a line separator.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }
    public static void printHelloB(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure() {
        // Throwing and catching inside the same method turns the checked Exception into a
        // RuntimeException with that exception as its cause. Callers therefore need no catch or
        // throws clause, and the method never returns normally.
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

    void checkClockA() {
        // The saved value is the baseline, and the less-than test and the equality test each take
        // a new reading. If the clock returns the same millisecond both times, for example a
        // baseline of 500 and then 500, the less-than test fails and the equality branch prints
        // the stood-still message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwFailureC() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDateB() {
        return new Date();
    }

    public static void printHelloD(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureE() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwFailureF() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateC() {
        return new Date();
    }

    public static void printHelloE(String[] args) {
        System.out.println("Hello");
    }

    void checkClockD() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHelloF(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureG() {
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
        // Runs ten empty iterations, i from 0 to 9, and returns without side effects.
        for (int i = 0; i < 10; i++ ) {
            // do nothing
        }
    }
}
