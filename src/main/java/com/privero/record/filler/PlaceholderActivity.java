/*
 * Defines an Android Activity that shows one layout resource when created and does nothing else.
 * Its other methods are standalone helpers with no fields that print a greeting or clock outcome,
 * return a new Date, throw an unchecked wrapper, or run an empty loop. Only onCreate is driven by
 * the framework, and the helpers share no state with it or with each other.
 */
package com.privero.record.filler;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class PlaceholderActivity extends Activity {
    @Override
    protected void onCreate(Bundle bundle) {
        // The framework requires super.onCreate to be called or it throws SuperNotCalledException.
        // Calling it first also lets the base class restore saved state from bundle, which is null
        // on a fresh launch.
        super.onCreate(bundle);
        // Inflates the layout resource and makes it the window's content; any later view lookups
        // depend on this call having run.
        setContentView(R.layout.privero_com_privero_record_pftvou20_activity_efyujd3);
    }

    public static void printGreeting(String[] strings) {
        // The parameter is unused; the method prints "Hello" to standard output.
        System.out.println("Hello");
    }

    void throwWrapped() {
        try {
            // Raised only to be caught below and rethrown as a RuntimeException wrapping it, so
            // the method always ends with an exception.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwNested() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate() {
        return new Date();
    }

    public static void sayHello(String[] strings) {
        System.out.println("Hello");
    }

    void checkClockDrift() {
        long start = System.currentTimeMillis();
        // Compares a new reading against start; since the wall clock can be set back, this branch
        // runs only when that happens between the two reads.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printBanner(String[] strings) {
        System.out.println("Hello");
    }

    public static void showHello(String[] strings) {
        System.out.println("Hello");
    }

    void throwChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void verifyClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClockTicks() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFromCatch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void logGreeting(String[] strings) {
        System.out.println("Hello");
    }

    void throwAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwOnFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowCause() {
        try {
            // Behaves like the other throwing helpers: the caller receives a RuntimeException
            // whose cause is this "Failed" exception, and nothing after the call runs.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        for(int i = 0; i < 10; i++) {}
    }

    void spinTenTimes() {
        // A loop of ten empty steps with no effect once it finishes.
        for(int i = 0; i < 10; i++) {}
    }
}
