/*
 * Class with no fields. Its static methods print Hello, its Date getters return the current time
 * as new objects, and its five failure methods always throw a RuntimeException caused by an
 * Exception with message "Failed". Its six loops do ten empty iterations, and its five checkClock
 * methods print which way System.currentTimeMillis moved between readings. Nothing is shared
 * between methods, so they can run in any order.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockTester {

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call constructs a new Date, so the returned value is never shared with another caller.
     */
    Date getDateCopy(){
        return new Date();
    }

    Date getDateValue(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }

    /**
     * The throw inside try is caught immediately and rethrown wrapped; a caller catching
     * RuntimeException reaches the "Failed" Exception through getCause().
     */
    void throwFault(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }


    void throwError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void raiseFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    void abortWithError(){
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
     * The counter runs from 0 to 9 and the body is empty, so nothing observable happens.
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

    void spinPause(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinBlock(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void spinIdle(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockMonotonic(){
        // Baseline reading; each condition below reads the clock again, so up to three readings
        // are taken per call.
        long original = System.currentTimeMillis();
        // Only a backward adjustment of the system time between the two reads makes this true.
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
    void checkClockStep(){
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
        // With millisecond resolution, two quick consecutive reads often match; a match on the
        // second read still leads to a third read in the else-if.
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
