/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

/** A typeface at a size; texts measure themselves with it. */
public class Font {
	private final Paint mPaint = new Paint();

	public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public synchronized float measureText(String pText) {
		return mPaint.measureText(pText);
	}

	public synchronized float getLineHeight() {
		return mPaint.getFontSpacing();
	}
}
