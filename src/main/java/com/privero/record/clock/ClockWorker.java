/*
 * Worker class with no fields whose methods run independently. Two static printers write Hello,
 * three getters return a new Date for the moment of the call, and eight failure methods always end
 * by throwing a RuntimeException wrapping an Exception with message "Failed". Five loops spin ten
 * empty iterations, and four checkClock methods compare a baseline System.currentTimeMillis
 * reading with later ones and print the outcome. No call order is required.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockWorker {

    /**
     * args is never read; each call prints one Hello line.
     */
    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call carries the current millisecond. Two calls may return equal or later
     * times, or an earlier one if the system clock is set back between them.
     */
    Date getCurrentDate(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }


    /**
     * Because the try block always throws, the catch always runs and the wrapped RuntimeException
     * always propagates.
     */
    void throwFailure(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    Date getTimestamp(){
        return new Date();
    }

    void throwError(){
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

    void raiseFault(){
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

    void throwFault(){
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

    void raiseError(){
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten iterations of an empty body; calling it changes no state.
     */
    void spinIdle(){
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

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockSkew(){
        // Example: baseline 7000, second read 7000 and third read 7000 print the standstill
        // message; any third read above 7000 prints the forward message instead.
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
        // The first branch is taken only if the wall clock moved back between the two reads.
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
