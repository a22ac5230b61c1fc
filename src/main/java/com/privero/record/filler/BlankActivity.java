/*
 * An Android Activity whose onCreate only inflates one layout resource. No other method reads or
 * changes the activity, and no method calls another, so they can run in any order. The other
 * methods fall into five kinds. Some return a fresh Date. Static printers write Hello to standard
 * output. Loops count from 0 to 9 with an empty body. Some compare successive clock readings and
 * print which way time went. The rest always throw a RuntimeException wrapping a checked
 * Exception.
 */
package com.privero.record.filler;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class BlankActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run before setContentView, because the framework checks that the
		// superclass method was called and fails the launch otherwise.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privero_com_privero_record_pftvou20_activity_abmoae4);
	}

	/**
	 * Each call allocates a new Date set to the clock at that moment, so two calls return distinct
	 * objects that may differ by a few milliseconds.
	 */
	Date currentTimestamp() {
		return new Date();
	}

	/**
	 * It is static and takes a String array like a main method, but it never reads args, so any
	 * array or null gives the same single Hello line.
	 */
	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void countToTen() {
		// Counts i from 0 up to 9 and exits. The body is empty, so nothing outside the loop
		// changes.
		for (int i = 0; i < 10; i++) {
		}
	}

	void examineClockTick() {
		// The first reading is kept, and each branch test takes a fresh reading. For example,
		// readings of 1000, 1000 and 1001 pass neither the less-than test nor the equality test,
		// so the moving-forward line prints.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void rethrowUnchecked() {
		try {
			// The checked Exception is caught at once and wrapped, so every call ends by throwing
			// an unchecked RuntimeException whose cause carries the message Failed. Callers need
			// no throws clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateValue() {
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void spinWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	Date systemDate() {
		return new Date();
	}

	void verifyClockAdvances() {
		// This works the same way as examineClockTick: which line prints depends only on how the
		// clock ticks between reads, since there is no object state.
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void reportTimeDirection() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void checkClockMonotonic() {
		long time1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < time1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time1) {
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

	Date currentDate() {
		return new Date();
	}

	void throwError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwAsRuntime() {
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
}
