/*
 * A field-free class of independent helpers. Each method reads only the system clock or standard
 * output. Date methods allocate a new Date per call, and printers send Hello to standard output.
 * Ten-pass loops have empty bodies. Clock checks print which way time moved between readings.
 * Throw helpers always end in a RuntimeException wrapping a checked Exception. No call order is
 * required and no state carries from one call to the next.
 */
package com.privero.record.filler;

import java.util.Date;

public class TimeTracker {

	Date systemDate() {
		return new Date();
	}

	void examineClock() {
		// One reading is saved here. The two tests that follow each read the clock again, so the
		// verdict depends on up to three readings.
		long timeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateValue() {
		// The Date is built at call time, so repeated calls give separate objects with possibly
		// later times.
		return new Date();
	}

	void pauseLoop() {
		// Ten passes, i from 0 to 9. The empty body means the call changes nothing.
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwWrapped() {
		try {
			// This Exception is caught by the matching catch, so the method always ends by
			// throwing a RuntimeException that keeps it as the cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printNotice(String[] args) {
		// The argument is not used. Every call prints the single word Hello on its own line.
		System.out.println("Hello");
	}

	void waitTenTicks() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void busyWait() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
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

	void compareClockStep() {
		long timeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		return new Date();
	}

	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void idleLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockFlow() {
		long timeMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateNow() {
		return new Date();
	}

	Date dateStamp() {
		return new Date();
	}
}
