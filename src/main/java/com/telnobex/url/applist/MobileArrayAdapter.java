/*
 * Builds each row of a list of app names. Every row is inflated fresh from the list_mobile layout,
 * and its label shows the name at that position. The same name then picks a drawable for the logo.
 * Names with no icon hide the logo, and two of them are also coloured blue or red.
 */
package com.telnobex.url.applist;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import classteacher.app.fishing_with_grammar.R;

public class MobileArrayAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] values;

	public MobileArrayAdapter(Context context, String[] values) {
		// Handing values to the base adapter makes its count equal to the array length, so getView
		// is called with positions 0 to length minus one.
		super(context, R.layout.list_mobile, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing parent with false uses the parent's layout parameters without attaching the row,
		// since the list attaches the returned view itself.
		View rowView = inflater.inflate(R.layout.list_mobile, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.label);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.logo);
		textView.setText(values[position]);

		// Pick the icon matching the app name
		String s = values[position];
		System.out.println(s);
		
		// Names are matched exactly and case-sensitively, so "animalpond" gets no icon. A null
		// entry in values throws here.
		if (s.equals("MathAdditionGameForKids")) {
			imageView.setImageResource(R.drawable.addition);
		} else if (s.equals("ColorShapeBalloonGame")) {
			imageView.setImageResource(R.drawable.balloon);
		} else if (s.equals("KidsColoringGame")) {
			imageView.setImageResource(R.drawable.color_game);
		} else if (s.equals("MathCountNumbersGame")) {
			imageView.setImageResource(R.drawable.counting);
		} else if (s.equals("AnimalPond")) {
			imageView.setImageResource(R.drawable.dirty_pond);
		} else if (s.equals("EnglishGrammarFishGame")) {
			imageView.setImageResource(R.drawable.fish_game);
		} else if (s.equals("Pictionary")) {
			imageView.setImageResource(R.drawable.pictionary);
		} else if (s.equals("AnimalPicturePuzzles")) {
			imageView.setImageResource(R.drawable.puzzle);
		} else if (s.equals("3DNurseryRhymesForKids")) {
			imageView.setImageResource(R.drawable.treedrhyme);
		} else if (s.equals("NurseryRhymesForKids")) {
			imageView.setImageResource(R.drawable.twodrhyme);
		} else if (s.equals("QuizOHolic")) {
			imageView.setImageResource(R.drawable.vision);
		} else if (s.equals("ChifroKidsMathWorkout")) {
			imageView.setImageResource(R.drawable.worksheet);
		}
		 else if (s.equals("KidSocialParenting")) {
			
				imageView.setImageResource(R.drawable.shell);
		 } else {
			if(s.equals("RunningApp..")){
				textView.setTextColor(Color.BLUE);
			}
			if(s.equals("MoreApps...")){
				textView.setTextColor(Color.RED);
			}
			// GONE rather than INVISIBLE lets the label take the logo's space. Names other than
			// the two checked above keep the layout's default text colour.
			imageView.setVisibility(android.view.View.GONE);
		}

		return rowView;
	}
}
