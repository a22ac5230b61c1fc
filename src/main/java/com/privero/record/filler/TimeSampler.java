/*
 * Standalone helpers with no fields and no links between methods. Date getters each return a new
 * Date for the current moment. Static printers write Hello and ignore their argument. Loops run
 * ten empty iterations. Clock checks compare a saved reading with fresh ones and print one
 * verdict. Several throw helpers always raise a RuntimeException that wraps a checked Exception
 * with message Failed.
 */
package com.privero.record.filler;

import java.util.Date;

public class TimeSampler {

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void throwUnchecked() {
		try {
			// The catch right below catches this at once, so the checked exception never escapes
			// unwrapped. The caller always receives a RuntimeException instead.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printIntro(String[] args) {
		System.out.println("Hello");
	}

	Date systemDate() {
		// Returns a fresh Date holding the clock time of the call.
		return new Date();
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date timestampNow() {
		return new Date();
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void repeatTen() {
		// Runs i from 0 to 9 with an empty body, so the method has no effect beyond the loop
		// itself.
		for (int i = 0; i < 10; i++) {
		}
	}

	void raiseFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFlow() {
		// Later tests read the clock again rather than reusing a second saved value. Readings 10,
		// 10 and 11 therefore skip both the time-travelling and stood-still branches.
		long timeMillis_start = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMillis_start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMillis_start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printSummary(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		return new Date();
	}

	Date dateNow() {
		return new Date();
	}

	void throwRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void throwFailed() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void verifyClockOrder() {
		long timeMillis_start = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeMillis_start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == timeMillis_start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void spinTen() {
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

	Date dateValue() {
		return new Date();
	}
}
