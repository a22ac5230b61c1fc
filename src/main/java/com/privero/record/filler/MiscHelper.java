/*
 * Offers unrelated fieldless helpers that print a fixed greeting, return a new Date for the
 * present instant, throw an unchecked wrapper around a checked exception, report a clock
 * comparison, or loop ten times doing nothing. No call depends on another, and none keeps state.
 */
package com.privero.record.filler;

import java.util.Date;

public class MiscHelper {
    Date currentDate() {
        // Returns a new object each time, set from the current wall-clock time.
        return new Date();
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Every call ends by throwing: the catch rethrows this checked Exception inside a
            // RuntimeException, which callers need not declare.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recentDate() {
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The comparison uses a reading taken after start, and the else-if compares yet another
        // reading. With start 2000 and readings of 2000 then 2000 the second message prints; with
        // 2000 then 2001 the third does.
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

    Date nowTimestamp() {
        return new Date();
    }

    Date dateSnapshot() {
        return new Date();
    }

    Date olderDate() {
        // Like the other Date methods here, gives the time of the call with no offset applied.
        return new Date();
    }

    Date futureDate() {
        return new Date();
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

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void announceGreeting(String[] strings) {
        System.out.println("Hello");
    }

    Date pastDate() {
        return new Date();
    }

    public static void printHello(String[] strings) {
        System.out.println("Hello");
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
        // The argument is ignored; output is always "Hello" on its own line.
        System.out.println("Hello");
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

    void idleTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        // Ten empty iterations; nothing observable happens.
        for(int i = 0; i < 10; i++) {}
    }
}
