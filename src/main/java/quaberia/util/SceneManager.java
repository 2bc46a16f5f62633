/*
 * Thin wrapper that passes scene switches and texture and font loads to the engine of the
 * MainActivity given at construction, so core must not be null.
 */
package quaberia.util;

import classteacher.app.fishing_with_grammar.MainActivity;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;

public class SceneManager {
	public MainActivity core;

	public SceneManager(MainActivity core) {
		this.core	= core;
	}
	
	public void setScene(Scene scene) {
		core.getEngine().setScene(scene);
	}
	
	
	public void loadTexture(Texture texture){
		core.getEngine().getTextureManager().loadTexture(texture);
	}
	
	
	public void loadFont(Font font){
		core.getEngine().getFontManager().loadFont(font);
	}
}
