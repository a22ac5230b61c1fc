/*
 * A plain class with no fields and no Android dependencies that gathers small standalone helpers.
 * Some methods return a new Date per call. Static methods print Hello. Loops run ten empty passes.
 * Clock checks read System.currentTimeMillis up to three times and print one of three lines. Throw
 * helpers always raise a RuntimeException wrapping a checked Exception. No method calls another or
 * shares state.
 */
package com.privero.record.filler;

import java.util.Date;

public class TimeChecker {

	Date dateSnapshot() {
		// Every call builds a new Date from the current clock, so the result reflects the moment
		// of the call, not the moment the object was created.
		return new Date();
	}

	void throwError() {
		try {
			// This is always caught by the catch below, so the only exception leaving the method
			// is the wrapping RuntimeException.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectClockFlow() {
		// The less-than test and the equality test each take their own clock reading after start.
		// A reading equal to start on the first test can still lead to the else branch if the
		// clock advances before the second test.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	Date timestampNow() {
		return new Date();
	}

	/**
	 * Static, so it needs no TimeChecker instance. Its argument is ignored and each call emits
	 * exactly one Hello line.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	Date dateValue() {
		return new Date();
	}

	Date dateStamp() {
		return new Date();
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	Date dateNow() {
		return new Date();
	}

	void repeatTen() {
		// Ten passes with i from 0 to 9. The empty body leaves no observable result.
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printNotice(String[] args) {
		System.out.println("Hello");
	}

	void examineClockStep() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	void spinTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void examineClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void idleTen() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void verifyClock() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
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

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void waitTen() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
