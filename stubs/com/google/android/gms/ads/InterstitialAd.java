// Stand-in for the Google Mobile Ads SDK's InterstitialAd: there is no ad network here, so no ad
// ever loads and the listener it keeps is never called back.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		// Fixed false here. The SDK's turns true once an ad loads.
		return false;
	}

	public void show() {
	}
}
