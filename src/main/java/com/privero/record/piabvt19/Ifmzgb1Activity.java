/*
 * An Android screen whose only lifecycle work is onCreate, which calls the superclass and then
 * inflates its layout. The other methods hold no state, never touch the views, and are not called
 * from onCreate. They repeat four patterns: clock comparisons printed to standard output, methods
 * that always throw a wrapped exception, Date factories, and empty ten-pass loops.
 */
package com.privero.record.piabvt19;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class Ifmzgb1Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first. Android requires it, and it restores framework
        // state from savedInstanceState, which may be null on a first launch.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it this activity's content. Any view lookups have
        // to come after this line.
        setContentView(R.layout.privero_com_privero_record_piabvt19_activity_ifmzgb1);
    }

    /**
     * Each branch test reads the clock again, so start is compared with two different later
     * instants. "Time stood still" prints when the second read falls in the same millisecond.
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

    /**
     * Always throws. The checked Exception becomes the cause of an unchecked RuntimeException, so
     * callers need no throws clause.
     */
    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * The args array is never read, so the output is the same for any input, including null.
     */
    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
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

    /**
     * Returns a new Date per call, holding the current time at that call.
     */
    Date currentDateAgain() {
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

    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    /**
     * max is fixed at 10, so the empty loop always makes exactly ten passes.
     */
    void spinLoopTwice() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureThrice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoopAgain() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    void throwWrappedFailureExtra() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void spinLoop() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateLast() {
        return new Date();
    }

    void throwWrappedFailureLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The earlier-time branch fires only if the wall clock is adjusted backwards between the first
     * and second read.
     */
    void compareClockTicksFinal() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void spinLoopOnce() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    /**
     * Each caller receives its own mutable Date, so changing it affects no other result.
     */
    Date currentDateTwice() {
        return new Date();
    }
}
