/*
 * Runs as a JUnit test so Robolectric can start MainActivity off a device, then replays taps read
 * from system properties and prints after each step the scene, any new toast, a new dialog and
 * every activity started since.
 */
package classteacher.app.fishing_with_grammar;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game as a phone would and prints what it shows (see README):
 * -Dtaps="x,y;x,y" taps in camera coordinates (800x480), -Dseconds=N runs the game that long
 * first (default 5) and 1 s after each tap.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	/**
	 * Count of toasts already printed, so report prints only the newest when the count grows.
	 */
	private int toasts;
	/**
	 * The last dialog printed; a different latest dialog means a new one to print.
	 */
	private Dialog dialog;

	@Test
	public void start() throws Exception {
		MainActivity activity = Phone.start();
		Phone.run(Double.parseDouble(System.getProperty("seconds", "5")));
		report(activity, "started");
		// Taps are separated by semicolons and x from y by a comma; empty entries, such as the one
		// from splitting the empty default, are skipped.
		for (String tap : System.getProperty("taps", "").split(";")) {
			if (!tap.trim().isEmpty()) {
				String[] xy = tap.split(",");
				Phone.tap(activity, Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
				Phone.run(1);
				report(activity, "tap at " + tap.trim());
			}
		}
		activity.stoptimer();
	}

	private void report(MainActivity activity, String step) throws Exception {
		System.out.println("== " + step + ": the screen is " + Phone.screen(activity)
				+ (activity.isFinishing() ? ", the app is finishing" : ""));
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (ShadowDialog.getLatestDialog() != dialog) {
			dialog = ShadowDialog.getLatestDialog();
			System.out.println("   dialog: " + (dialog instanceof AlertDialog
					? shadowOf((AlertDialog) dialog).getTitle() + " - " + shadowOf((AlertDialog) dialog).getMessage()
					: dialog));
		}
		// Drains the queue of started intents so each is printed once.
		for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null;) {
			System.out.println("   started: " + started);
		}
	}
}
