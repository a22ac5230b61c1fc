/*
 * Contains independent static greeting methods and instance methods with no fields, so calls share
 * nothing and need no order. Clock checks store a currentTimeMillis baseline and test new readings
 * against it, choosing one of three messages; wrapping methods turn a checked Exception into a
 * RuntimeException; date methods return a new Date for the moment of the call.
 */
package com.privero.record.probe;

import java.util.Date;

public class TimeCheckDemo {

    // 问候
    public static void sayHello(String[] args) {
        // Writes Hello and a line separator to System.out.
        System.out.println("Hello");
    }

    // 异常（封装）
    void throwWrapped() {
        try {
            // This checked exception goes straight to the local catch, so the method always ends
            // by throwing.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The caller receives an unchecked RuntimeException; getCause() returns the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }

    // 系统时钟
    void compareClock() {
        // Baseline reading; the two tests below each call currentTimeMillis again rather than
        // sharing a single reading.
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            // Only possible if the system clock moved backwards between reads, since
            // currentTimeMillis tracks wall time.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            // Runs when a third reading equals the baseline, e.g. 4000 and 4000; 4001 on that read
            // sends control to the last branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 问候
    public static void greetLocal(String[] args) {
        System.out.println("Hello");
    }

    // 欢迎
    public static void greetGuest(String[] args) {
        System.out.println("Hello");
    }

    // 抛出异常
    void throwOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 系统时钟
    void checkClockState() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 异常，先捕获，再抛出（封装）
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 日期(快照)
    Date snapshotDate() {
        // A new Date per call, so the snapshot is fixed at creation and unaffected by later calls.
        return new Date();
    }

    // 系统时钟
    void compareClockTicks() {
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
    void clockCheckSimple() {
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
    public static void greetPerson(String[] args) {
        System.out.println("Hello");
    }

    // 问候
    public static void greetFriend(String[] args) {
        System.out.println("Hello");
    }

    // 当前时间
    Date timestampNow() {
        return new Date();
    }

    // 当前日期
    Date dateOfNow() {
        return new Date();
    }

    // 循环（重复）
    void repeatTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（计数）
    void pauseCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void idleLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（重复）
    void busyLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（计数）
    void countLoop() {
        // Counts i from 0 to 9 with an empty body, so the method returns without output or stored
        // state.
        for (int i = 0; i < 10; i++) {
        }
    }
}
