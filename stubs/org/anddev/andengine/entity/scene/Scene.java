/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * The root of an entity tree. A child scene is shown over it and gets updates and touches first;
 * with modal updates or touches they stop at the child.
 */
public class Scene extends Entity {

	public interface IOnSceneTouchListener {
		boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
	}

	private Scene mChildScene;
	private boolean mChildSceneModalDraw;
	private boolean mChildSceneModalUpdate;
	private boolean mChildSceneModalTouch;
	private boolean mBackgroundEnabled = true;
	private boolean mTouchAreaBindingEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private final List<Entity> mTouchAreas = new CopyOnWriteArrayList<Entity>();

	public Scene() {
		super(0, 0, 0, 0);
	}

	/** The layer count only matters for drawing, which the stand-in does not do. */
	public Scene(int pLayerCount) {
		this();
	}

	public void registerTouchArea(Entity pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public void unregisterTouchArea(Entity pTouchArea) {
		mTouchAreas.remove(pTouchArea);
	}

	public void setTouchAreaBindingEnabled(boolean pTouchAreaBindingEnabled) {
		mTouchAreaBindingEnabled = pTouchAreaBindingEnabled;
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public void setBackgroundEnabled(boolean pEnabled) {
		mBackgroundEnabled = pEnabled;
	}

	public void setChildScene(Scene pChildScene) {
		setChildScene(pChildScene, false, false, false);
	}

	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate, boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalDraw = pModalDraw;
		mChildSceneModalUpdate = pModalUpdate;
		mChildSceneModalTouch = pModalTouch;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	@Override
	public void onEngineUpdate(float pSecondsElapsed) {
		Scene child = mChildScene;
		if (child == null || !mChildSceneModalUpdate) {
			super.onEngineUpdate(pSecondsElapsed);
		}
		if (child != null) {
			child.onEngineUpdate(pSecondsElapsed);
		}
	}

	/**
	 * Gives a touch in scene coordinates to the child scene, then to the touch areas that contain
	 * it in registration order (visible or not) until one returns true, then to the listener.
	 */
	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		Scene child = mChildScene;
		if (child != null && (child.onSceneTouchEvent(pTouchEvent) || mChildSceneModalTouch)) {
			return true;
		}
		float x = pTouchEvent.getX();
		float y = pTouchEvent.getY();
		for (Entity area : mTouchAreas) {
			float[] bounds = area.getSceneBounds();
			if (x >= bounds[0] && x <= bounds[2] && y >= bounds[1] && y <= bounds[3]) {
				float[] local = area.convertSceneToLocal(x, y);
				if (area.onAreaTouched(pTouchEvent, local[0], local[1])) {
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pTouchEvent);
	}
}
