package base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.app.mirror.edge.wallpaper.R;
import com.app.mirror.edge.wallpaper.SelectWallpaperActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.library.PrivacyDialog;

/**
 * Splash screen that waits SPLASH_TIME_OUT ms, then shows the interstitial if it has loaded and
 * otherwise opens SelectWallpaperActivity.
 */
public class BaseSplashActivity extends Activity {

	String adsType = "1";
	// =================================================
	InterstitialAd adMob_interstitial;
	/**
	 * This is static, so the 1000 ms set after reading the privacy policy stays for later splashes
	 * in the same process.
	 */
	private static int SPLASH_TIME_OUT = 5000; // unit milisecond
	private Handler handler;
	private Runnable runnable;

	protected void onStartSplash() {

		admobFullScreen();

		TextView tvPolicy = findViewById(R.id.tvPolicy);
		tvPolicy.setPaintFlags(tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		tvPolicy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The main screen must not open while the privacy dialog is up.
				cancelOpenMain();
				PrivacyDialog.onShowPrivacy(BaseSplashActivity.this, new PrivacyDialog.OnPrivacyListenter() {

					@Override
					public void OnPrivacyReadOkayListener() {
						// Restart the whole splash with a one second wait: a new interstitial is
						// requested and a new timer posted.
						SPLASH_TIME_OUT = 1000;
						onStartSplash();
					}
				});
			}
		});
		handler = new Handler();
		handler.postDelayed(runnable = new Runnable() {

			@Override
			public void run() {
				if (adMob_interstitial != null && adMob_interstitial.isLoaded()) {
					adMob_interstitial.show();
				} else {
					openMain();
				}
			}
		}, SPLASH_TIME_OUT);
	}

	// Load the Admob interstitial
	void admobFullScreen() {
		adMob_interstitial = new InterstitialAd(this);
		adMob_interstitial.setAdUnitId(getString(com.library.R.string.adMobUnitId_intersitial));
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adMob_interstitial.loadAd(adBuilder.build());
		adMob_interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}

			// Closing the ad or failing to load it both lead to the main screen.
			@Override
			public void onAdClosed() {
				super.onAdClosed();
				openMain();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				openMain();
			}
		});
	}

	public void openMain() {
		// Whichever of the timer and the ad opens the main screen first, the other must not open it
		// again.
		cancelOpenMain();
		Intent i = new Intent(BaseSplashActivity.this, SelectWallpaperActivity.class);
		startActivity(i);
		// close this activity
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The main screen must not open after the user has left.
		cancelOpenMain();
	}

	// Drop the pending timer and the ad listener, so neither can open the main screen.
	private void cancelOpenMain() {
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
		adMob_interstitial.setAdListener(null);
	}

}
