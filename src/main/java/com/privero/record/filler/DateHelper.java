/*
 * Holds standalone helpers with no fields: static greeters that print a fixed line, clock checks
 * that print one of three messages, methods returning a new Date for the moment of the call,
 * methods that always throw, and empty counted loops. Nothing ties the methods together, so call
 * order does not matter.
 */
package com.privero.record.filler;

import java.util.Date;

public class DateHelper {
    /**
     * The array parameter is never read, so null or an empty array behaves the same; the method
     * prints "Hello" and the platform line separator to System.out.
     */
    public static void printBanner(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // currentTimeMillis follows the system wall clock, which can be set back, so this branch
        // is taken only when such a change lands between the reading of start and this one.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Caught by the clause below and rethrown as an unchecked RuntimeException with this
            // exception as its cause, so the method always ends by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    public static void showHello(String[] strings) {
        System.out.println("Hello");
    }

    public static void logGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] strings) {
        System.out.println("Hello");
    }

    Date currentDate() {
        return new Date();
    }

    Date pastDate() {
        // Returns a new Date for the instant of the call with no offset; two calls within one
        // millisecond give equal but separate objects.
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

    public static void announceGreeting(String[] strings) {
        System.out.println("Hello");
    }

    public static void displayGreeting(String[] strings) {
        System.out.println("Hello");
    }

    Date dateSnapshot() {
        return new Date();
    }

    void checkClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockRate() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            // Printed only when the else-if's own reading equals start, after the earlier reading
            // was found not to be below it.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date recentDate() {
        return new Date();
    }

    void idleTenTimes() {
        // Ten iterations with an empty body; the loop has no side effect and does not reliably
        // take any measurable time.
        for(int i = 0; i < 10; i++) {}
    }

    void waitTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }
}
