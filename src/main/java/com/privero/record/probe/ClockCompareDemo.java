/*
 * Bundles standalone methods that keep no fields, so none depends on another or on call order. The
 * clock checks store one System.currentTimeMillis reading and compare fresh readings against it,
 * printing one of three messages. The failing methods throw a checked Exception into their own
 * catch and leave by an unchecked RuntimeException carrying it as cause. The rest return a new
 * Date for the current instant, print a greeting, or count through a fixed ten-step loop.
 */
package com.privero.record.probe;

import java.util.Date;

public class ClockCompareDemo {

    // 系统时钟
    void clockMonitor() {
        // Baseline in milliseconds since the epoch; each branch test below makes its own new
        // reading instead of reusing one second value.
        long state = System.currentTimeMillis();
        // True only if the wall clock was set back between the two reads, as currentTimeMillis
        // follows system time adjustments.
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            // The equality test takes a third reading: with state 1000 and a third read of 1000
            // this branch runs, while a third read of 1001 goes to the final branch even when the
            // second read was also 1000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 系统时钟
    void clockCompare() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 问候
    public static void greetFriend(String[] args) {
        // Static and taking String[] like main, but only a method named main serves as a program
        // entry point; this one prints Hello and a line separator.
        System.out.println("Hello");
    }

    // 异常包装
    void exceptionWrapper() {
        try {
            // Thrown straight into the local catch, so the method never returns normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The RuntimeException(Throwable) constructor sets the message to cause.toString(),
            // here "java.lang.Exception: Failed", and getCause() yields the original, so no throws
            // clause is needed.
            throw new RuntimeException(e);
        }
    }

    // 抛出异常（封装）
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出异常（封装）
    void failWithWrapper() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出异常（封装）
    void failAndRethrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 系统时钟
    void clockProgress() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 系统时钟
    void compareClockDrift() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 问候
    public static void greetVisitor(String[] args) {
        System.out.println("Hello");
    }

    // 系统时钟
    void clockDirection() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 当前日期
    Date dateProbe() {
        // A new Date per call records the current millisecond, so a caller mutating the returned
        // object cannot change what later calls return.
        return new Date();
    }

    // 异常处理
    void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 系统时钟
    void clockAdvance() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 当前日期
    Date dateMoment() {
        return new Date();
    }

    // 当前日期
    Date dateOfRecord() {
        return new Date();
    }

    // 系统时钟
    void timeOrderCheck() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 当前日期
    Date dateSnapshot() {
        return new Date();
    }

    // 循环(次数)
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(节奏)
    void tickLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void idleLoop() {
        // Runs ten times, i going 0 through 9, with an empty body, so the method finishes with no
        // output or state change.
        for (int i = 0; i < 10; i++) {
        }
    }
}
