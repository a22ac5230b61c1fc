/*
 * Holds fieldless helpers: several methods raise a checked exception and rethrow it unchecked, and
 * others print the outcome of a clock comparison, return a new Date, print a greeting or run an
 * empty loop. No state is kept, so each call stands alone and order does not matter.
 */
package com.privero.record.filler;

import java.util.Date;

public class FailureHelper {
    void throwWrapped() {
        // The try exists only to raise a checked Exception that the catch turns into a
        // RuntimeException. The original stays reachable through getCause(), and the method can
        // never complete normally, so code after a call to it does not run.
        try {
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

    public static void printGreeting(String[] strings) {
        // Prints "Hello" to standard output whatever the argument, including null.
        System.out.println("Hello");
    }

    Date currentDate() {
        // A new Date per call, holding milliseconds since the epoch at the time of the call.
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    Date recentDate() {
        return new Date();
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Branch choice depends on two separate fresh readings. For start 5000, a first reading of
        // 5000 fails this test; if the else-if then reads 5000 again the second message prints,
        // while 5001 falls to the last message.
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

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void inspectClockRate() {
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

    Date dateSnapshot() {
        return new Date();
    }

    Date futureDate() {
        return new Date();
    }

    void recheckClock() {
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
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        // Uses the same wrapping as the other throwing methods, so the message "Failed" sits on
        // the cause; the RuntimeException's own message is the cause's toString(),
        // "java.lang.Exception: Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFromCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void pauseTenTimes() {
        // An empty loop of ten steps that leaves no trace once it returns.
        for(int i = 0; i < 10; i++) {}
    }
}
