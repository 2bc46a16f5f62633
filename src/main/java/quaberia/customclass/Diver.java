/*
 * Plain sprite placed at a given position and drawn from one texture region, adding nothing to
 * Sprite.
 */
package quaberia.customclass;

import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Diver extends Sprite{
	public Diver(float pX, float pY, TextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}
}
