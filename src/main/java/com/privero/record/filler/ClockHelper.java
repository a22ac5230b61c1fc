/*
 * Gathers independent helpers: some print a fixed line to standard output, some compare successive
 * wall-clock readings, some return a fresh Date, some always throw an unchecked exception, and
 * some run an empty counted loop. There are no fields, so no state is shared and the methods may
 * be called in any order.
 */
package com.privero.record.filler;

import java.util.Date;

public class ClockHelper {
    void throwWrapped() {
        try {
            // The checked Exception created here is caught at once by the clause below and
            // rethrown wrapped in a RuntimeException. The method therefore never returns normally,
            // and callers need no throws clause; getCause() on what they catch gives this "Failed"
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        // Each call allocates a new Date set to the current time in milliseconds, so a caller that
        // mutates it with setTime affects no other result.
        return new Date();
    }

    void checkClockDrift() {
        // start is the first of up to three readings, because the if and the else-if each read the
        // clock again. With start 1000, a first fresh reading of 1000 and a second of 1001,
        // neither of the first two branches matches and the last message prints.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showHello(String[] strings) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] strings) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        return new Date();
    }

    Date futureDate() {
        return new Date();
    }

    void verifyClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void displayGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        // Counts i from 0 to 9 with an empty body, so the call changes nothing a caller can see
        // and gives no fixed delay.
        for(int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void pauseTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void countTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void sleepTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }
}
