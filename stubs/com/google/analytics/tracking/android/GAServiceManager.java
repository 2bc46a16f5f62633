/* Stand-in for the analytics SDK (not served as a jar): records nothing. */
package com.google.analytics.tracking.android;

public class GAServiceManager {
	private static final GAServiceManager INSTANCE = new GAServiceManager();

	public static GAServiceManager getInstance() {
		return INSTANCE;
	}

	public void dispatch() {
	}
}
