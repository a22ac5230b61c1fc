/*
 * Four routines each save a currentTimeMillis reading and print whether later reads fall before,
 * on or after it. Four methods return new Dates, four always throw a wrapped exception, six run
 * empty ten-step loops and four print "Hello". No fields are shared, so the methods run
 * independently in any order.
 */
package com.privero.record.clock2;

import java.util.Date;

public class TickSampler {

    /**
     * At most three clock reads occur: the baseline, one for the less-than test and, if that test
     * fails, one more for the equality test. If the first test passes, the third read is skipped.
     */
    void checkTickFlow() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyTickFlow() {
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectTickFlow() {
        long bar = System.currentTimeMillis();
        if (System.currentTimeMillis() < bar) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == bar) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each result is a distinct Date object built at call time.
     */
    Date getTickStamp() {
        return new Date();
    }

    Date readTickStamp() {
        return new Date();
    }

    Date snapshotTickStamp() {
        return new Date();
    }

    Date currentTickStamp() {
        return new Date();
    }

    /**
     * The try block can only end by throwing, so the catch always runs and converts the checked
     * Exception into a RuntimeException.
     */
    void throwTickFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseTickFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapTickFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failTickFlow() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Performs the same three-way comparison as the routines above, with pin as the baseline.
     */
    void monitorTickFlow() {
        long pin = System.currentTimeMillis();
        if (System.currentTimeMillis() < pin) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == pin) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i up to 10 with an empty body.
     */
    void spinTickFlowA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickFlowB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickFlowC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickFlowD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickFlowE() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTickFlowF() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is not read; one "Hello" line goes to standard output.
     */
    public static void printTickSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printTickMark(String[] args) {
        System.out.println("Hello");
    }

    public static void printTickEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints the same line as the three printers above.
     */
    public static void printTickHeader(String[] args) {
        System.out.println("Hello");
    }
}
