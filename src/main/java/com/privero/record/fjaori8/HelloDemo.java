/*
 * Holds field-free helpers whose effects are console output or exceptions. These are static
 * printers that write Hello and ignore their argument, clock checks that compare later millisecond
 * readings with a first one, throwers that wrap a checked Exception in a RuntimeException, one
 * Date factory and several empty ten-step loops. No method calls another, so each can be used
 * alone in any order.
 */
package com.privero.record.fjaori8;

import java.util.Date;

public class HelloDemo {
    public static void printBye(String[] args) { System.out.println("Hello"); }

    /**
     * Always ends by throwing; the wrapped RuntimeException's message is the cause's toString,
     * java.lang.Exception: Failed.
     */
    void throwFlagged() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwMarked() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * With t0 = 2000, a second reading of 1999 prints the travelling line. Readings of 2000 then
     * 2000 print the still line, and 2000 then 2001 print the forward line.
     */
    void checkClockFlow() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printHi(String[] args) { System.out.println("Hello"); }

    /**
     * Each call returns a distinct Date object set to the time of the call.
     */
    Date currentStamp() { return new Date(); }

    public static void printNotes(String[] args) { System.out.println("Hello"); }

    void checkClockMove() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void checkClockHalt() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public static void printTitle(String[] args) { System.out.println("Hello"); }

    void checkClockRun() {
        long t0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t0) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == t0) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    void throwGeneral() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Prints Hello to standard output for any args value, null included.
     */
    public static void printLabel(String[] args) { System.out.println("Hello"); }

    void throwSignal() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwFatal() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    void throwBlocked() {
        try {
            throw new Exception("Failed");
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    public static void printFinal(String[] args) { System.out.println("Hello"); }

    /**
     * The loop body is empty; the method returns after ten iterations with nothing changed.
     */
    void idleTenAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTenMore() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void skipTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void countRounds() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Another ten-step loop with no side effects.
     */
    void scanTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
