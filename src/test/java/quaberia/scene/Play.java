package quaberia.scene;

import android.view.MotionEvent;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import quaberia.customclass.CustomText;
import quaberia.customclass.Diver;
import quaberia.customclass.Fish;

import quaberia.util.UtilArray;

import java.util.Arrays;
import java.util.List;

/** Moves for the game tests: the taps that open a level, and fish brought onto the diver. */
final class Play {

	private Play() {
	}

	/**
	 * From the main menu: New, Level 1, then a touch on the noun pop-up; then the diver is
	 * dragged above the rows of fish, so that only the fish a test brings reach it.
	 */
	static void level1(MainActivity activity) {
		Phone.tap(activity, 533, 110);
		Phone.tap(activity, 500, 150);
		Phone.tap(activity, 400, 240);
		park(activity);
	}

	/** Drags the diver's frame, 250x200 at the top left, up to y = -40. */
	static void park(MainActivity activity) {
		Phone.touch(activity, MotionEvent.ACTION_DOWN, 125, 100);
		Phone.touch(activity, MotionEvent.ACTION_MOVE, 125, 60);
		Phone.touch(activity, MotionEvent.ACTION_UP, 125, 60);
	}

	/** The first fish of a type (a colour, "shark", "octopus" or "life"). */
	static Fish fish(List<Fish> fishList, String type) {
		for (Fish fish : fishList) {
			if (fish.getTypeOfFish().equals(type)) {
				return fish;
			}
		}
		throw new AssertionError("no " + type);
	}

	/** The first word fish with that tag (1 noun, 3 other word). */
	static Fish word(List<Fish> fishList, int tag) {
		for (Fish fish : fishList) {
			if (Arrays.asList(UtilArray.fisharray).contains(fish.getTypeOfFish())
					&& ((CustomText) fish.getChild(0)).getTagName() == tag) {
				return fish;
			}
		}
		throw new AssertionError("no word tagged " + tag);
	}

	/** Puts the fish on the diver's catch box, the first child of the diver, for one update. */
	static void bring(Diver diver, Fish fish) {
		float[] box = diver.getChild(0).getSceneBounds();
		fish.setPosition(box[0], box[1]);
		Phone.run(0.02);
	}

	/** Three enemies take the three lives; the captured diver is back after 1.5 s. */
	static void loseLives(Diver diver, List<Fish> fishList) {
		bring(diver, fish(fishList, "shark"));
		Phone.run(1.5);
		bring(diver, fish(fishList, "octopus"));
		Phone.run(1.5);
		bring(diver, fish(fishList, "shark"));
	}
}
