/*
 * A class with no fields whose methods are independent. Some print Hello from static methods that
 * ignore their arguments, some return a freshly created Date, some loop ten times doing nothing,
 * and some read the clock and report the direction of time. The throw helpers convert a checked
 * Exception into a RuntimeException. Because nothing is stored between calls, every method gives
 * the same kind of result no matter which methods ran before.
 */
package com.privero.record.filler;

import java.util.Date;

public class TimeProbe {

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Whatever the caller does, this method ends with a RuntimeException whose cause is an
	 * Exception with message Failed. The try block cannot complete normally.
	 */
	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void compareClockStep() {
		// startMillis is the only stored reading. Each later comparison calls the clock anew.
		// Example: if the clock reads 2000, then 1999 after an adjustment, the first test is true
		// and the time-travelling line prints.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date dateValue() {
		// A new Date is made on each call and holds the time of that call only.
		return new Date();
	}

	public static void printGreeting(String[] args) {
		// The parameter exists only for the main-style signature. Nothing in the body reads it.
		System.out.println("Hello");
	}

	void repeatTen() {
		// Loop variable i takes the values 0 to 9. No work is done in the body, so the method
		// returns with nothing changed.
		for (int i = 0; i < 10; i++) {
		}
	}

	void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClockMonotonic() {
		// When the clock does not move between the stored reading and the second read, the
		// equality branch is still reached only if a third read also matches.
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date timestampNow() {
		return new Date();
	}

	void verifyClockOrder() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	Date dateSnapshot() {
		return new Date();
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call writes Hello followed by a line break to standard output, whatever array is
	 * passed.
	 */
	public static void printSignature(String[] args) {
		System.out.println("Hello");
	}

	void examineClockTick() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void checkClockFlow() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void inspectClockSequence() {
		long startMillis = System.currentTimeMillis();
		if (System.currentTimeMillis() < startMillis) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == startMillis) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}
}
