/*
 * Mutable pairing of a text string with an integer tag, read and replaced through plain getters
 * and setters.
 */
package quaberia.customclass;

public class FishText{
	
	private String fishtext;
	private int tag;
	
	public FishText(String pfishtext, int ptag) {
		this.fishtext = pfishtext;
		this.tag = ptag;
	}

	public String getFishtext() {
		return fishtext;
	}

	public void setFishtext(String fishtext) {
		this.fishtext = fishtext;
	}

	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
	
}
