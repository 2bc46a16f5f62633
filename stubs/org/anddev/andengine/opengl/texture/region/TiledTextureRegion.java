/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/** A region cut into equal tiles; it holds the current tile, so sprites that share it share the tile. */
public class TiledTextureRegion extends TextureRegion {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(Texture pTexture, String pAssetPath, int pX, int pY, int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		super(pTexture, pAssetPath, pX, pY, pWidth, pHeight);
		mTileColumns = pTileColumns;
		mTileRows = pTileRows;
	}

	/** The width of one tile. */
	@Override
	public int getWidth() {
		return mWidth / mTileColumns;
	}

	/** The height of one tile. */
	@Override
	public int getHeight() {
		return mHeight / mTileRows;
	}

	public int getTileCount() {
		return mTileColumns * mTileRows;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(int pTileIndex) {
		mCurrentTileIndex = pTileIndex;
	}

	@Override
	public TiledTextureRegion clone() {
		TiledTextureRegion copy = new TiledTextureRegion(mTexture, mAssetPath, mX, mY, mWidth, mHeight, mTileColumns, mTileRows);
		copy.mCurrentTileIndex = mCurrentTileIndex;
		return copy;
	}
}
