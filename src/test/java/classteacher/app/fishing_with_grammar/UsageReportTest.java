/*
 * Checks the requests the game sends to a server: a registration when it starts and a report when
 * a level is left, and that nothing is sent for the name Guest, when offline, or when the shell
 * package is not installed. A MockWebServer records the requests, and the setup points commonVar's
 * two URLs at it before any activity starts. signIn arranges the package and the account, and
 * playLevel1 drives one level. Each test must assign activity, since the teardown stops its timer
 * before shutting the server down.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.telnobex.url.main.commonVar;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 11: usage reports to the parents' app's server, only when that app is installed. */
@RunWith(RobolectricTestRunner.class)
public class UsageReportTest {
	private static final String SHELL = "com.chifro.kidSocialShell";
	private final MockWebServer server = new MockWebServer();
	private MainActivity activity;

	@Before
	public void pointTheReportsAtARecorder() throws Exception {
		server.start();
		// Both URLs are static fields set before Phone.start, so the paths asserted below are
		// /first_registration and /devices on this recorder.
		commonVar.firstInstalatioURL = server.url("/first_registration").toString();
		commonVar.RegIdURL = server.url("/devices").toString();
	}

	@After
	public void stop() throws Exception {
		// The timer is stopped first; a test that left activity null would fail here with a
		// NullPointerException.
		activity.stoptimer();
		server.shutdown();
	}

	/**
	 * The account type is always the shell package name; when installed is false, only the account
	 * is added and no package is installed.
	 */
	private void signIn(String name, boolean installed) {
		if (installed) {
			PackageInfo shell = new PackageInfo();
			shell.packageName = SHELL;
			shell.applicationInfo = new ApplicationInfo();
			shell.applicationInfo.packageName = SHELL;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(shell);
		}
		shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(name, SHELL));
	}

	/** New, Level 1 and the noun pop-up, 3 s of play, then Back. */
	private void playLevel1() {
		Phone.tap(activity, 533, 110);
		Phone.tap(activity, 500, 150);
		Phone.tap(activity, 400, 240);
		// Three seconds of play, which the report below states as seconds=3.
		Phone.run(3);
		Phone.back(activity);
	}

	@Test
	public void theStartRegistersTheChildAndLeavingALevelReportsIt() throws Exception {
		signIn("Anna", true);
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "d-42");
		activity = Phone.start();
		// takeRequest waits up to 10 s and returns the first recorded request, here the
		// registration sent before any level is played; device_id is the ANDROID_ID set just
		// above.
		RecordedRequest registration = server.takeRequest(10, TimeUnit.SECONDS);
		assertEquals("/first_registration", registration.getPath());
		assertEquals("application/x-www-form-urlencoded", registration.getHeader("Content-Type"));
		assertEquals("user=Anna&app_package=classteacher.app.fishing_with_grammar&device_id=d-42",
				registration.getBody().readUtf8());

		playLevel1();
		// The second request: leaving Level 1 once after Phone.run(3) gives level=Level1, count=1
		// and seconds=3.
		RecordedRequest report = server.takeRequest(10, TimeUnit.SECONDS);
		assertEquals("/devices", report.getPath());
		assertEquals("level=Level1&count=1&seconds=3&user=Anna&app_package=classteacher.app.fishing_with_grammar",
				report.getBody().readUtf8());
	}

	@Test
	public void aGuestIsNotRegistered() throws Exception {
		signIn("Guest", true);
		activity = Phone.start();
		// takeRequest returns null when nothing arrives within 1 s, so null means no registration
		// was sent for Guest.
		assertNull(server.takeRequest(1, TimeUnit.SECONDS));
	}

	@Test
	public void offlineNothingIsSent() throws Exception {
		signIn("Anna", true);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the offline state is set up; the shell is installed and the
		// user is named as in the first test.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity = Phone.start();
		playLevel1();
		assertNull(server.takeRequest(1, TimeUnit.SECONDS));
	}

	@Test
	public void withoutTheParentsAppNothingIsSent() throws Exception {
		signIn("Anna", false);
		activity = Phone.start();
		playLevel1();
		// This is the first test's flow without the shell package, and neither the registration
		// nor the report arrives.
		assertNull(server.takeRequest(1, TimeUnit.SECONDS));
	}
}
