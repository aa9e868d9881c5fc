/*
 * Robolectric tests that drive MainActivity through its views and check what it starts or shows.
 * Each test calls start() first, which sets the shared main field; press() and text() act on that
 * instance, so they must come after it. press() fills both number fields, clicks Calculate and
 * returns the started intent, or null. The tests then build Result and ExitPageActivity from the
 * captured intents.
 */
package com.nordezo.mobilenumber.lovecalculator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity as the manifest's launcher entry does, and runs each job from there. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Set by start() and used by press() and each test; it is null until start() runs.
	 */
	private MainActivity main;

	private MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.nordezo.mobilenumber.lovecalculator");
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() creates, starts and resumes the activity with the launch intent, so its views
		// exist before any test touches them.
		return main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private Intent press(String first, String second) {
		((EditText) main.findViewById(R.id.editText1)).setText(first);
		((EditText) main.findViewById(R.id.editText2)).setText(second);
		main.findViewById(R.id.button1).performClick();
		// getNextStartedActivity removes the intent it returns, so each press sees only the intent
		// its own click caused, or null.
		return shadowOf(main).getNextStartedActivity();
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsFieldsButtonBannerAndMenu() {
		start();
		assertEquals("Calculate", text(main, R.id.button1));
		assertNotNull(((EditText) main.findViewById(R.id.editText2)).getHint());
		LinearLayout main1 = (LinearLayout) main.findViewById(R.id.main1);
		assertTrue(main1.getChildAt(main1.getChildCount() - 1) instanceof AdView);
		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));
	}

	@Test
	public void calculateOpensResultWithAllThreeExtras() {
		start();
		// The leading space stays in the first number, and res must echo both fields joined by " +
		// " exactly as typed.
		Intent sent = press(" 0123456789", "9876543210");
		assertEquals(Result.class.getName(), sent.getComponent().getClassName());
		Result result = Robolectric.buildActivity(Result.class, sent).setup().get();
		assertEquals(" 0123456789 + 9876543210", text(result, R.id.res));
		assertEquals("100%", text(result, R.id.score));
		assertEquals(main.getString(R.string.obs12), text(result, R.id.obs));
	}

	@Test
	public void zeroScoreAfterAnotherPairGetsWeakestObservation() {
		start();
		// The intent from this first press is left unread, yet the next pair must still score 0%,
		// so this earlier pair must not carry into it.
		press("9876501234", "0123498765");
		Intent sent = press("1111111111", "9876543210");
		assertEquals("0%", sent.getStringExtra("score"));
		assertEquals(main.getString(R.string.obs1), sent.getStringExtra("obs"));
	}

	@Test
	public void checkMarksFirstBadFieldAndOpensNothing() {
		start();
		// Both fields are bad here, but only the first one is marked, and press returns null
		// because no activity starts.
		assertNull(press("12345", ""));
		assertEquals("plz enter 10 digit number", ((EditText) main.findViewById(R.id.editText1)).getError());
		assertNull(((EditText) main.findViewById(R.id.editText2)).getError());
		// With the first field now holding ten digits, a lone space in the second field is
		// rejected and marked.
		assertNull(press("0123456789", " "));
		assertEquals("plz enter 10 digit number", ((EditText) main.findViewById(R.id.editText2)).getError());
	}

	@Test
	public void everyPressLoadsAndShowsTheInterstitial() {
		start();
		// The ad's load finishes only when the main looper runs, so no show is logged before
		// idling and exactly one is logged after.
		press("", "");
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
		ShadowLooper.idleMainLooper();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void backOpensExitPageWhoseButtonEndsTheApp() {
		start();
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		Intent sent = shadowOf(main).getNextStartedActivity();
		assertEquals(ExitPageActivity.class.getName(), sent.getComponent().getClassName());
		// The flags must be CLEAR_TOP alone, and main must not be finishing.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, sent.getFlags());
		assertFalse(main.isFinishing());
		ExitPageActivity exit = Robolectric.buildActivity(ExitPageActivity.class, sent).setup().get();
		exit.findViewById(R.id.exit).performClick();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void helpersDoWhatTheyAreNamedFor() {
		start();
		// a to z map to 1 through 26, while uppercase letters and digits give 0.
		assertEquals(1, main.letterNumber('a'));
		assertEquals(26, main.letterNumber('z'));
		assertEquals(0, main.letterNumber('A'));
		assertEquals(0, main.letterNumber('7'));
		main.makeToast("hi");
		assertEquals("hi", ShadowToast.getTextOfLatestToast());
		main.showOkAlertDialog("sure?");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("sure?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}
}
