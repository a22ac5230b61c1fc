/*
 * A field-free class of independent helpers with no required call order. Some return a new Date
 * for the current time, some print "Hello", and some always throw a RuntimeException wrapping a
 * checked Exception. One compares successive clock reads, and the spin methods run empty ten-step
 * loops.
 */
package com.privero.record.filler4;

import java.util.Date;

public class TimeTests {

    /**
     * Returns a new Date each call, taken from the system clock in milliseconds.
     */
    Date getNowDateValue() {
        return new Date();
    }

    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The call always ends by throwing an unchecked exception, with the caught checked one kept as
     * its cause.
     */
    void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The three clock reads are separate, so the equality test compares start_value with a newer
     * read than the less-than test saw. Example: reads of 300, 301 and 301 print the forward
     * message.
     */
    void checkTimeOrder() {
        long start_value = System.currentTimeMillis();
        if (System.currentTimeMillis() < start_value) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start_value) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date getDateOne() {
        return new Date();
    }

    Date getDateTwo() {
        return new Date();
    }

    Date getDateThree() {
        return new Date();
    }

    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFour() {
        return new Date();
    }

    void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations, with no result and no side effect.
     */
    void spinA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinB() {
        for (int k = 0; k < 10; k++) {
        }
    }

    void spinC() {
        for (int m = 0; m < 10; m++) {
        }
    }

    void spinD() {
        for (int n = 0; n < 10; n++) {
        }
    }

    void spinE() {
        for (int q = 0; q < 10; q++) {
        }
    }

    void spinF() {
        for (int t = 0; t < 10; t++) {
        }
    }

    void spinG() {
        for (int w = 0; w < 10; w++) {
        }
    }

    void spinH() {
        for (int y = 0; y < 10; y++) {
        }
    }
}
