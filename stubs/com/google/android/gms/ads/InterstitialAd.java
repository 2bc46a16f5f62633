/* Stand-in for the ads SDK (served only as AARs): no ad is ever fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;

/** An interstitial that never loads, so it is never shown. */
public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
