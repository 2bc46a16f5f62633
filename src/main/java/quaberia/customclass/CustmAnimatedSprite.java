/*
 * Base for animated sprites that move by velocity: each instance owns a PhysicsHandler registered
 * as its own update handler, so any velocity set on it moves the sprite every frame.
 */
package quaberia.customclass;

import org.anddev.andengine.engine.handler.physics.PhysicsHandler;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public abstract class CustmAnimatedSprite extends AnimatedSprite {

	public PhysicsHandler mPhysicsHandler = new PhysicsHandler(this);

	public CustmAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		registerUpdateHandler(mPhysicsHandler);
		
	}

}
