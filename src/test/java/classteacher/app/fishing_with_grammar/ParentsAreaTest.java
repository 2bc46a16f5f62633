/*
 * Drives the parents' tag at (60,25): its password dialog, the create-then-ask flow, the neutral
 * button and the list that a correct password opens. answer fills and presses the latest dialog
 * and runs the looper; nextStarted pops the next started activity's class name. The last test
 * builds TelnobexMain directly and fakes an installed package and a lost network through
 * Robolectric shadows.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.telnobex.url.main.TelnobexMain;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9 and 10: the parents' area behind its password, and the app list. */
@RunWith(RobolectricTestRunner.class)
public class ParentsAreaTest {
	private MainActivity activity;

	/**
	 * activity stays null in the app list test, which never starts the game, hence the check.
	 */
	@After
	public void stopTimers() {
		if (activity != null) {
			activity.stoptimer();
		}
	}

	/** Taps the parents' tag, types into the dialog it opens and presses one of its buttons. */
	private String answer(String text, int button) {
		Phone.tap(activity, 60, 25);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The message is read before the button is pressed, since the press may replace the latest
		// dialog.
		String asked = shadowOf(dialog).getMessage().toString();
		((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(button).performClick();
		// Lets posted work such as a follow-up dialog or started activity happen before the caller
		// checks.
		Phone.run(0.05);
		return asked;
	}

	private String nextStarted() {
		// Each call consumes one started intent, so two calls in a row see different activities or
		// null.
		Intent started = shadowOf(activity).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	@Test
	public void aPasswordIsCreatedThenAskedFor() throws Exception {
		activity = Phone.start();
		// An empty first password is refused by showing the Create Password dialog again.
		assertEquals("Create Password", answer("", AlertDialog.BUTTON_POSITIVE));
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Create Password", shadowOf(again).getMessage().toString());
		((EditText) shadowOf(again).getView()).setText("1234");
		again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Phone.run(0.05);
		assertEquals(TelnobexMain.class.getName(), nextStarted());

		// A wrong password yields the Retry toast and starts nothing.
		assertEquals("Enter Your Password", answer("0000", AlertDialog.BUTTON_POSITIVE));
		assertEquals("Retry", ShadowToast.getTextOfLatestToast());
		assertEquals(null, nextStarted());
		answer("1234", AlertDialog.BUTTON_POSITIVE);
		assertEquals(TelnobexMain.class.getName(), nextStarted());

		// With no secure screen lock, the neutral button clears the stored password to an empty
		// string and the next tap asks to create one.
		answer("", AlertDialog.BUTTON_NEUTRAL);
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("TelnobexPassword", null));
		assertEquals("Create Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void forgotClearsThePasswordOnlyForTheScreenLocksOwner() throws Exception {
		activity = Phone.start();
		PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("TelnobexPassword", "1234").apply();
		// Once the device reports a secure lock, the neutral button asks the owner to confirm it
		// instead of clearing at once.
		shadowOf((KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
		answer("", AlertDialog.BUTTON_NEUTRAL);
		assertEquals("1234", PreferenceManager.getDefaultSharedPreferences(activity).getString("TelnobexPassword", null));

		Intent confirm = shadowOf(activity).getNextStartedActivityForResult().intent;
		// Returning RESULT_OK from that confirmation is what clears the password.
		shadowOf(activity).receiveResult(confirm, Activity.RESULT_OK, null);
		assertEquals("", PreferenceManager.getDefaultSharedPreferences(activity).getString("TelnobexPassword", null));
		assertEquals("Create Password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void theAppListOpensAnInstalledAppElseItsStorePage() {
		TelnobexMain list = Robolectric.buildActivity(TelnobexMain.class).setup().get();
		ListView view = list.getListView();
		// 15 rows, one per entry of TelnobexMain.APPS.
		assertEquals(15, view.getAdapter().getCount());
		// Row 0 shows no logo while row 8 has one.
		assertEquals(View.GONE, view.getAdapter().getView(0, null, view).findViewById(R.id.logo).getVisibility());
		assertNotNull(((ImageView) view.getAdapter().getView(8, null, view).findViewById(R.id.logo)).getDrawable());

		String pictionary = "com.classteacher.apks.pictionary";
		// Registers the package with a launcher activity so it counts as installed and launchable.
		PackageInfo info = new PackageInfo();
		info.packageName = pictionary;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = pictionary;
		shadowOf(list.getPackageManager()).installPackage(info);
		ComponentName main = new ComponentName(pictionary, pictionary + ".Main");
		shadowOf(list.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(list.getPackageManager()).addIntentFilterForActivity(main, launcher);
		shadowOf(view).performItemClick(8);
		assertEquals(pictionary, shadowOf(list).getNextStartedActivity().getComponent().getPackageName());

		// Row 12 is not installed, so its store page opens.
		shadowOf(view).performItemClick(12);
		assertEquals("https://play.google.com/store/apps/details?id=com.classteacher.quizoholiclite",
				shadowOf(list).getNextStartedActivity().getDataString());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the same tap shows the offline toast instead.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		shadowOf(view).performItemClick(12);
		assertEquals("You are not connected to Internet.", ShadowToast.getTextOfLatestToast());
	}
}
