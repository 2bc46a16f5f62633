/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.font;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps the fonts loaded into the engine. */
public class FontManager {
	private final Set<Font> mFonts = Collections.synchronizedSet(new HashSet<Font>());

	public void loadFont(Font pFont) {
		mFonts.add(pFont);
	}
}
