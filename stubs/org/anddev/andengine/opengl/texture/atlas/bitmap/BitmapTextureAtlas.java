/* Stand-in for the 2D game engine the game was built on (not served by any registry): it renders
 * nothing, but keeps the state the game reads and runs its updates and touches. */
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

/** A texture that regions are cut from; its size and options only matter for drawing. */
public class BitmapTextureAtlas extends Texture {
	public BitmapTextureAtlas(int pWidth, int pHeight) {
	}

	public BitmapTextureAtlas(int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}
}
