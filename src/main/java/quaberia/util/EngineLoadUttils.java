package quaberia.util;

import android.content.pm.ActivityInfo;

import classteacher.app.fishing_with_grammar.MainActivity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;

/**
 * Makes the game's engine: an 800x480 camera in landscape, with music and sound.
 */
public class EngineLoadUttils {

	public static Engine onLoadEngine(MainActivity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		return new Engine(new Camera(0, 0, MainActivity.CAMERA_WIDTH, MainActivity.CAMERA_HEIGHT), true, true);
	}
}
