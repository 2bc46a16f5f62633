/*
 * Walks from the main menu through level selection into Help, Star and level 1's pop-up, pressing
 * Back after each and checking through Phone.screen which MainActivity scene field is shown.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: Back goes one screen back; Help and Star of job 3 open the screens it leaves. */
@RunWith(RobolectricTestRunner.class)
public class BackTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void eachScreenGoesBackOneScreen() throws Exception {
		activity = Phone.start();
		Phone.tap(activity, 533, 110);
		Phone.tap(activity, 606, 130);
		assertEquals("helpScene", Phone.screen(activity));
		Phone.back(activity);
		assertEquals("levelSelectionScene", Phone.screen(activity));

		Phone.tap(activity, 630, 130);
		assertEquals("startScene", Phone.screen(activity));
		Phone.back(activity);
		assertEquals("levelSelectionScene", Phone.screen(activity));

		// (500,150) opens level 1's noun pop-up, per LevelSelectionTest; Back from it must return
		// to level selection, not start the level.
		Phone.tap(activity, 500, 150);
		Phone.back(activity);
		assertEquals("levelSelectionScene", Phone.screen(activity));
		Phone.back(activity);
		assertEquals("mainMeuScene", Phone.screen(activity));

		Phone.tap(activity, 533, 270);
		Phone.back(activity);
		assertEquals("mainMeuScene", Phone.screen(activity));
	}
}
