/*
 * Checks the first seconds after launch: the engine's root scene is the background with the main
 * menu over it, music plays, and the loading and then the splash overlay disappear on a timer.
 */
package classteacher.app.fishing_with_grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import quaberia.scene.SplashScene;
import quaberia.scene.VerbWordsScene;
import quaberia.util.SceneManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void startsIntoTheMainMenuOverTheBackground() throws Exception {
		activity = Phone.start();
		// Identity comparison with run(), so run must return the same Scene object each call.
		assertTrue(activity.getEngine().getScene() == activity.backGroundScene.run());
		assertEquals("mainMeuScene", Phone.screen(activity));
		assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
		assertTrue(activity.mainMeuScene.backgroundMusic.isPlaying());

		// After 0.5 s only the loading overlay is gone; the splash needs up to 4 s in all.
		Phone.run(0.5);
		assertEquals(View.GONE, activity.loadingLayout.getVisibility());
		assertEquals(View.VISIBLE, activity.splashLayout.getVisibility());
		Phone.run(3.5);
		assertEquals(View.GONE, activity.splashLayout.getVisibility());
	}

	@Test
	public void theVerbAndSplashScenesLoadToo() throws Exception {
		activity = Phone.start();
		// Built here by hand with their own SceneManager; load then run must yield a scene.
		VerbWordsScene verbs = new VerbWordsScene(activity, new SceneManager(activity));
		verbs.load();
		assertNotNull(verbs.run());
		SplashScene splash = new SplashScene(activity, new SceneManager(activity));
		splash.load();
		assertNotNull(splash.run());
	}
}
