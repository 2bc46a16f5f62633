/*
 * Shows APPS through MobileArrayAdapter and, on a tap, passes the name at the tapped position to
 * applicationInstallation.opennewappMethod1.
 */
package com.telnobex.url.main;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.telnobex.url.applist.MobileArrayAdapter;
import com.telnobex.url.applist.applicationInstallation;

/**
 * The parents' area: the maker's apps. A tap opens the app, or its store page.
 */
public class TelnobexMain extends ListActivity {

	/**
	 * Order matters: list positions index this array directly, so position 8 is Pictionary and 12
	 * is QuizOHolic, which ParentsAreaTest relies on.
	 */
	static final String[] APPS = { "RunningApp..", "EnglishGrammarFishGame", "MoreApps...",
			"MathAdditionGameForKids", "ColorShapeBalloonGame", "KidsColoringGame", "MathCountNumbersGame",
			"AnimalPond", "Pictionary", "AnimalPicturePuzzles", "3DNurseryRhymesForKids",
			"NurseryRhymesForKids", "QuizOHolic", "ChifroKidsMathWorkout", "KidSocialParenting" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new MobileArrayAdapter(this, APPS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position matches APPS because the adapter was built from the same array.
		new applicationInstallation(this).opennewappMethod1(APPS[position]);
	}
}
