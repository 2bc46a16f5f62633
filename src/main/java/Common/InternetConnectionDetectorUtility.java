/*
 * Answers whether the device has a connected active network, through the ConnectivityManager of
 * the context given at construction.
 */
package Common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectionDetectorUtility {

	private Context context;

	public InternetConnectionDetectorUtility(Context context) {
		this.context = context;
	}

	/**
	 * True when the active network is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// No active network gives a null NetworkInfo, which counts as offline.
		return networkInfo != null && networkInfo.isConnected();
	}
}
