/*
 * Decodes an image from the app's assets, shows it in an ImageView and lets a button set it as the
 * system wallpaper. The bitmap is decoded once in onCreate and kept in a field for the click
 * listener. If the asset can't be opened, the button is disabled so that listener can't run.
 */
package com.app.mirror.edge.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows the asset named by the extra "PATH" under DefineParameter.FILE_PATH and sets it as the
 * device wallpaper.
 */
public class DisplayActivity extends Activity {

	/**
	 * Set only in onCreate. It stays null when opening the asset throws.
	 */
	private Bitmap wallpaper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.display_activity);

		View btnSetWallpaper = findViewById(R.id.btnSetWallpaper);
		try {
			// A missing extra is concatenated as "null". It then fails here like any absent file.
			InputStream ims = getAssets().open(DefineParameter.FILE_PATH + "/" + getIntent().getStringExtra("PATH"));
			wallpaper = BitmapFactory.decodeStream(ims);
			ims.close();
			((ImageView) findViewById(R.id.imageDisplay)).setImageBitmap(wallpaper);
		} catch (IOException e) {
			Toast.makeText(this, R.string.wallpaperError, Toast.LENGTH_LONG).show();
			btnSetWallpaper.setEnabled(false);
		}

		btnSetWallpaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Applies the bitmap decoded in onCreate. A failure here only shows the error
					// toast.
					WallpaperManager.getInstance(DisplayActivity.this).setBitmap(wallpaper);
					Toast.makeText(DisplayActivity.this, R.string.wallpaperSet, Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					Toast.makeText(DisplayActivity.this, R.string.wallpaperError, Toast.LENGTH_LONG).show();
				}
			}
		});
	}
}
