/*
 * Provides standalone methods without fields or cross-calls. Its throwing methods each raise a
 * checked Exception and convert it in the catch to a RuntimeException that keeps it as cause; date
 * methods create a Date for the current instant; clock checks compare a stored
 * System.currentTimeMillis value with new readings and print the outcome.
 */
package com.privero.record.probe;

import java.util.Date;

public class ExceptionDemo {

    // 异常情况
    void throwWrapped() {
        try {
            // Thrown and caught inside the same method, so it never reaches a caller as a checked
            // exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes cause.toString(), "java.lang.Exception: Failed", and
            // the original is kept as its cause.
            throw new RuntimeException(e);
        }
    }

    // 抛出异常
    void throwFail() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常（问题）
    void throwProblem() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时钟日期
    Date dateHolder() {
        // Each call returns a distinct Date fixed at the millisecond it was created.
        return new Date();
    }

    // 日期（Clock）
    Date dateOfEvent() {
        return new Date();
    }

    // 异常
    void throwIssue() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 系统时钟
    void clockEventOrder() {
        // Stored once; later tests read the clock anew, so the earlier and equal tests may see
        // different instants.
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither earlier nor equal matched, e.g. baseline 3000, second reading
            // 3000, third reading 3001.
            System.out.println("Ok, time still moving forward");
        }
    }

    // 异常，转变
    void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 欢迎（启动）
    public static void greetGroup(String[] args) {
        System.out.println("Hello");
    }

    // 系统时钟
    void compareClockPair() {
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
    Date dateStamp() {
        return new Date();
    }

    // 异常（小问题）
    void throwIncident() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 当前日期
    Date dateValue() {
        return new Date();
    }

    // 启动欢迎
    public static void greetMember(String[] args) {
        System.out.println("Hello");
    }

    // 当前日期
    Date dateOfRecord() {
        return new Date();
    }

    // 欢迎(所有)
    public static void greetAllUsers(String[] args) {
        System.out.println("Hello");
    }

    // 转变
    void throwMishap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 循环，计数
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（等待）
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环遍历
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环，计数
    void countLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void idleLoop() {
        // Ten iterations, i from 0 to 9, with an empty body; the method returns with no change.
        for (int i = 0; i < 10; i++) {
        }
    }
}
