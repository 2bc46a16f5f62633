/*
 * Rectangle that follows the finger. On a touch it centres itself on the touch point, but only
 * while the touch lies strictly inside x 40–730 and y 30–475; elsewhere it stays put.
 */
package quaberia.customclass;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.input.touch.TouchEvent;

public class CustomRectangleDiver extends Rectangle{


	public CustomRectangleDiver(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if(pSceneTouchEvent.getX() < 730 &&  pSceneTouchEvent.getX() > 40 &&  pSceneTouchEvent.getY() > 30){
			if(pSceneTouchEvent.getY() < 475)
			setPosition(pSceneTouchEvent.getX() - this.getWidth() / 2, pSceneTouchEvent.getY() - this.getHeight() / 2);

		}
		// Returns true even when the touch falls outside that range, so the event is reported as
		// handled either way.
		return true;
	}

}
