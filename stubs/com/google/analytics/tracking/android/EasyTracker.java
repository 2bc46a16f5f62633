/* Stand-in for the analytics SDK (not served as a jar): records nothing. */
package com.google.analytics.tracking.android;

import android.app.Activity;

public class EasyTracker {
	private static final EasyTracker INSTANCE = new EasyTracker();

	public static EasyTracker getInstance() {
		return INSTANCE;
	}

	public static EasyTracker getTracker() {
		return INSTANCE;
	}

	public void activityStart(Activity activity) {
	}

	public void trackView(String screenName) {
	}
}
