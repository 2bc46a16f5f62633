/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.input.touch.TouchEvent;

/** The engine's view: draws nothing, turns its touches into camera coordinates for the engine. */
public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext) {
		super(pContext);
	}

	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		Camera camera = mEngine.getCamera();
		float scaleX = getWidth() > 0 ? camera.getWidth() / getWidth() : 1;
		float scaleY = getHeight() > 0 ? camera.getHeight() / getHeight() : 1;
		mEngine.onTouch(new TouchEvent(pEvent.getActionMasked(), pEvent.getX() * scaleX, pEvent.getY() * scaleY));
		return true;
	}
}
