/*
 * Gathers independent methods over no shared state. Throwing methods turn a locally thrown checked
 * Exception into a RuntimeException, date methods hand back a new Date for the call instant, and
 * clock checks compare a stored currentTimeMillis baseline with fresh readings. The loops only
 * count to ten and leave nothing behind.
 */
package com.privero.record.probe;

import java.util.Date;

public class ClockFailDemo {

    // 抛出(异常)
    void throwAndWrap() {
        try {
            // The catch below always receives this exception, so the method cannot complete
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Callers see a RuntimeException whose message is "java.lang.Exception: Failed" and
            // whose getCause() is the Exception thrown above.
            throw new RuntimeException(e);
        }
    }

    // 欢迎客人
    public static void greetNewcomer(String[] args) {
        System.out.println("Hello");
    }

    // Clock(日期)
    Date dateGetter() {
        // Each call allocates a new mutable Date for the current instant; nothing is cached
        // between calls.
        return new Date();
    }

    // 日期(当前)
    Date currentDateTime() {
        return new Date();
    }

    // 失败(异常)
    void throwError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Clock(提供)
    Date dateSupplier() {
        return new Date();
    }

    // 系统时钟
    void compareClockTime() {
        // Baseline taken first; each following test reads the clock again, so the two tests may
        // compare different instants.
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            // Printed only when the second reading is earlier than the baseline, which needs the
            // system clock to be set back between them.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            // Same-millisecond case: a third reading equal to the baseline, such as 7000 and 7000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 日期(提供)
    Date dateProvider() {
        return new Date();
    }

    // 系统时钟
    void clockOrderCheck() {
        long state = System.currentTimeMillis();
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 抛出(异常)
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 异常(原因)
    void failWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出(异常)
    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 抛出(异常)
    void causeFailure() {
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

    // 循环(计数)
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(节奏)
    void pulseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 计数循环
    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(空转)
    void idleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(等待)
    void waitTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(等待)
    void pauseTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 次数(循环)
    void countTen() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环(重复)
    void repeatTen() {
        // Ten passes, i from 0 to 9, with an empty body, so the method returns having done no
        // visible work.
        for (int i = 0; i < 10; i++) {
        }
    }
}
