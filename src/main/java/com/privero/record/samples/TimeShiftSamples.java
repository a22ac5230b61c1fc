/*
 * Helpers centred on the clock: six methods each save one currentTimeMillis reading and then print
 * whether later readings were earlier, equal or later. Alongside them are static Hello printers,
 * three always-throwing methods, a Date factory and seven empty loops. There are no fields, so
 * each method runs on its own with no shared state or required order.
 */
package com.privero.record.samples;

import java.util.Date;

public class TimeShiftSamples {

    /**
     * Writes Hello plus a line separator; args is accepted but never looked at.
     */
    public static void printPhi(String[] args) {
        System.out.println("Hello");
    }

    public static void printSigma(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The saved reading is compared with two new readings, one per test, so up to three clock
     * calls happen per run. A saved 2000 followed by reads of 2000 and 2001 gives the forward
     * message, because the equality test sees 2001.
     */
    void checkTimeFlux() {
        long currentTimeMillis = System.currentTimeMillis();

        // This can be true only if system time was set back between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            // Printed when the third read lands in the same millisecond as the first.
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The throw and catch sit in one method, turning a checked Exception into an unchecked one, so
     * the method never completes normally.
     */
    void throwCase() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwCaseTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void printOmega(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeShift() {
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

    void checkTimeHold() {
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

    public static void printKappa(String[] args) {
        System.out.println("Hello");
    }

    void checkTimeSpan() {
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

    public static void printTheta(String[] args) {
        System.out.println("Hello");
    }

    void throwCaseThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call returns its own new Date for the current moment.
     */
    Date dateTrail() {
        return new Date();
    }

    void checkTimeStep() {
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

    void checkTimeSkip() {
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

    /**
     * Ten empty passes with i from 0 to 9, producing nothing.
     */
    void loopPsi() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopChi() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopPhi() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopRho() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTau() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopUpsilon() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopXi() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
