/*
 * Mostly static greeting printers that write Hello to standard output, mixed with methods that
 * return a new Date, clock checks, one throwing method and empty loops; nothing is stored between
 * calls.
 */
package com.privero.record.samples;

import java.util.Date;

public class GreetingSamples {

    /**
     * Builds a new Date from the current time on each call.
     */
    Date fetchDate() {
        return new Date();
    }

    /**
     * The parameter has the main-method shape, but its contents are never used, so any array or
     * null gives the same output.
     */
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Only the first reading is kept; the less-than and equality tests each take their own new
     * reading, so a tie seen by the first test can be missed by the second.
     */
    void checkElapsed() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date dateReader() {
        return new Date();
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAdmin(String[] args) {
        System.out.println("Hello");
    }

    Date dateValueOf() {
        return new Date();
    }

    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeWarp() {
        long currentTimeMillis = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing a RuntimeException with the "Failed" Exception as its cause.
     */
    void throwProblemB() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateSource() {
        return new Date();
    }

    public static void greetPeer(String[] args) {
        System.out.println("Hello");
    }

    Date dateHolder() {
        return new Date();
    }

    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    Date dateMaker() {
        return new Date();
    }

    /**
     * Ten iterations with an empty body; no value escapes.
     */
    void loopAlpha() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopBeta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopGamma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopDelta() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
