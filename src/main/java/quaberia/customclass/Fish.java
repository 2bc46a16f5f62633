/*
 * Moving fish or bubble sprite whose constructor picks its motion through the inherited physics
 * handler. The constructors taking only a region, or a type string, give a leftward velocity of
 * 200. The one taking a y value gives an upward velocity of 100 and stores that y in yBubble. Each
 * fish also carries a type string, a shown flag starting false and a linked CustomText.
 */
package quaberia.customclass;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class Fish extends CustmAnimatedSprite{
	
	private boolean isShown = false;
	private int yBubble;
	
	private String typeOfFish;
	CustomText customText;


	public Fish(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		// A negative x velocity sends the fish toward the left edge every frame until something
		// changes it.
		mPhysicsHandler.setVelocityX(-200);
	}
	
	public Fish(float pX, float pY, TiledTextureRegion pTiledTextureRegion, int pYaxis) {
		super(pX, pY, pTiledTextureRegion);
		yBubble = pYaxis;
		mPhysicsHandler.setVelocityY(-100);
	}
	
	public Fish(float pX, float pY, TiledTextureRegion pTiledTextureRegion, String pFishtype) {
		super(pX, pY, pTiledTextureRegion);
		mPhysicsHandler.setVelocityX(-200);
		typeOfFish = pFishtype;
		
	}
	
	public String getTypeOfFish() {
		return typeOfFish;
	}

	public void setTypeOfFish(String typeOfFish) {
		this.typeOfFish = typeOfFish;
	}

	public void setTextTag(CustomText customText){
		this.customText = customText;
	}
	
	public CustomText getTextTag(){
		return customText;
	}

	public boolean isShown() {
		return isShown;
	}

	public void setShown(boolean isShown) {
		this.isShown = isShown;
	}

	
}
