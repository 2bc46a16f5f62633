/*
 * Describes one kind of fish: the tiled texture region its sprites draw from, a string tag naming
 * it, and a shown flag. The shown flag starts false, and the constructor does not set it, so only
 * setShown changes it.
 */
package quaberia.customclass;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class FishType {
	
	private TiledTextureRegion fishTiledTextureRegion;
	private boolean shown = false;
	private String tag;

	public boolean isShown() {
		return shown;
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}

	public FishType(TiledTextureRegion pTiledTextureRegion , String pTag) {
		this.fishTiledTextureRegion = pTiledTextureRegion;
		this.tag = pTag;
	}

	public TiledTextureRegion getFishTiledTextureRegion() {
		return fishTiledTextureRegion;
	}

	public void setFishTiledTextureRegion(TiledTextureRegion fishTiledTextureRegion) {
		this.fishTiledTextureRegion = fishTiledTextureRegion;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
	
}
