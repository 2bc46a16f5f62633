/*
 * Each test starts the game and taps (533,110) to reach level selection, then taps camera
 * coordinates and checks the shown scene, the progress bar, toasts or the music.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 3: level selection (level 2's lock is in LevelTwoTest, Help and Star in BackTest). */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectionTest {
	private MainActivity activity;

	@Before
	public void openLevelSelection() throws Exception {
		activity = Phone.start();
		Phone.tap(activity, 533, 110);
	}

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void level1ShowsTheNounPopUpWhoseTouchStartsTheLevelAndItsBar() throws Exception {
		Phone.tap(activity, 500, 150);
		assertEquals("nounscene", Phone.screen(activity));
		// The bar stays hidden on the pop-up and appears only once the level starts.
		assertEquals(View.GONE, activity.pBar.getVisibility());

		Phone.tap(activity, 400, 240);
		assertEquals("gameScene", Phone.screen(activity));
		assertEquals("level1", MainActivity.gameLevel);
		assertEquals(View.VISIBLE, activity.pBar.getVisibility());
		// Max and progress are both 90000 at the start, so the bar begins full.
		assertEquals(90000, activity.pBar.getMax());
		assertEquals(90000, activity.pBar.getProgress());
	}

	@Test
	public void theHiddenPurchasePanelsButtonsTakeNoTaps() throws Exception {
		// Taps where the hidden purchase panel's buttons lie; neither may change the screen or
		// raise a toast.
		Phone.tap(activity, 350, 250);
		Phone.tap(activity, 250, 260);
		assertEquals("levelSelectionScene", Phone.screen(activity));
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void theSoundIconSwitchesTheMusicOffAndOn() {
		// The same point toggles, so two taps restore the music; an odd number of taps leaves it
		// off.
		Phone.tap(activity, 700, 130);
		assertFalse(activity.mainMeuScene.backgroundMusic.isPlaying());
		Phone.tap(activity, 700, 130);
		assertTrue(activity.mainMeuScene.backgroundMusic.isPlaying());
	}
}
