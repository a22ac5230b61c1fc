/*
 * Collects stateless probe methods with no fields. They include clock checks that compare one
 * millisecond reading with later ones and print which way time moved, Date factories, and failure
 * methods that always throw an unchecked wrapper. The rest are static greeting printers and empty
 * ten-pass loops. Nothing links the methods, so each can be called alone and in any order.
 */
package com.privero.record.probe2;

import java.util.Date;

public class ProbeBundle {
    /**
     * started is taken first, so later reads can only be equal or greater while the wall clock
     * moves forward. A smaller value appears only after the system time is set back.
     */
    void logClockMark() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date for the moment of the call.
     */
    Date fetchStamp() { return new Date(); }
    /**
     * Static, so it can be called without a ProbeBundle. args is not read, and the printed text is
     * always "Hello", not "Aloha".
     */
    public static void sayAloha(String[] args) { System.out.println("Hello"); }
    public static void sayHowdy(String[] args) { System.out.println("Hello"); }
    /**
     * The try block always throws, so the catch always runs. The method then always throws a
     * RuntimeException carrying the original exception as its cause.
     */
    void escalateNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkClockCycle() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateAfter() { return new Date(); }
    void checkClockEpoch() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void raiseNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date dateBefore() { return new Date(); }
    void forwardNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayHola(String[] args) { System.out.println("Hello"); }
    Date dateRecent() { return new Date(); }
    void chainNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void sayCiao(String[] args) { System.out.println("Hello"); }
    void checkClockShift() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void rethrowNote() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * The loop bound is fixed at 10, so the count does not depend on any input.
     */
    void pulseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void rampTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void shiftTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void ticksTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void holdTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
