/*
 * Holds static greeting printers, Date getters returning the time of each call, and failure
 * methods that always throw a RuntimeException wrapping an Exception with message "Failed". It
 * also has empty ten-step loops and one wall-clock comparison. There are no fields, so calls share
 * no state and need no order.
 */
package com.privero.record.clock;

import java.util.Date;

public class ClockRunner {

    /**
     * Static and independent of any instance; args is not read, so any value, including null,
     * gives the same Hello line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void announce(String[] args) {
        System.out.println("Hello");
    }

    public static void sayGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date getCurrentDate(){
        return new Date();
    }

    Date getTimestamp(){
        return new Date();
    }

    Date getDateSnapshot(){
        return new Date();
    }

    Date getNowDate(){
        return new Date();
    }

    /**
     * The try block can only end by throwing and the catch always rethrows, so callers get an
     * unchecked RuntimeException on every call.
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

    /**
     * Loops ten times without a body, so no result or side effect comes from it.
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

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockDrift(){
        // The first condition compares a second reading with this baseline. If that reading is not
        // smaller, the equality test reads the clock a third time rather than reusing the second.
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
