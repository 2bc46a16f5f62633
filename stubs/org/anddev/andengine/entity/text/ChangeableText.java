/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

/** A text whose width is the text measured with its font. */
public class ChangeableText extends Entity {
	private final Font mFont;
	private final int mCharactersMaximum;
	private String mText;

	public ChangeableText(float pX, float pY, Font pFont, String pText) {
		this(pX, pY, pFont, pText, pText.length());
	}

	/** pCharactersMaximum is the room reserved for drawing; longer text is kept but not drawn whole. */
	public ChangeableText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum) {
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pCharactersMaximum;
		setText(pText);
	}

	public void setText(String pText) {
		mText = pText;
		setSize(mFont.measureText(pText), mFont.getLineHeight());
	}

	public String getText() {
		return mText;
	}
}
