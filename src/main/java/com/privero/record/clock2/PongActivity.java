/*
 * An Android Activity that sets its content view from a layout resource in onCreate; its remaining
 * methods are self-contained. One compares clock reads and prints a message, three return new
 * Dates and four run empty loops. Eleven static methods print "Hello", and three always throw a
 * wrapped exception.
 */
package com.privero.record.clock2;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class PongActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required; omitting it makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privero_com_privero_record_zpggqm12_activity_pcupae4);
    }

    /**
     * The last branch also covers a first reread equal to the marker followed by a second reread a
     * millisecond later, because each test reads the clock anew.
     */
    void checkPongClock() {
        long marker = System.currentTimeMillis();
        if (System.currentTimeMillis() < marker) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == marker) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a fresh Date on each call.
     */
    Date currentPongDate() {
        return new Date();
    }

    Date readPongDate() {
        return new Date();
    }

    Date currentPongStamp() {
        return new Date();
    }

    /**
     * The empty body makes this method a ten-step loop with no effect.
     */
    void spinPongA() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPongB() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPongC() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinPongD() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * args is not read; the output is always one "Hello" line.
     */
    public static void printPong(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongNote(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongSignal(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongAlert(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongTag(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongLine(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongHeader(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongDetail(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printPongEnd(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throws unconditionally; the cause's message is "Failed".
     */
    void failPongOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwPongError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raisePongError() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
