/*
 * Groups three clock-order checks, five Date factories, four empty ten-step loops, six static
 * "Hello" printers and four methods that always throw. There are no fields and no calls between
 * methods, so no call's outcome depends on an earlier call.
 */
package com.privero.record.clock2;

import java.util.Date;

public class DateProbe {

    /**
     * The baseline is read once, but each of the two comparisons reads the clock again. A tick
     * between them can skip the equal case and print the forward message.
     */
    void checkProbeClock() {
        long stamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < stamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == stamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareTicks() {
        long tick = System.currentTimeMillis();
        if (System.currentTimeMillis() < tick) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == tick) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkProbeOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Two calls in the same millisecond yield distinct Date objects that are still equal by
     * equals, since Date compares its millisecond value.
     */
    Date snapshotDate() {
        return new Date();
    }

    Date takeDateStamp() {
        return new Date();
    }

    Date currentStamp() {
        return new Date();
    }

    Date readDate() {
        return new Date();
    }

    Date getDateValue() {
        return new Date();
    }

    /**
     * The body is empty: the counter runs 0 through 9 and nothing else happens.
     */
    void spinLoopA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinLoopD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is not read; the line is printed to standard output.
     */
    public static void printResult(String[] args) {
        System.out.println("Hello");
    }

    public static void printSummary(String[] args) {
        System.out.println("Hello");
    }

    public static void printDetails(String[] args) {
        System.out.println("Hello");
    }

    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printProbeLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The thrown Exception never leaves the method directly. It is wrapped, so the unchecked
     * RuntimeException is what propagates.
     */
    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like the other three throwers, this method never returns normally.
     */
    void failProbe() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
