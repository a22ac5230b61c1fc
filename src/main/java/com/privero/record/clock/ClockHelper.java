/*
 * Plain helper with no fields. Its static methods print a greeting, its getters return new Date
 * objects for the current time, and its failure methods always throw a RuntimeException wrapping a
 * checked Exception. Its checkClock methods report whether consecutive wall-clock readings went
 * back, stayed equal or moved forward. Nothing here depends on call order.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockHelper {


    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greetUser(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date is built per call, so two getters called back to back can differ by a millisecond
     * or more.
     */
    Date getCurrentDate(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }

    Date getDateSample(){
        return new Date();
    }

    Date getDateCopy(){
        return new Date();
    }

    Date getDateValue(){
        return new Date();
    }

    Date getDateSnapshot(){
        return new Date();
    }


    /**
     * Wrapping turns the checked Exception into an unchecked one, so the method declares no throws
     * clause while still failing on every call.
     */
    void throwFailure(){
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

    /**
     * Ten empty iterations; no state changes, so calling this has no visible effect.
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
    void checkClockStable(){
        // Only the first reading is kept; the two conditions below each take their own reading, so
        // the printed outcome rests on three separate clock reads.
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
        // A system time change that moves the clock back between the first two reads selects the
        // first branch.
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
