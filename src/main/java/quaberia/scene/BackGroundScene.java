/*
 * Builds the static background scene. load creates a 1024×1024 atlas, hands it to the
 * SceneManager, reads gfx/background.png into a region at 0,0, then calls onLoadScene to build the
 * scene around a sprite of that region. run returns that scene so menus and dialogs can be
 * attached to it as child scenes. load must come before run, otherwise run returns null.
 */
package quaberia.scene;

import android.content.Context;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.SceneManager;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BackGroundScene {

	private SceneManager sceneManager;
	private Sprite backgroundSprite;
	private BitmapTextureAtlas backgroundBitmapTextureAtlas;
	private TextureRegion backgroundTextureRegion;
	private Scene scene;
	private Context context;
	private MainActivity activity;

	public BackGroundScene(Context pContext, SceneManager psceneManager) {
		sceneManager = psceneManager;
		context = pContext;
		activity = (MainActivity) context;
	}

	public void load() {
		scene = new Scene(2);

		backgroundBitmapTextureAtlas = new BitmapTextureAtlas(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sceneManager.loadTexture(backgroundBitmapTextureAtlas);

		backgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(backgroundBitmapTextureAtlas,
				context, "gfx/background.png", 0, 0);
		onLoadScene();
	}

	public void onLoadScene() {

		// This replaces the Scene(2) made in load, so the scene that run returns is this
		// default-constructed one, not the two-layer one.
		scene = new Scene();
		backgroundSprite = new Sprite(0, 0, backgroundTextureRegion.clone());
		scene.attachChild(backgroundSprite);
	}

	public Scene run() {
		return scene;
	}

	public static void unload() {
	}

}
