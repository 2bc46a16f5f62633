/*
 * Plays Level 1 to game over twice, scoring 20 and then -5, and checks that the Scores board keeps
 * 20, also in a second activity launched after the first is destroyed. Both launches use
 * Phone.launch with a billing Stub, so the first controller can be taken through pause, stop and
 * destroy.
 */
package quaberia.scene;

import static org.junit.Assert.assertEquals;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import com.android.vending.billing.IInAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The best scores are saved on the device and shown on the Scores board. */
@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void aLostLevelKeepsTheBestScoreAlsoAfterARestart() throws Exception {
		Phone.reset();
		ActivityController<MainActivity> first = Phone.launch(new IInAppBillingService.Stub());
		activity = first.get();
		Play.level1(activity);
		GameScene game = activity.gameScene;
		// Two nouns give 10 + 10 = 20.
		Play.bring(game.diver, Play.word(game.fishList, 1));
		Play.bring(game.diver, Play.word(game.fishList, 1));
		Play.loseLives(game.diver, game.fishList);
		assertEquals("Score:20", activity.gameOverScene.yourScoreText.getText());

		Phone.tap(activity, 475, 155);
		Play.park(activity);
		// After the replay, a single other word gives 0 - 5 = -5, below the earlier 20.
		Play.bring(game.diver, Play.word(game.fishList, 3));
		Play.loseLives(game.diver, game.fishList);
		assertEquals("Score:-5", activity.gameOverScene.yourScoreText.getText());
		Phone.tap(activity, 475, 215);
		Phone.back(activity);
		// From the main menu, (533, 270) opens the Scores board, which shows 20: the higher score,
		// not the latest.
		Phone.tap(activity, 533, 270);
		assertEquals("20", activity.highestScoreScene.Level1ScoreActualText.getText());

		first.pause().stop().destroy();
		// The old activity's timer is stopped here because activity is reassigned next, and the
		// teardown stops only the new one's timer.
		activity.stoptimer();
		activity = Phone.launch(new IInAppBillingService.Stub()).get();
		Phone.tap(activity, 533, 270);
		// The new activity has played no game, yet it shows 20, the score the first activity
		// stored.
		assertEquals("20", activity.highestScoreScene.Level1ScoreActualText.getText());
	}
}
