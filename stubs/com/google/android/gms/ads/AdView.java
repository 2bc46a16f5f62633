/* Stand-in for the ads SDK (served only as AARs): no ad is ever fetched or shown. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A plain, empty view where the banner would be. */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}
}
