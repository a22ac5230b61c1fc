/*
 * Sampler with no fields combining Date getters, greeting printers, a failure method, empty loops
 * and wall-clock checks. checkClockStable takes one later reading and compares it twice, so its
 * backward and equality tests see the same value. The other checkClock methods take a fresh
 * reading per condition. Each method prints or returns on its own, with no call order required.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockSampler {
    /**
     * Returns a freshly constructed Date at call time; no instance is cached, so repeated calls
     * give distinct objects.
     */
    Date getCurrentDate(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }

    Date getTimestamp(){
        return new Date();
    }

    Date getDateSnapshot(){
        return new Date();
    }

    Date getDateValue(){
        return new Date();
    }

    /**
     * Always throws: the caught Exception becomes the cause of the RuntimeException that escapes.
     */
    void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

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
        // Empty ten-iteration loop with no side effect.
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockStable(){
        // Wall-clock baseline, and one second reading that both checks compare with it.
        long original = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // Example: original 2000 and later 2000 print the standstill message, while later 2003
        // prints the forward message. Only a backward system time change gives a later value below
        // 2000.
        if (later < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (later == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockMonotonic(){
        long original = System.currentTimeMillis();
        // Unlike checkClockStable, this test and the next each call the clock again, so readings
        // 2000, 2000 and 2001 print the forward message.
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
        // Same per-condition reading pattern as checkClockMonotonic and checkClockDrift.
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
