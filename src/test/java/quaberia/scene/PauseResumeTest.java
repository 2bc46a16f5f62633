/*
 * Drives the activity through pause and resume with an ActivityController, checking the saved
 * score, the background music and the static timer. It launches with Phone.launch and a billing
 * Stub, which reports no owned items, and keeps the controller so that the test can call pause and
 * resume itself.
 */
package quaberia.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import com.android.vending.billing.IInAppBillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 7: pausing saves the level and stops the music and the usage timer; resuming restarts them. */
@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

	@Test
	public void pauseSavesAndStopsResumeRestarts() throws Exception {
		Phone.reset();
		ActivityController<MainActivity> controller = Phone.launch(new IInAppBillingService.Stub());
		MainActivity activity = controller.get();
		Play.level1(activity);
		Play.bring(activity.gameScene.diver, Play.word(activity.gameScene.fishList, 1));

		// Pausing writes the single noun's 10 points as currentScore.
		controller.pause();
		assertEquals(10, activity.localDatabase.readData("currentScore"));
		assertFalse(activity.mainMeuScene.backgroundMusic.isPlaying());
		// timerCount.ct is static, so null here means no timer is held on the class.
		assertNull(MainActivity.timerCount.ct);

		controller.resume();
		assertTrue(activity.mainMeuScene.backgroundMusic.isPlaying());
		assertNotNull(MainActivity.timerCount.ct);
		// This class has no @After, so the test stops the resumed timer itself.
		activity.stoptimer();
	}
}
