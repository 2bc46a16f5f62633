/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.Texture;

/** A rectangle of a texture, cut from an image asset. */
public class TextureRegion {
	protected final Texture mTexture;
	protected final String mAssetPath;
	protected final int mX;
	protected final int mY;
	protected final int mWidth;
	protected final int mHeight;

	public TextureRegion(Texture pTexture, String pAssetPath, int pX, int pY, int pWidth, int pHeight) {
		mTexture = pTexture;
		mAssetPath = pAssetPath;
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	@Override
	public TextureRegion clone() {
		return new TextureRegion(mTexture, mAssetPath, mX, mY, mWidth, mHeight);
	}

	/** The asset the image came from, since nothing is drawn to show it. */
	@Override
	public String toString() {
		return mAssetPath;
	}
}
