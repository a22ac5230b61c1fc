/*
 * Bundles independent helpers without fields: some return a new Date for the current moment, some
 * print which of three clock outcomes they saw, static ones print "Hello", some always throw, and
 * some run an empty ten-step loop. Calls share nothing, so they can run in any order.
 */
package com.privero.record.filler;

import java.util.Date;

public class GreetingHelper {
    Date currentDate() {
        // Not cached: each call builds its own Date at the current millisecond, so callers never
        // share an instance.
        return new Date();
    }

    Date recentDate() {
        return new Date();
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // The clock is read again here and again in the else-if, so the two tests can see
        // different values; only a backward wall-clock change makes this first test true.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date nowTimestamp() {
        return new Date();
    }

    Date dateSnapshot() {
        return new Date();
    }

    Date pastDate() {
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

    public static void printGreeting(String[] strings) {
        // Reads nothing from its parameter and always prints the same line, so any array or null
        // is accepted.
        System.out.println("Hello");
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    public static void announceGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Thrown and caught in the same method only to be rethrown unchecked; a caller
            // catching RuntimeException finds this exception as the cause.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date futureDate() {
        return new Date();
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

    public static void logGreeting(String[] strings) {
        System.out.println("Hello");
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

    public static void displayGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void idleTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void pauseTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        // Runs ten empty iterations and returns; no value or state results.
        for(int i = 0; i < 10; i++) {}
    }
}
