/*
 * Robolectric tests for the wallpaper grid. They cover the thumbnails and banner, the intent a
 * tapped cell sends, and the rate-me dialog that RateMeDialogTimer's preferences gate on launch
 * count and days since the first start. Those preferences persist across start() calls within a
 * test, and the tests rely on each start() counting one launch, so the number and order of starts
 * matter.
 */
package com.app.mirror.edge.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectWallpaperActivityTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Read from the library's string resource, so the loops follow whatever launch threshold it
	 * sets rather than a fixed number.
	 */
	private final int launchTimes = Integer.parseInt(app.getString(com.library.R.string.launchTimes));

	private SelectWallpaperActivity start() {
		return Robolectric.buildActivity(SelectWallpaperActivity.class).setup().get();
	}

	private DialogFragment rateDialog(SelectWallpaperActivity grid) {
		// The grid adds the rate dialog under this tag, so null means it was not shown on that
		// start.
		return (DialogFragment) grid.getFragmentManager().findFragmentByTag("custom-dialog");
	}

	private void setFirstStartDaysAgo(int days) {
		// Writes the "firstStart" key that RateMeDialogTimer reads. Because onStart keeps an
		// existing value, the back-dated time survives later starts. commit() writes synchronously
		// before the next start reads it.
		app.getSharedPreferences("rate_me_dialog", Context.MODE_PRIVATE).edit()
				.putLong("firstStart", System.currentTimeMillis() - days * 24 * 60 * 60 * 1000L).commit();
	}

	private void rate(SelectWallpaperActivity grid, float stars) {
		AlertDialog dialog = (AlertDialog) rateDialog(grid).getDialog();
		((RatingBar) dialog.findViewById(com.library.R.id.ratingBar)).setRating(stars);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets anything the Rate click posted run before the test asserts on toasts or started
		// activities.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsOneThumbnailPerEntryAndTheBanner() {
		SelectWallpaperActivity grid = start();
		GridView gridView = grid.findViewById(R.id.gridViewFrame);
		assertEquals(3, gridView.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			ImageView cell = (ImageView) gridView.getAdapter().getView(i, null, gridView);
			assertNotNull(((BitmapDrawable) cell.getDrawable()).getBitmap());
		}
		assertTrue(((ViewGroup) grid.findViewById(com.library.R.id.adsBox)).getChildAt(0) instanceof AdView);
	}

	@Test
	public void tappingACellOpensThatWallpaper() {
		// Tapping position 1 must start DisplayActivity with "wallpaper2.png" as its "PATH" extra.
		SelectWallpaperActivity grid = start();
		((GridView) grid.findViewById(R.id.gridViewFrame)).performItemClick(null, 1, 1);
		Intent opened = shadowOf(grid).getNextStartedActivity();
		assertEquals(DisplayActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("wallpaper2.png", opened.getStringExtra("PATH"));
		// A later failed banner load must not start a second activity on its own.
		grid.adsListener.onAdFailedToLoad(2);
		assertNull(shadowOf(grid).getNextStartedActivity());
	}

	@Test
	public void aFailedAdLoadOpensNoWallpaperByItself() {
		SelectWallpaperActivity grid = start();
		grid.adsListener.onAdFailedToLoad(2);
		assertNull(shadowOf(grid).getNextStartedActivity());
	}

	@Test
	public void asksForARatingAfterEnoughStartsAndDaysUntilRated() {
		setFirstStartDaysAgo(3);
		// Starts 1 to launchTimes-1 stay below the launch count, so no dialog appears even though
		// three days have passed.
		for (int i = 1; i < launchTimes; i++) {
			assertNull(rateDialog(start()));
		}
		// This start reaches the launch count, but with only one day since the first start the
		// grid still shows no dialog. Back-dating to two days then shows it.
		setFirstStartDaysAgo(1);
		assertNull(rateDialog(start()));
		setFirstStartDaysAgo(2);
		SelectWallpaperActivity grid = start();
		assertNotNull(rateDialog(grid));

		// Three stars is not above 3.5, so RateMeDialog reports LOW_RATING and the grid thanks the
		// user. onRated stores "rated", so the next start shows no dialog.
		rate(grid, 3);
		assertEquals(app.getString(com.library.R.string.rateAppThankyou), ShadowToast.getTextOfLatestToast());
		assertNull(rateDialog(start()));
	}

	@Test
	public void aHighRatingOpensTheStoreWithoutThanks() {
		setFirstStartDaysAgo(2);
		SelectWallpaperActivity grid = null;
		// launchTimes starts reach the count, and the grid from the last start holds the dialog.
		for (int i = 0; i < launchTimes; i++) {
			grid = start();
		}
		// Five stars is above 3.5, so the dialog itself opens the store link and reports
		// HIGH_RATING_OPENED_STORE. The grid shows no toast for that.
		rate(grid, 5);
		assertEquals("market://details?id=" + app.getPackageName(),
				shadowOf(grid).getNextStartedActivity().getDataString());
		assertNull(ShadowToast.getTextOfLatestToast());
	}
}
