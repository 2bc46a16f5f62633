package Common;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.util.Log;

import com.telnobex.url.main.commonVar;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Counts the seconds a level is played and reports them, with the signed-in child of the
 * parents' app, to that app's server.
 */
public class TimerCount {

	/**
	 * The parents' app; its accounts have this package as their type.
	 */
	private static final String SHELL_PACKAGE = "com.chifro.kidSocialShell";
	private static final long DAY = 24 * 60 * 60 * 1000L;

	/**
	 * Ticks once a second while a level is played; null when stopped.
	 */
	public CountDownTimer ct;
	private int seconds = 0;
	private Context context;

	public TimerCount(Context context) {
		this.context = context;
	}

	/**
	 * Starts counting, or carries on after a pause; the seconds go on adding up until they are
	 * reported.
	 */
	public void startTimer() {
		if (ct != null) {
			ct.cancel();
		}
		final int counted = seconds;
		ct = new CountDownTimer(DAY, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				seconds = counted + (int) ((DAY - millisUntilFinished) / 1000);
			}

			@Override
			public void onFinish() {
			}
		}.start();
	}

	public boolean chifroShellFinder() {
		try {
			context.getPackageManager().getPackageInfo(SHELL_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * The name of the parents' app's signed-in account, or "notFound".
	 */
	public String getUserName() {
		Account[] accounts = AccountManager.get(context).getAccountsByType(SHELL_PACKAGE);
		return accounts.length > 0 ? accounts[0].name : "notFound";
	}

	/**
	 * Registers the child, this app and the device.
	 */
	public void sendindDetails(String user, String appPackage, String deviceId) {
		post(commonVar.firstInstalatioURL, "user", user, "app_package", appPackage, "device_id", deviceId);
	}

	/**
	 * Reports a level left: its name, how often it was loaded and the seconds counted since the
	 * last report.
	 */
	public void sendindDetails(String level, int count) {
		String played = String.valueOf(seconds);
		seconds = 0;
		post(commonVar.RegIdURL, "level", level, "count", String.valueOf(count), "seconds", played,
				"user", getUserName(), "app_package", context.getPackageName());
	}

	/**
	 * Posts the name and value pairs form encoded, off the main thread; a null value is sent
	 * empty.
	 */
	private void post(final String url, final String... namesAndValues) {
		new Thread() {
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (int i = 0; i < namesAndValues.length; i += 2) {
						String value = namesAndValues[i + 1] == null ? "" : namesAndValues[i + 1];
						form.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
								.append(URLEncoder.encode(value, "UTF-8"));
					}
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(form.toString().getBytes("UTF-8"));
					out.close();
					Log.v("TimerCount", url + " answered " + connection.getResponseCode());
					connection.disconnect();
				} catch (IOException e) {
					Log.e("TimerCount", "report not sent", e);
				}
			}
		}.start();
	}
}
