/*
 * An Android Activity that sets one layout in onCreate and holds otherwise independent helpers
 * with no fields. Some helpers return new Date objects. Others print Hello, spin through ten empty
 * loop passes, compare clock readings, or wrap a thrown checked exception in a RuntimeException.
 * None of them depend on the activity lifecycle, so they can be called in any order once the
 * object exists.
 */
package com.privero.record.filler;

import android.app.Activity;
import android.os.Bundle;

import com.privero.record.R;

import java.util.Date;

public class EmptyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call comes first so the framework records that it ran. Without it, the
		// activity fails to start before the layout is set.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.privero_com_privero_record_pftvou20_activity_bjahwf5);
	}

	/**
	 * Returns a newly allocated Date holding the time of the call. Callers that change it do not
	 * affect later results.
	 */
	Date systemDate() {
		return new Date();
	}

	void throwWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	Date dateNow() {
		return new Date();
	}

	/**
	 * The args parameter is never read, so output is the same for an empty array, a null, or any
	 * contents.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	void waitLoop() {
		// i runs 0 through 9, ten passes with an empty body, and then the method returns with no
		// effect.
		for (int i = 0; i < 10; i++) {
		}
	}

	void verifyTimeOrder() {
		// start is read once, but the less-than and equality tests each call the clock again. With
		// readings 500, 500 and 500, the second test matches and Time stood still prints. With
		// 500, 500 and 501, the else branch prints instead.
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void checkTimeFlow() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void pauseLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void checkTimeMonotonic() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	void idleCycle() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	void throwUnchecked() {
		try {
			// The method throws a checked Exception and its own catch block catches it, so the
			// method always exits by throwing a RuntimeException with that exception as its cause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	void inspectTimeStep() {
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

	void spinTenTimes() {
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

	void repeatLoop() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void compareTimeDirection() {
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == start) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	void waitTenTicks() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void loopTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}

	void throwFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
