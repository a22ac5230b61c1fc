/*
 * Plain class of independent helpers with no fields: static methods that print Hello, methods that
 * return a new Date, clock-order checks that print one of three lines, methods that always throw
 * an unchecked exception, and empty loops. Each method stands alone, and no call depends on
 * another.
 */
package com.privero.record.samples;

import java.util.Date;

public class ClockSamples {

    /**
     * The method is static, so it can be called without an instance; args is never read, so null
     * or empty input prints the same line.
     */
    public static void sayHelloX(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is made per call from the current time, so repeated calls never share an
     * instance.
     */
    Date dateHelper() {
        return new Date();
    }

    /**
     * Three separate clock reads take part: the saved one, one for the less-than test and one for
     * the equality test. If the second read equals the saved value but the third has moved on,
     * neither of the first two branches matches and the last message prints.
     */
    void checkTimeBase() {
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

    Date dateProvider() {
        return new Date();
    }

    /**
     * Wrapping the checked exception in a RuntimeException lets the method skip a throws clause;
     * callers see a RuntimeException whose cause carries the message "Failed".
     */
    void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloY(String[] args) {
        System.out.println("Hello");
    }

    void throwFault() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateOf() {
        return new Date();
    }

    void checkTimeDrift() {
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

    void checkTimeJump() {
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

    public static void sayHelloZ(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloW(String[] args) {
        System.out.println("Hello");
    }

    Date dateMark() {
        return new Date();
    }

    Date dateStamper() {
        return new Date();
    }

    void throwCheck() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    Date dateWrap() {
        return new Date();
    }

    public static void sayHelloV(String[] args) {
        System.out.println("Hello");
    }

    void throwGlitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The loop runs ten times over an empty body and leaves nothing behind.
     */
    void loopOmega() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSigma() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopKappa() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopLambda() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
