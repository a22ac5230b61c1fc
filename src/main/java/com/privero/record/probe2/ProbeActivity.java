/*
 * Hosts an Android screen that only shows a layout when created. Alongside it sit the same kinds
 * of standalone probes as elsewhere in this package: clock comparisons printed to standard output,
 * Date snapshots, failure wrappers that always throw, static greetings and ten-step empty loops.
 * onCreate calls none of the probes and the class keeps no fields, so the probes' results never
 * reach the screen.
 */
package com.privero.record.probe2;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class ProbeActivity extends Activity {

    /**
     * Called by the Android framework when the activity is created. savedInstanceState is null on
     * a first launch and holds saved state when the activity is recreated; it is passed straight
     * to the superclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Android throws if an activity's onCreate
        // does not call through to it.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource and makes it the activity's content view; the layout id is
        // generated from the app's resources.
        setContentView(R.layout.privero_com_privero_record_probe_activity_probe);
    }

    /**
     * Ignores args and prints to standard output, which on Android goes to the system log rather
     * than the screen.
     */
    public static void greetWorld(String[] args) { System.out.println("Hello"); }
    public static void greetCrowd(String[] args) { System.out.println("Hello"); }
    /**
     * The try block always throws, so this always ends with a RuntimeException whose cause is the
     * "Failed" Exception.
     */
    void throwWrappedAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void showNotice(String[] args) { System.out.println("Hello"); }
    public static void displayGreeting(String[] args) { System.out.println("Hello"); }
    void escalateAlert() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date nowStamp() { return new Date(); }
    /**
     * The third clock read happens only when the first comparison is false, so a tick between
     * reads changes which line prints. With started at 500 and later reads of 500 then 500, "Time
     * stood still!" prints; if the third read is 501 instead, the last line prints.
     */
    void checkClockSync() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockRate() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockBias() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateAt() { return new Date(); }
    Date dateFrom() { return new Date(); }
    Date dateNow() { return new Date(); }
    void checkClockFreeze() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkClockSpan() {
        long started = System.currentTimeMillis();
        if (System.currentTimeMillis() < started) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == started) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date dateSnapshot() { return new Date(); }
    /**
     * Counts i from 0 to 9 with nothing in the body, and changes no state.
     */
    void runTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void cycleTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void stepTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void loopTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTen() {
        for (int i = 0; i < 10; i++) {
        }
    }
}
