/*
 * Shows a layout when Android creates this Activity, and carries the same independent helpers as
 * its sibling classes. onCreate is the only lifecycle method overridden, so the view is set once
 * per creation, including recreation after a configuration change. The remaining methods touch no
 * activity state: they print fixed text, return the current Date, compare clock reads, throw
 * wrapped exceptions, or count in an empty loop.
 */
package com.privero.record.filler2;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class LayoutHostActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first: the framework checks that the base class ran, and throws
        // SuperNotCalledException otherwise; it also restores saved state from savedInstanceState.
        super.onCreate(savedInstanceState);
        // Inflates the named layout resource and makes it this activity's content view; views in
        // it can be looked up only after this call.
        setContentView(R.layout.privero_com_privero_record_tmhmpd3_activity_hyjwze4);
    }

    /**
     * Builds a fresh Date on each call; nothing is cached on the activity.
     */
    Date dateReading() {
        return new Date();
    }

    /**
     * Static and tied to no activity instance; prints Hello to standard output, which Android
     * routes to the system log.
     */
    public static void greetFolk(String[] args) {
        System.out.println("Hello");
    }

    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Callers receive a RuntimeException whose cause is the checked Exception with message
     * "Failed".
     */
    void rethrowUpset() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowTrip() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateSample() {
        return new Date();
    }

    public static void greetBand(String[] args) {
        System.out.println("Hello");
    }

    void rethrowJam() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetHost(String[] args) {
        System.out.println("Hello");
    }

    void reportClockBeat() {
        // Up to three reads of the wall clock happen here; the first is the reference, and the
        // others feed the two tests.
        long currentTimeMillis = System.currentTimeMillis();
        // Only a backward clock change between reads makes this true.
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowSnag() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetCrew(String[] args) {
        System.out.println("Hello");
    }

    Date dateFrame() {
        return new Date();
    }

    public static void greetFans(String[] args) {
        System.out.println("Hello");
    }

    void reportClockStep() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetStaff(String[] args) {
        System.out.println("Hello");
    }

    void reportClockSweep() {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greetGroupHall(String[] args) {
        System.out.println("Hello");
    }

    void rethrowHitch() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowStop() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSquad(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Iterates ten times, from 0 to 9, doing nothing in the body and keeping no result.
     */
    void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
