package classteacher.app.fishing_with_grammar;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.IInAppBillingService;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import quaberia.util.common;

/** Plays the phone's part for the tests and the launcher. */
public final class Phone {

	private Phone() {
	}

	/** Clears what an earlier run in this process left in the game's static state. */
	public static void reset() {
		common.isPurchased = false;
		common.level1 = 0;
		common.level2 = 0;
		common.currentGameLevelScene = "first";
		MainActivity.gameLevel = "third";
		MainActivity.networkStat = 0;
	}

	/**
	 * Offers the given binder as Play's billing service, builds MainActivity through its
	 * lifecycle and waits for the scenes it loads in the background.
	 */
	public static ActivityController<MainActivity> launch(IBinder billing) throws InterruptedException {
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
				new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				new ComponentName("com.android.vending", "InAppBillingService"), billing);
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		long end = System.currentTimeMillis() + 60000;
		while (activity.gameOverScene == null || activity.gameOverScene.levelFailed == null) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("the game scenes did not load");
			}
			Thread.sleep(20);
		}
		return controller;
	}

	/** Starts the game afresh with the billing stand-in, which owns nothing. */
	public static MainActivity start() throws InterruptedException {
		reset();
		return launch(new IInAppBillingService.Stub()).get();
	}

	/** Runs the main looper, and with it the engine, for that much game time. */
	public static void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A finger down and up at a point in camera coordinates (800x480). */
	public static void tap(MainActivity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
	}

	public static void touch(MainActivity activity, int action, float x, float y) {
		View view = find(activity.findViewById(android.R.id.content), RenderSurfaceView.class);
		float scaleX = view.getWidth() > 0 ? view.getWidth() / 800f : 1;
		float scaleY = view.getHeight() > 0 ? view.getHeight() / 480f : 1;
		MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x * scaleX, y * scaleY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		run(0.05);
	}

	public static void back(MainActivity activity) {
		activity.onBackPressed();
		run(0.05);
	}

	/** The name of MainActivity's field that holds the screen now shown. */
	public static String screen(MainActivity activity) throws IllegalAccessException {
		Scene root = activity.getEngine().getScene();
		Scene shown = root.getChildScene() != null ? root.getChildScene() : root;
		for (Field holderField : MainActivity.class.getFields()) {
			Object holder = holderField.get(activity);
			for (Field field : holder == null ? new Field[0] : holder.getClass().getDeclaredFields()) {
				if (field.getType() == Scene.class) {
					field.setAccessible(true);
					if (field.get(holder) == shown) {
						return holderField.getName();
					}
				}
			}
		}
		return "unknown";
	}

	/** The first view of that type in the tree, or null. */
	public static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
