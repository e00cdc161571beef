/*
 * Robolectric tests of when the splash opens the grid. It must open exactly once, whichever comes
 * first: the timed wait or a failed interstitial load. It must never open after Back, and not
 * until the privacy dialog's OK is pressed. The ad failure is simulated by calling the listener
 * the activity attached to its InterstitialAd, read by reflection.
 */
package com.app.mirror.edge.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.android.gms.ads.AdListener;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/** What the ad SDK does when the interstitial can't load: it tells the listener attached now. */
	private static void failAdLoad(SplashActivity splash) {
		// Reaches through the activity's adMob_interstitial field to the stub's adListener field.
		// If no listener is attached, nothing is called.
		AdListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(splash, "adMob_interstitial"),
				"adListener");
		if (listener != null) {
			listener.onAdFailedToLoad(2);
		}
	}

	@Test
	public void opensTheGridAfterTheWait() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Advancing the main looper five seconds fires the splash's delayed opening of the grid.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals(SelectWallpaperActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
		failAdLoad(splash);
		// Once the grid has opened, a late ad failure must not open it again.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void aFailedAdLoadOpensTheGridOnce() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		failAdLoad(splash);
		assertNotNull(shadowOf(splash).getNextStartedActivity());
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// The ad failure already opened the grid, so the pending timer must not open it a second
		// time.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backCancelsTheTimerAndTheAd() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Back must cancel both paths: the timer, and the ad callback that would otherwise open
		// the grid.
		splash.onBackPressed();
		failAdLoad(splash);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void privacyPolicyHoldsTheSplashUntilOk() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		splash.findViewById(R.id.tvPolicy).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// Not cancelable, so only the OK button can end it and resume the splash.
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals(splash.getString(R.string.privacyText), shadowOf(dialog).getMessage().toString());
		failAdLoad(splash);
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		// While the policy dialog is up, neither the ad failure nor the timer opens the grid.
		assertNull(shadowOf(splash).getNextStartedActivity());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// After OK, one more second of looper time is enough for the grid to open.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(SelectWallpaperActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
