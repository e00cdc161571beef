/*
 * Inflates the splash layout, then starts the inherited splash flow, which SplashActivityTest
 * shows ends by opening SelectWallpaperActivity.
 */
package com.app.mirror.edge.wallpaper;

import android.os.Bundle;

import base.BaseSplashActivity;

public class SplashActivity extends BaseSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash_activity);
		onStartSplash();
	}
}
