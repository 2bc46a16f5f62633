/*
 * Starts the game at its main menu for each test and taps the menu's buttons at x 533, rows 110,
 * 190 and 270.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the main menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	private MainActivity activity;

	@Before
	public void start() throws Exception {
		activity = Phone.start();
	}

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void newOpensLevelSelection() throws Exception {
		Phone.tap(activity, 533, 110);
		assertEquals("levelSelectionScene", Phone.screen(activity));
	}

	@Test
	public void scoresShowTheBestScoresSaved() throws Exception {
		// Writes scores first so the scores scene has known values to show as text.
		activity.localDatabase.writeData("ScoreLevel1", 40);
		activity.localDatabase.writeData("ScoreLevel2", 70);
		Phone.tap(activity, 533, 270);
		assertEquals("highestScoreScene", Phone.screen(activity));
		assertEquals("40", activity.highestScoreScene.Level1ScoreActualText.getText());
		assertEquals("70", activity.highestScoreScene.Level2ScoreActualText.getText());
	}

	@Test
	public void resumeWithoutAGameSaysSo() {
		// Phone.start resets the static game state, so no level is in progress and resume has
		// nothing to continue.
		Phone.tap(activity, 533, 190);
		assertEquals("No game in resume mode...", ShadowToast.getTextOfLatestToast());
	}
}
