/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Base of everything in a scene: a position relative to the parent, a size, a scale about the
 * centre, visibility, alpha, children (kept in attach order) and update handlers.
 */
public class Entity {
	private float mX;
	private float mY;
	private float mWidth;
	private float mHeight;
	private float mScale = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<Entity>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();

	public Entity(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	protected void setSize(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(float pScale) {
		mScale = pScale;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public Entity getChild(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** Touch areas override this; true means the touch was handled. */
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	/** One engine step: this entity's handlers, then its children in attach order. */
	public void onEngineUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (Entity child : mChildren) {
			child.onEngineUpdate(pSecondsElapsed);
		}
	}

	/** Maps a point of this entity's own coordinates to scene coordinates. */
	public float[] convertLocalToScene(float pX, float pY) {
		float x = mX + mWidth / 2 + (pX - mWidth / 2) * mScale;
		float y = mY + mHeight / 2 + (pY - mHeight / 2) * mScale;
		return mParent == null ? new float[] { x, y } : mParent.convertLocalToScene(x, y);
	}

	/** Maps a point of scene coordinates to this entity's own coordinates. */
	public float[] convertSceneToLocal(float pX, float pY) {
		float[] p = mParent == null ? new float[] { pX, pY } : mParent.convertSceneToLocal(pX, pY);
		return new float[] { (p[0] - mX - mWidth / 2) / mScale + mWidth / 2, (p[1] - mY - mHeight / 2) / mScale + mHeight / 2 };
	}

	/** The box this entity covers, in scene coordinates: left, top, right, bottom. */
	public float[] getSceneBounds() {
		float[] a = convertLocalToScene(0, 0);
		float[] b = convertLocalToScene(mWidth, mHeight);
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}

	public boolean collidesWith(Entity pOther) {
		float[] a = getSceneBounds();
		float[] b = pOther.getSceneBounds();
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}
}
