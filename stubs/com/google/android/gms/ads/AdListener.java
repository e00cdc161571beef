// Stand-in for the Google Mobile Ads SDK's AdListener: callbacks for subclasses to override.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
