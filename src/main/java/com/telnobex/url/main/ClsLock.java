/*
 * Guards entry to TelnobexMain with a password kept in default shared preferences under
 * "TelnobexPassword". varificationbox is the entry point: an empty stored value shows the create
 * dialog, and anything else shows the submit dialog. Creating saves the typed text and opens
 * TelnobexMain, or reopens the dialog when the text is empty. FORGOT either asks the device screen
 * lock to confirm, leaving the result to the activity, or clears the password through
 * resetPassword, which loops back to varificationbox.
 */
package com.telnobex.url.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Toast;

import classteacher.app.fishing_with_grammar.R;

public class ClsLock {
	/** Request code of the screen-lock check that FORGOT asks for; MainActivity takes its result. */
	public static final int CONFIRM_FORGOT = 4711;

	/**
	 * Must be an Activity for the FORGOT path, which casts it to start the confirmation for a
	 * result.
	 */
	Context context;

	public ClsLock(Context context1) {
		context = context1;
	}

	/** function for create password for first time */

	public void createPasswordboxmain() {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle("TELNOBEX").setIcon(R.drawable.shell);
		alert.setMessage("Create Password");
		final EditText input = new EditText(context);
		alert.setView(input);
		alert.setPositiveButton("CREATE", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String srt = input.getEditableText().toString();
				SharedPreferences sharedPref = PreferenceManager
						.getDefaultSharedPreferences(context);
				SharedPreferences.Editor editor = sharedPref.edit();
				// The text is saved before the emptiness check, so empty input stores "", which
				// varificationbox reads as no password.
				editor.putString("TelnobexPassword", srt);
				editor.apply();
				if (!srt.equals("")) {
					Intent intent = new Intent(context, TelnobexMain.class);
					context.startActivity(intent);
					dialog.cancel();
				}
				else
				{
					dialog.cancel();
					// Reopens the create dialog each time the input is empty, until text is given
					// or CANCEL is pressed.
					createPasswordboxmain();
				}
			}
		});
		alert.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.cancel();
			}
		});

		AlertDialog alertDialog = alert.create();
		// Showing Alert Message
		alertDialog.show();
	} // end create password

	/**
	 * if password exsist then directly call varifation box else call for create
	 * password
	 */
	public void varificationbox() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(context);
		final String name = pref.getString("TelnobexPassword", "");

		// isEmpty alone decides here, since getString returns the "" default when nothing is
		// stored.
		if (name.isEmpty() || name == null || name == "") {
			createPasswordboxmain();
		} else // submit password
		{
			submitPasswordboxmain();
		}

	}// check varificationbox end
	/** functio for submit password of telnobex main option **/

	public void submitPasswordboxmain() {
		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle("TELNOBEX").setIcon(R.drawable.shell);
		alert.setMessage("Enter Your Password");
		final EditText input = new EditText(context);
		alert.setView(input);
		alert.setPositiveButton("SUBMIT",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						String srt = input.getEditableText().toString();

						SharedPreferences pref = PreferenceManager
								.getDefaultSharedPreferences(context);
						pref.edit();
						final String name = pref.getString("TelnobexPassword", "");

						// Comparison ignores case, so a stored "Abc" accepts "abc".
						if (name.equalsIgnoreCase(srt)) {
							Intent intent = new Intent(context, TelnobexMain.class);
							context.startActivity(intent);
						} else {
							// The dialog still closes after a wrong entry, so a retry has to start
							// again from varificationbox.
							Toast.makeText(context, "Retry", Toast.LENGTH_LONG)
									.show();
						}
					}
				});
		alert.setNeutralButton("FORGOT",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Where the device has a screen lock, only its owner may clear the password.
						Intent confirm = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
								.createConfirmDeviceCredentialIntent("TELNOBEX", "FORGOT");
						// createConfirmDeviceCredentialIntent returns null when the device has no
						// secure lock screen, and then the password is cleared without
						// confirmation.
						if (confirm != null) {
							((Activity) context).startActivityForResult(confirm, CONFIRM_FORGOT);
							dialog.cancel();
							return;
						}
						resetPassword();
						dialog.cancel();

					}
				});
		alert.setNegativeButton("CANCEL",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.cancel();
					}
				});

		AlertDialog alertDialog = alert.create();
		// Showing Alert Message
		alertDialog.show();
	}

	/** Clears the password and asks for a new one. */
	public void resetPassword() {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		// Writing "" rather than removing the key has the same effect, because varificationbox
		// treats both as no password.
		editor.putString("TelnobexPassword", "");
		editor.apply();
		varificationbox();
	}
}
