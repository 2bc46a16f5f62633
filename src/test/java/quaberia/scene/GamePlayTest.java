/*
 * Plays Level 1 through the game scene and checks scoring, enemy capture, the time bar, leaving
 * with Back, saving and resuming, and the game-over board. Every test starts on Level 1 with the
 * diver parked by Play.level1, then uses Play.bring to drop a chosen fish onto the diver's catch
 * box. game is read once in setup, and the tests that replay or resume keep asserting through that
 * same object; stopTimers ends the activity's timer after each test.
 */
package quaberia.scene;

import static org.junit.Assert.assertEquals;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 4, playing a level, and job 5, the game-over board. */
@RunWith(RobolectricTestRunner.class)
public class GamePlayTest {
	private MainActivity activity;
	private GameScene game;

	@Before
	public void startLevel1() throws Exception {
		activity = Phone.start();
		Play.level1(activity);
		game = activity.gameScene;
		assertEquals("gameScene", Phone.screen(activity));
	}

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void nounsScoreTenOtherWordsCostFive() {
		// A noun adds 10, so the score goes from 0 to 10; the other word then costs 5, giving 10 -
		// 5 = 5.
		Play.bring(game.diver, Play.word(game.fishList, 1));
		assertEquals("10", game.scoreText.getText());
		Play.bring(game.diver, Play.word(game.fishList, 3));
		assertEquals("5", game.scoreText.getText());
	}

	@Test
	public void anEnemyCapturesTheDiverWhoThenReturns() {
		Play.bring(game.diver, Play.fish(game.fishList, "octopus"));
		// One life is lost, and the captured diver is moved off screen to x = -1500.
		assertEquals(1, game.diverLifeCount);
		assertEquals(-1500f, game.diver.getX(), 0);

		// After 1.5 s the diver is back at (62.5, 50), where a second enemy can reach it and take
		// a second life.
		Phone.run(1.5);
		assertEquals(62.5f, game.diver.getX(), 0);
		assertEquals(50f, game.diver.getY(), 0);
		Play.bring(game.diver, Play.fish(game.fishList, "shark"));
		assertEquals(2, game.diverLifeCount);
	}

	@Test
	public void aLevelLeftWithBackPlaysNoMore() throws Exception {
		Phone.back(activity);
		// After Back the noun is ignored, and the score stays at 0.
		Play.bring(game.diver, Play.word(game.fishList, 1));
		assertEquals("0", game.scoreText.getText());
	}

	@Test
	public void theLifeFishRefillsTheTimeBar() {
		// The bar holds 30000 of 90000; the life fish fills it to 90000, the same value a replay
		// restores.
		activity.pBar.setProgress(30000);
		Play.bring(game.diver, Play.fish(game.fishList, "life"));
		assertEquals(90000, activity.pBar.getProgress());
	}

	@Test
	public void threeLostLivesShowTheBoardWhoseButtonsReplayOrLeave() throws Exception {
		Play.bring(game.diver, Play.word(game.fishList, 1));
		Play.loseLives(game.diver, game.fishList);
		assertEquals("gameOverScene", Phone.screen(activity));
		assertEquals("Score:10", activity.gameOverScene.yourScoreText.getText());

		// (475, 155) is the replay button; it resets the score, the lives and the bar on the same
		// game scene object.
		Phone.tap(activity, 475, 155);
		assertEquals("gameScene", Phone.screen(activity));
		assertEquals("0", game.scoreText.getText());
		assertEquals(0, game.diverLifeCount);
		assertEquals(90000, activity.pBar.getProgress());

		// The diver is parked again after the replay, as Play.level1 does, so only the brought
		// enemies reach it.
		Play.park(activity);
		Play.loseLives(game.diver, game.fishList);
		Phone.tap(activity, 475, 215);
		assertEquals("levelSelectionScene", Phone.screen(activity));
	}

	@Test
	public void backSavesTheLevelWhichResumeContinuesUntilItIsOver() throws Exception {
		Play.bring(game.diver, Play.word(game.fishList, 1));
		Thread.sleep(1200);
		Phone.run(0.05);
		Phone.back(activity);
		assertEquals("levelSelectionScene", Phone.screen(activity));
		assertEquals(10, activity.localDatabase.readData("currentScore"));
		Phone.back(activity);
		// (533, 190) continues the saved level, which shows its score of 10 again.
		Phone.tap(activity, 533, 190);
		assertEquals("gameScene", Phone.screen(activity));
		assertEquals("10", game.scoreText.getText());

		Play.loseLives(game.diver, game.fishList);
		Phone.tap(activity, 475, 215);
		Phone.back(activity);
		Phone.tap(activity, 533, 190);
		// Once that level is over, continuing it shows this toast instead of the game scene.
		assertEquals("Game Level 1 Over", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anEmptyTimeBarEndsTheLevel() throws Exception {
		// At 1000 a second, the rate LevelTwoTest checks, a bar of 1000 is empty after the 2.5 s
		// wait, which ends the level.
		activity.pBar.setProgress(1000);
		Thread.sleep(2500);
		Phone.run(0.05);
		assertEquals(0, activity.pBar.getProgress());
		assertEquals("gameOverScene", Phone.screen(activity));
	}
}
