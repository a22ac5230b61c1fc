/*
 * Android activity that only inflates its layout when created; none of the other members are
 * reached from onCreate. The Date getters each build a fresh Date holding the time of the call,
 * and the failure methods always end by throwing an unchecked RuntimeException. The static
 * greeting methods print one line, and the checkClock methods compare successive
 * System.currentTimeMillis readings and print which way the wall clock moved. There are no fields,
 * so calls share no state and need no particular order.
 */
package com.privero.record.clock;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class ClockActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before the view is set; savedInstanceState is passed
        // through unchanged and is null on a first launch.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_bfvjwh7_activity_jgkzyd3);
    }


    /**
     * Each call allocates a new Date at the current millisecond, so a caller may mutate its result
     * without touching another caller's value.
     */
    Date getTimestamp(){
        return new Date();
    }

    Date getCurrentDate(){
        return new Date();
    }

    Date getDateSnapshot(){
        return new Date();
    }


    /**
     * The checked Exception is thrown and caught at once only to be rethrown wrapped, so callers
     * see a RuntimeException whose cause carries the message "Failed"; the method never returns
     * normally.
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
     * The args array is never read, so any value, including null, gives the same single Hello line
     * on standard output.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }

    /**
     * 比较前后两次读取的系统时间并打印结果
     */
    void checkClockStable(){
        // The clock is read here and again inside each condition, so the else-if compares a third
        // reading. With readings 1000, 1000 and 1001, neither of the first two branches fires and
        // the forward message prints.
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
        // Same three-reading comparison as the other checkClock methods; only a backward change of
        // system time between reads selects the first branch.
        long original = System.currentTimeMillis();
        if (System.currentTimeMillis() < original){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == original){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinLoop(){
        // The loop body is empty and nothing outside the loop is touched, so the ten iterations
        // have no observable effect.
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
        // Another ten empty iterations; only the local counter changes, and it is discarded on
        // return.
        for (int i = 0; i < 10; i++) {

        }
    }

}
