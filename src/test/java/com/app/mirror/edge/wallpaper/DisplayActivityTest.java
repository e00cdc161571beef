/*
 * Robolectric tests that launch DisplayActivity with a chosen "PATH" extra. They check the shown
 * bitmap, the bitmap handed to WallpaperManager's shadow and the toasts, for an existing asset and
 * a missing one.
 */
package com.app.mirror.edge.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayActivityTest {

	/**
	 * setup() drives the activity through onResume, so loading and any error toast have already
	 * happened when the test reads views.
	 */
	private DisplayActivity start(String path) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplayActivity.class).putExtra("PATH", path);
		return Robolectric.buildActivity(DisplayActivity.class, intent).setup().get();
	}

	@Test
	public void showsTheWallpaperAndSetsIt() {
		DisplayActivity display = start("wallpaper2.png");
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) display.findViewById(R.id.imageDisplay)).getDrawable();
		// Checking the decoded width proves the real asset was loaded, not merely some drawable.
		assertEquals(540, shown.getBitmap().getWidth());

		display.findViewById(R.id.btnSetWallpaper).performClick();
		// assertSame requires the very bitmap on screen to be the one passed to setBitmap.
		assertSame(shown.getBitmap(), shadowOf(WallpaperManager.getInstance(display)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals(display.getString(R.string.wallpaperSet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saysSoWhenTheAssetIsMissing() {
		DisplayActivity display = start("missing.png");
		assertEquals(display.getString(R.string.wallpaperError), ShadowToast.getTextOfLatestToast());
		// The disabled button is what keeps a click from reaching setBitmap after a failed open.
		assertFalse(display.findViewById(R.id.btnSetWallpaper).isEnabled());
	}
}
