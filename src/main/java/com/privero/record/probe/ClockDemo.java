/*
 * Collects stateless methods with no shared fields: some return a fresh Date, some print Hello,
 * some raise a checked Exception wrapped in a RuntimeException. The clock check compares one
 * System.currentTimeMillis baseline with later readings to report whether time went back, stood
 * still, or advanced.
 */
package com.privero.record.probe;

import java.util.Date;

public class ClockDemo {

    // 获取当前时间
    Date currentDate() {
        // Two calls in the same millisecond give distinct Date objects that are equal under
        // equals, which compares getTime values.
        return new Date();
    }

    // 系统打印
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    // 系统时钟
    void compareClock() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            // Hit when the third reading equals the baseline, e.g. both 5000; currentTimeMillis
            // granularity can exceed one millisecond on some systems, which makes this case more
            // likely.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 抛异常（throw）
    void throwWrapped() {
        try {
            // Throwing into the enclosing catch means control always reaches the wrapping step.
            throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception stays as the cause, so a stack trace prints it under "Caused
            // by" and callers face only an unchecked type.
            throw new RuntimeException(e);
        }
    }

    // 异常（封装）
    void throwAndWrap() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常（封装）
    void wrapAndThrow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常，重新抛出异常
    void rethrowWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常（封装）
    void throwWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 时间获取
    Date currentTimestamp() {
        return new Date();
    }

    // 异常
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 获取当前的时间（日期）
    Date currentDateTime() {
        return new Date();
    }

    // 系统打印
    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    // 系统打印
    public static void greetAgain(String[] args) {
        System.out.println("Hello");
    }

    // 抛出异常（封装）
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 获取当前时间
    Date dateNow() {
        return new Date();
    }

    // 获取当前时间
    Date dateProvider() {
        return new Date();
    }

    // 系统打印
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    // 系统打印
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    // 抛出异常（封装）
    void failFast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 系统打印
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }

    // 循环
    void spinCounter() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 重复（迭代）
    void countTen() {
        // Ten empty iterations with i from 0 to 9; i is scoped to the loop, so nothing outlives
        // the call.
        for (int i = 0; i < 10; i++) {
        }
    }
}
