/*
 * An Android activity that inflates one layout in onCreate and keeps no fields. The other methods
 * are independent of each other and of the lifecycle, so they run only if some caller invokes them
 * directly. They print clock comparisons or a fixed greeting, throw an unchecked wrapper around a
 * checked exception, return a fresh Date, or run an empty loop.
 */
package com.privero.record.piabvt19;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class Kjyatf5Activity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate has to run before anything else. It receives savedInstanceState,
        // which is null when the activity starts fresh.
        super.onCreate(savedInstanceState);
        // The content view comes from this layout resource. Until this runs, the activity shows no
        // layout of its own.
        setContentView(R.layout.privero_com_privero_record_piabvt19_activity_kjyatf5);
    }

    /**
     * Up to three clock reads take place. The second and third are fresh samples, so the two tests
     * may see different times. With a steady clock, the final branch is the usual result.
     */
    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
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

    /**
     * Control always leaves by exception. The wrapper's message is the cause's toString(),
     * "java.lang.Exception: Failed".
     */
    void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it needs no activity instance, and it ignores args.
     */
    public static void printGreeting(String[] args) {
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

    void throwWrappedFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new Date stamped with the millisecond of the call.
     */
    Date currentDate() {
        return new Date();
    }

    void spinLoopTwice() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreetingAgain(String[] args) {
        System.out.println("Hello");
    }

    void throwWrappedFailureOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreetingOnce(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten passes over an empty body; no value is kept or returned.
     */
    void spinLoop() {
        int max = 10;
        for (int i = 0; i < max; i++) {}
    }

    public static void printGreetingTwice(String[] args) {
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

    /**
     * The "stood still" branch needs the second read to equal start, which means both reads fell
     * in the same millisecond.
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
     * Callers catching RuntimeException receive the original Exception through getCause().
     */
    void throwWrappedFailureTwice() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateAgain() {
        return new Date();
    }

    Date currentDateOnce() {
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

    Date currentDateTwice() {
        return new Date();
    }

    /**
     * The first test passes only if the system clock is set back between the two reads.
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
}
