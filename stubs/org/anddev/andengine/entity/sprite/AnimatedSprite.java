/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/** A sprite one tile in size that shows the current tile of its region and can cycle them. */
public class AnimatedSprite extends Sprite {
	private long mFrameMillis;
	private float mSecondsInFrame;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	@Override
	protected TiledTextureRegion getTextureRegion() {
		return (TiledTextureRegion) super.getTextureRegion();
	}

	public void setCurrentTileIndex(int pTileIndex) {
		getTextureRegion().setCurrentTileIndex(pTileIndex);
	}

	/** Advances one tile every pFrameMillis milliseconds, wrapping to the first. */
	public void animate(long pFrameMillis) {
		mFrameMillis = pFrameMillis;
		mSecondsInFrame = 0;
	}

	@Override
	public void onEngineUpdate(float pSecondsElapsed) {
		if (mFrameMillis > 0) {
			mSecondsInFrame += pSecondsElapsed;
			TiledTextureRegion region = getTextureRegion();
			while (mSecondsInFrame * 1000 >= mFrameMillis) {
				mSecondsInFrame -= mFrameMillis / 1000f;
				region.setCurrentTileIndex((region.getCurrentTileIndex() + 1) % region.getTileCount());
			}
		}
		super.onEngineUpdate(pSecondsElapsed);
	}
}
