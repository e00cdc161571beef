/*
 * Base screen that puts a smart banner ad into the layout's adsBox view, loads an interstitial ad,
 * and may show a rate-me dialog. Subclasses call initAdsService after setting a layout that
 * contains adsBox. That call stores the listener used both when loading and when showing the
 * interstitial, so showInterstitial must come after it. The banner is resumed and paused along
 * with the activity.
 */
package base;

import android.os.Parcel;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.library.OnRatingListener;
import com.library.R;
import com.library.RateMeDialog;
import com.library.RateMeDialogTimer;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.revmob.ads.interstitial.RevMobFullscreen;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class BaseMainActivity extends FragmentActivity {
	protected String adsType = "1";

	// =================================================
	// Admob component
	protected AdView adMob_smart;
	InterstitialAd adMob_interstitial;

	// =================================================
	// START APP Component
	protected StartAppAd startAppAd;
	// =================================================

	// =================================================
	// Revmob Component
	RevMobBanner banner;
	RevMobFullscreen fullscreen;

	RevMob revmob;

	// ============================================

	protected LinearLayout boxAction;

	private AdListener mInterstitialListener;

	/**
	 * The listener is stored first because loadInterstitial attaches it to the new ad. The banner
	 * request is sent right after the view is added.
	 */
	protected void initAdsService(AdListener adListener) {
		mInterstitialListener = adListener;
		
		adMob_smart = new AdView(this);
		adMob_smart.setAdUnitId(getString(R.string.adMobUnitId_banner));
		adMob_smart.setAdSize(AdSize.SMART_BANNER);
		
		ViewGroup vgBanner = findViewById(R.id.adsBox);
		vgBanner.addView(adMob_smart);
		
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adMob_smart.loadAd(adBuilder.build());

		// The launch-count threshold comes from a string resource, so a non-numeric value makes
		// parseInt throw NumberFormatException.
		int launchTimes = Integer.parseInt(getString(R.string.launchTimes));
		RateMeDialogTimer.onStart(this);
		if (RateMeDialogTimer.shouldShowRateDialog(this, 2, launchTimes)) {
			showCustomRateMeDialog();
		}
		
		loadInterstitial();

	}

	/**
	 * When no interstitial is ready, the listener's onAdClosed is called directly, so the caller's
	 * after-ad step runs with or without an ad.
	 */
	public void showInterstitial() {
		if (adMob_interstitial != null && adMob_interstitial.isLoaded())adMob_interstitial.show();
		else mInterstitialListener.onAdClosed();

	}
	/**
	 * Each call builds a fresh ad object and replaces the field; the listener is set before loadAd
	 * so load results reach it.
	 */
	public void loadInterstitial(){
		adMob_interstitial = new InterstitialAd(this);
		adMob_interstitial.setAdUnitId(getString(R.string.adMobUnitId_intersitial));
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adMob_interstitial.setAdListener(mInterstitialListener);
		adMob_interstitial.loadAd(adBuilder.build());
	}

	public interface AdsInterstitial {
		void onShow();

		void onFinish();

		void onAdsLoaded();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adMob_smart != null)
			adMob_smart.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (adMob_smart != null)
			adMob_smart.pause();
	}

	private void showCustomRateMeDialog() {
		RateMeDialog.Builder builder = new RateMeDialog.Builder(getPackageName(), getString(com.app.mirror.edge.wallpaper.R.string.app_name))
				.showAppIcon(com.app.mirror.edge.wallpaper.R.drawable.ic_launcher).setShowShareButton(true)
				.setOnRatingListener(new OnRatingListener() {
					@Override
					public void onRating(final RatingAction action, final float rating) {
						// Ratings of 3.5 or lower get a thank-you toast; higher ratings get
						// nothing here.
						if (rating <= 3.5) {
							Toast.makeText(BaseMainActivity.this, getString(R.string.rateAppThankyou),
									Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public int describeContents() {
						return 0;
					}

					@Override
					public void writeToParcel(Parcel dest, int flags) {
					}
				});
		

		builder.build().show(getFragmentManager(), "custom-dialog");
	}

}
