/*
 * An Android activity that calls the superclass in onCreate and then sets its layout, with no
 * fields or other lifecycle callbacks. The remaining methods are self-contained and unrelated to
 * that setup. Each one returns a new Date, compares clock readings, prints a greeting, throws a
 * wrapped exception, or loops ten times doing nothing.
 */
package com.privero.record.piabvt19;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class Kygoqa0Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView so the framework finishes its part of creation, including
        // restoring saved state when the bundle is not null.
        super.onCreate(savedInstanceState);
        // Inflates the named layout and sets it as this screen's content.
        setContentView(R.layout.privero_com_privero_record_piabvt19_activity_kygoqa0);
    }

    /**
     * Each call yields its own Date set to the current millisecond, so results can be changed
     * without side effects.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * start is compared with two separate later reads. The outcome is "moving forward" unless both
     * reads share a millisecond or the clock steps back.
     */
    void compareClockTicksLast() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Never returns. The checked Exception is turned into an unchecked RuntimeException, keeping
     * it as the cause.
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicksAgain() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwWrappedFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicksOnce() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateAgain() {
        return new Date();
    }

    Date currentDateOnce() {
        return new Date();
    }

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The bound is a constant 10, so the loop's length never varies.
     */
    void spinLoop() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    Date currentDateThrice() {
        return new Date();
    }

    /**
     * args is unused, so any array, empty or null, gives the same output.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTwice() {
        return new Date();
    }

    /**
     * Reading the clock once per test means the two comparisons may see different times.
     */
    void compareClockTicksTwice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateLast() {
        return new Date();
    }

    void compareClockTicksThrice() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDateExtra() {
        return new Date();
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void spinLoopAgain() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    void spinLoopOnce() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    Date currentDateFinal() {
        return new Date();
    }

    /**
     * Returns a new Date each time, never a cached one.
     */
    Date currentDateSpare() {
        return new Date();
    }
}
