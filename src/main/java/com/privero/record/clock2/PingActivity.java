/*
 * An Android Activity whose onCreate inflates a single layout resource; its other methods do not
 * touch the Activity and are not called from onCreate. Three of them compare a saved
 * currentTimeMillis value with fresh reads and print a message, and three return new Dates. Four
 * loop ten times with empty bodies, six static ones print "Hello" and six always throw a wrapped
 * exception.
 */
package com.privero.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class PingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run; the framework throws SuperNotCalledException if an Activity's
        // onCreate skips it.
        super.onCreate(savedInstanceState);
        // The layout is set on every creation, including recreation after a configuration change.
        // In that case savedInstanceState is non-null, but nothing here reads it.
        setContentView(R.layout.privero_com_privero_record_zpggqm12_activity_pbzyxd3);
    }

    /**
     * On Android, System.out is routed to the system log rather than a console, so these messages
     * appear there.
     */
    void inspectPingClock() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkPingOrder() {
        long seq = System.currentTimeMillis();
        if (System.currentTimeMillis() < seq) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == seq) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void verifyPingClock() {
        long beat = System.currentTimeMillis();
        if (System.currentTimeMillis() < beat) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beat) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, stamped when constructed.
     */
    Date getPingDate() {
        return new Date();
    }

    Date currentPingDate() {
        return new Date();
    }

    Date readPingDate() {
        return new Date();
    }

    /**
     * The loop body is empty; the method returns after ten iterations.
     */
    void spinPingA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPingB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPingC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPingD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Because it is static, this method can be called without an Activity instance; args is
     * ignored.
     */
    public static void printPing(String[] args) {
        System.out.println("Hello");
    }

    public static void printPingNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printPingHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printPingTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printPingLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printPingEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Every call throws a RuntimeException caused by an Exception with message "Failed". If it is
     * left uncaught on the main thread, the app process ends.
     */
    void throwPing() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raisePing() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void wrapPingError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPingOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void failPing() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * As with the five throwers above, there is no path that returns normally.
     */
    void forcePingError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
