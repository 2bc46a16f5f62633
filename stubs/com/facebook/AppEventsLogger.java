/* Stand-in for the app-events SDK (not served as a jar): records nothing. */
package com.facebook;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context, String applicationId) {
	}
}
