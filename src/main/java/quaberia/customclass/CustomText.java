/*
 * Changeable text that carries an integer tag. The text and tag given at construction are also
 * kept in initialText and initialTag, which setTagName does not touch.
 */
package quaberia.customclass;

import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;

public class CustomText extends ChangeableText {
	int tagName;
	
	public String initialText;
	public int initialTag;


	public CustomText(float pX, float pY, Font pFont, String pText, int tagName, int pCharactersMaximum) {
		super(pX, pY, pFont, pText, pCharactersMaximum);
		this.tagName = tagName;
		
		this.initialText = pText;
		this.initialTag = tagName;

	}

	public int getTagName() {
		return tagName;
	}

	public void setTagName(int tagName) {
		this.tagName = tagName;
	}
	
}
