/*
 * Opens one of a fixed set of apps by its display name. opennewappMethod1 maps the name to a
 * package name and a store page address, stores both in fields, then calls allApplication.
 * allApplication launches the app if it is installed and has a launch intent. Otherwise it opens
 * the store page when a network is active, or shows a toast. The fields start null and keep the
 * last match, so allApplication depends on opennewappMethod1 having set them first.
 */
package com.telnobex.url.applist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.List;

public class applicationInstallation {

	/**
	 * Used for system services, the package manager and starting activities.
	 */
	Context context;
	String AppUrl;
	/**
	 * Package looked up and launched by allApplication; paired with AppUrl for the same app.
	 */
	String Apppackagename;
	String playhistory = "Notplay";
	String AppNAme1 = "";

	/**
	 * Returns true only when there is an active network and it reports itself connected. A null
	 * network info, as with no network at all, gives false.
	 */
	public boolean isConnected() {
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnected())
			return true;
		else
			return false;
	}

	public applicationInstallation(Context context1) {
		context = context1;
	}

	/**
	 * Keys are compared exactly, and both display names and short numeric codes are accepted. A
	 * name that matches nothing sets no fields and opens nothing. Every path returns an empty
	 * string, so the result carries no information.
	 */
	public String opennewappMethod1(String AppNAme1) {

		if (AppNAme1.equals("MathCountNumbersGame")) {

			Apppackagename = "air.com.classteacher.main";
			AppUrl = "https://play.google.com/store/apps/details?id=air.com.classteacher.main&hl=en";
			allApplication();

		} else if (AppNAme1.equals("NurseryRhymesForKids")) {

			Apppackagename = "com.app.rhymes";
			AppUrl = "https://play.google.com/store/apps/details?id=com.app.rhymes&hl=en";
			allApplication();

		} else if (AppNAme1.equals("3DNurseryRhymesForKids")) {
			Apppackagename = "classteacher.app.rhymes3D";
			AppUrl = "https://play.google.com/store/apps/details?id=classteacher.app.rhymes3D&hl=en";
			allApplication();

		} else if (AppNAme1.equals("MathAdditionGameForKids")) {
			Apppackagename = "air.AdditionIsFun";
			AppUrl = "https://play.google.com/store/apps/details?id=air.AdditionIsFun&hl=en";
			allApplication();

		} else if (AppNAme1.equals("ColorShapeBalloonGame")) {
			Apppackagename = "com.chifro_studios.kids_color_shape_balloon_game";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro_studios.kids_color_shape_balloon_game&hl=en";
			allApplication();

		} else if (AppNAme1.equals("KidsColoringGame")) {
			Apppackagename = "com.chifro.kids_coloring_game";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro.kids_coloring_game&hl=en";
			allApplication();

		} else if (AppNAme1.equals("AnimalPond")) {
			Apppackagename = "com.animal_pond";
			AppUrl = "https://play.google.com/store/apps/details?id=com.animal_pond&hl=en";
			allApplication();

		} else if (AppNAme1.equals("EnglishGrammarFishGame")) {
			Apppackagename = "classteacher.app.fishing_with_grammar";
			AppUrl = "https://play.google.com/store/apps/details?id=classteacher.app.fishing_with_grammar&hl=en";
			allApplication();

		} else if (AppNAme1.equals("Pictionary")) {
			Apppackagename = "com.classteacher.apks.pictionary";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.apks.pictionary&hl=en";
			allApplication();

		} else if (AppNAme1.equals("QuizOHolic")) {
			Apppackagename = "com.classteacher.quizoholiclite";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.quizoholiclite";
			allApplication();

		} else if (AppNAme1.equals("ChifroKidsMathWorkout")) {
			Apppackagename = "com.chifro.worksheet";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro.worksheet&hl=en";
			allApplication();

		} else if (AppNAme1.equals("AnimalPicturePuzzles")) {

			Apppackagename = "com.classteacher.kidspuzzle";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.kidspuzzle&hl=en";
			allApplication();

		}else if (AppNAme1.equals("KidSocialParenting")) {

			Apppackagename = "com.chifro.kidSocialShell";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro.kidSocialShell&hl=en";
			allApplication();
		
		} else if (AppNAme1.equals("13")) {

			Apppackagename = "com.Classteacher.RacingMania";
			AppUrl = "https://play.google.com/store/apps/details?id=com.Classteacher.RacingMania&hl=en";
			allApplication();
		

		} else if (AppNAme1.equals("20")) {
			Apppackagename = "com.chifro.shape";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro.shape&hl=en";
			allApplication();

		} else if (AppNAme1.equals("15")) {

			Apppackagename = "com.classteacher.kidspuzzle";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.kidspuzzle&hl=en";
			allApplication();

		} else if (AppNAme1.equals("4")) {

			Apppackagename = "com.classteacher.apks";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.apks&hl=en";
			allApplication();

		} else if (AppNAme1.equals("14")) {

			Apppackagename = "com.classteacher.apks.plantfamily";
			AppUrl = "https://play.google.com/store/apps/details?id=com.classteacher.apks.plantfamily&hl=en";
			allApplication();

		} else if (AppNAme1.equals("12")) {

			Apppackagename = "air.photot";
			AppUrl = "https://play.google.com/store/apps/details?id=air.photot&hl=en";
			allApplication();

		} else if (AppNAme1.equals("18")) {

			Apppackagename = "com.swappingtemplate";
			AppUrl = "https://play.google.com/store/apps/details?id=com.swappingtemplate&hl=en";
			allApplication();

		} else if (AppNAme1.equals("19")) {

			Apppackagename = "com.Thermodynamics";
			AppUrl = "https://play.google.com/store/apps/details?id=com.Thermodynamics&hl=en";
			allApplication();

		} else if (AppNAme1.equals("10")) {

			Apppackagename = "com.chifro.kidsalphabet";
			AppUrl = "https://play.google.com/store/apps/details?id=com.chifro.kidsalphabet&hl=en";
			allApplication();

		}
		return "";
	}

	/**
	 * if the app is present in the user mobile then open it using the package
	 * name, else check connectivity and open the App Url
	 */
	public void allApplication() {
		// Any exception in the lookup, the launch or the cache step is caught and dropped, so a
		// failure shows nothing to the user.
		try {

			PackageManager packageManager = context.getPackageManager();
			List<ApplicationInfo> packages = packageManager
					.getInstalledApplications(PackageManager.GET_META_DATA);

			// Set to 1 on a package name match; the loop still runs to the end of the list.
			int checking_var = 0;
			for (ApplicationInfo packageInfo : packages) {
				if (packageInfo.packageName.equals(Apppackagename)) {
					checking_var = 1;

				}
			}
			// an installed app with no launcher screen opens its store page instead
			if (checking_var == 1 && packageManager.getLaunchIntentForPackage(Apppackagename) != null) {
				// The launch intent is requested a second time here rather than reusing the one
				// tested in the condition.
				Intent launch = context.getPackageManager()
						.getLaunchIntentForPackage(Apppackagename);
				context.startActivity(launch);
			} else {
				if (isConnected()) {
					Uri uri = Uri.parse(AppUrl);
					Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW,
							uri);
					// ActivityNotFoundException is thrown when no installed app can handle a VIEW
					// intent for the URL.
					try {
						context.startActivity(myAppLinkToMarket);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(context, " unable to find market app",
								Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(context, "You are not connected to Internet.",
							Toast.LENGTH_LONG).show();
				}
			}
			// File.delete removes only an empty directory and returns false otherwise; its result
			// is not checked.
			File dir = context.getApplicationContext().getCacheDir();
			if (dir != null && dir.isDirectory()) {
				dir.delete();
			}
		} catch (Exception e) {
		}
	}
}
