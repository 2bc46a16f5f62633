/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.audio.music.MusicManager;
import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * Runs its update handlers and then its scene tree at a fixed step on the main looper while
 * started, and passes touches to the scene.
 */
public class Engine {
	/** One update every 20 ms, 50 a second. */
	private static final long STEP_MILLIS = 20;

	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final SoundManager mSoundManager;
	private final MusicManager mMusicManager;
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private volatile Scene mScene;

	private final Runnable mStep = new Runnable() {
		@Override
		public void run() {
			mHandler.postDelayed(this, STEP_MILLIS);
			onUpdate(STEP_MILLIS / 1000f);
		}
	};

	public Engine(Camera pCamera, boolean pNeedsSound, boolean pNeedsMusic) {
		mCamera = pCamera;
		mSoundManager = pNeedsSound ? new SoundManager() : null;
		mMusicManager = pNeedsMusic ? new MusicManager() : null;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void start() {
		stop();
		mHandler.postDelayed(mStep, STEP_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(mStep);
	}

	private void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		Scene scene = mScene;
		if (scene != null) {
			scene.onEngineUpdate(pSecondsElapsed);
		}
	}

	/** Called on the UI thread with a touch in camera coordinates. */
	public void onTouch(TouchEvent pTouchEvent) {
		Scene scene = mScene;
		if (scene != null) {
			scene.onSceneTouchEvent(pTouchEvent);
		}
	}
}
