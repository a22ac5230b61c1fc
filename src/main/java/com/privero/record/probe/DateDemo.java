/*
 * Holds unrelated methods with no fields, so any may be called alone and in any order. Wrapping
 * methods raise a checked Exception and rethrow it inside an unchecked RuntimeException; date
 * methods return a new Date; greeting methods print Hello; clock checks compare a baseline
 * currentTimeMillis value with later reads.
 */
package com.privero.record.probe;

import java.util.Date;

public class DateDemo {

    // 转变（失败）
    void throwBreak() {
        try {
            // Throwing into the local catch guarantees the wrap below runs every time.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Unchecked wrapper, so no throws clause is required; getCause() returns the Exception
            // with message "Failed".
            throw new RuntimeException(e);
        }
    }

    // 封装（异常）
    void throwCrash() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 当前日期
    Date dateCurrent() {
        // New Date at each call, set to the millisecond of construction.
        return new Date();
    }

    // 问候
    public static void greetOthers(String[] args) {
        System.out.println("Hello");
    }

    // 系统时钟
    void clockCheckPair() {
        long state = System.currentTimeMillis();
        // Compares a second reading with the stored one; it can only be smaller if the wall clock
        // was adjusted backwards.
        if (System.currentTimeMillis() < state) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == state) {
            // Reached when a third reading equals the baseline, e.g. 2000 and 2000; a third
            // reading of 2001 prints the final message instead.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    // 问候
    public static void greetAudience(String[] args) {
        // Prints Hello plus the platform line separator to standard output.
        System.out.println("Hello");
    }

    // 当前日期
    Date getDateTime() {
        return new Date();
    }

    // 当前日期
    Date dateValue() {
        return new Date();
    }

    // 问候（用户）
    public static void greetEveryone(String[] args) {
        System.out.println("Hello");
    }

    // Clock（时间）
    Date dateMoment() {
        return new Date();
    }

    // 系统时钟
    void clockCheckState() {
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
    Date dateSource() {
        return new Date();
    }

    // 封装（异常）
    void throwSoft() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 封装（异常）
    void throwNotice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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

    // 封装（异常）
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // 重复（迭代）
    void repeatLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 迭代(步骤)
    void iterateLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（迭代）
    void pulseLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（次数）
    void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（等待）
    void waitLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    // 循环（空转）
    void idleLoop() {
        // Iterates ten times, i from 0 to 9, with an empty body and no effect outside the loop.
        for (int i = 0; i < 10; i++) {
        }
    }
}
