/*
 * Checks that Level 2 stays locked until Level 1 reaches 100 points, then plays Level 2 to check
 * its time bar, its game-over board and its saved score. The whole flow runs in one test because
 * each step starts from where the one before left the activity.
 */
package quaberia.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level 2: locked until a level reaches 100 points; its time bar and its game-over board. */
@RunWith(RobolectricTestRunner.class)
public class LevelTwoTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void level2OpensAtHundredPointsAndKeepsItsOwnBarAndScore() throws Exception {
		activity = Phone.start();
		Play.level1(activity);
		Phone.back(activity);
		// (560, 200) is the Level 2 button; while the level is locked, the tap leaves the
		// selection screen showing.
		Phone.tap(activity, 560, 200);
		assertEquals("level 2 is locked", "levelSelectionScene", Phone.screen(activity));

		// Back on the selection screen, Level 1 is chosen again and its noun pop-up is touched.
		Phone.tap(activity, 500, 150);
		Phone.tap(activity, 400, 240);
		Play.park(activity);
		// Ten nouns at 10 points each give exactly 100.
		for (int i = 0; i < 10; i++) {
			Play.bring(activity.gameScene.diver, Play.word(activity.gameScene.fishList, 1));
		}
		assertEquals("100", activity.gameScene.scoreText.getText());
		Phone.run(0.02);
		assertFalse(activity.levelSelectionScene.lockLevel1.isVisible());
		Phone.back(activity);
		Phone.tap(activity, 560, 200);
		assertEquals("gamelevel2scene", Phone.screen(activity));
		GameLevel2Scene level2 = activity.gamelevel2scene;
		Play.park(activity);

		Play.bring(level2.diver, Play.fish(level2.fishList, "life"));
		assertEquals(90000, activity.pBar.getProgress());
		Thread.sleep(2500);
		Phone.run(0.05);
		// From 90000, 2.5 s at 1000 a second loses two whole steps of 1000, leaving 88000; a
		// second timer running alongside would leave less.
		assertEquals("one timer: 1000 a second", 88000, activity.pBar.getProgress());

		Play.bring(level2.diver, Play.word(level2.fishList, 1));
		Play.loseLives(level2.diver, level2.fishList);
		assertEquals("gameOverScene", Phone.screen(activity));
		assertEquals("Score:10", activity.gameOverScene.yourScoreText.getText());
		// Level 2's score of 10 is stored under its own key, ScoreLevel2.
		assertEquals(10, activity.localDatabase.readData("ScoreLevel2"));
	}
}
