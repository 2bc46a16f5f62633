/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Keeps the textures loaded into the engine; loading one twice keeps it once. */
public class TextureManager {
	private final Set<Texture> mTextures = Collections.synchronizedSet(new HashSet<Texture>());

	public void loadTexture(Texture pTexture) {
		mTextures.add(pTexture);
	}
}
