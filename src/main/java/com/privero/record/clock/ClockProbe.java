/*
 * Probe class with no state. Its checkClock methods each read System.currentTimeMillis once as a
 * baseline, then read it afresh in each test and print one of three messages: time went back,
 * stood still or advanced. Alongside them sit Date getters that return a new Date for the moment
 * of the call, and failure methods that always raise a RuntimeException with a "Failed" cause. It
 * also has empty ten-step loops and a static greeting printer. The methods are independent and may
 * be called in any order.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockProbe {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The no-argument Date constructor captures System.currentTimeMillis at construction; the
     * getters below do the same, each producing its own object.
     */
    Date getTimestamp(){
        return new Date();
    }

    Date getDateCopy(){
        return new Date();
    }

    Date getDateSnapshot(){
        return new Date();
    }

    Date getCurrentDate(){
        return new Date();
    }

    Date getNow(){
        return new Date();
    }

    Date getDateNow(){
        return new Date();
    }

    Date getCurrentTime(){
        return new Date();
    }

    Date getDateValue(){
        return new Date();
    }

    /**
     * Control always leaves through the catch block, so the RuntimeException is the only outcome,
     * and getCause() returns the original Exception.
     */
    void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void failWithException(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * With an empty body the loop changes nothing but its local counter, which is discarded on
     * return.
     */
    void spinLoop(){
        for (int i = 0; i < 10; i++) {

        }
    }
    void spinDelay(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinWait(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockStable(){
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockMonotonic(){
        // Example: readings 5000 then 4990 print the time-travel message. Readings 5000 then 5000
        // reach the else-if, whose own new reading decides between standing still and moving
        // forward.
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockDrift(){
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockJump(){
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockStep(){
        // Each condition below calls the clock again rather than reusing a stored second reading.
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockSkew(){
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockTick(){
        // If both later reads land in a new millisecond, the equality branch is skipped and the
        // forward message prints.
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }


}
