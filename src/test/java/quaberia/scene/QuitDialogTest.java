/*
 * Opens the quit dialog from the main menu, checks its two button images by their asset paths,
 * then taps No and later Yes. isFinishing tells whether a tap ended the activity.
 */
package quaberia.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import classteacher.app.fishing_with_grammar.MainActivity;
import classteacher.app.fishing_with_grammar.Phone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2's Exit: the quit dialog's No returns to the menu and its Yes quits. */
@RunWith(RobolectricTestRunner.class)
public class QuitDialogTest {
	private MainActivity activity;

	@After
	public void stopTimers() {
		activity.stoptimer();
	}

	@Test
	public void exitAsksFirstNoReturnsAndYesQuits() throws Exception {
		activity = Phone.start();
		// (533, 350) is the menu's Exit button; it is tapped again below to reopen the dialog.
		Phone.tap(activity, 533, 350);
		assertEquals("exitScene", Phone.screen(activity));
		ExitScene dialog = activity.exitScene;
		assertEquals("gfx/quit_no.png", dialog.noBtnTextureRegion.toString());
		assertEquals("gfx/quit_yes.png", dialog.yesBtnTextureRegion.toString());

		// (330, 355) is No and (510, 355) is Yes, on the same row.
		Phone.tap(activity, 330, 355);
		assertEquals("mainMeuScene", Phone.screen(activity));
		assertFalse(activity.isFinishing());
		Phone.tap(activity, 533, 350);
		Phone.tap(activity, 510, 355);
		assertTrue(activity.isFinishing());
	}
}
