/*
 * Builds a background scene whose two strips scroll right without end. load() cuts one two-frame
 * region from each numbered asset, gfx/1.png and gfx/2.png. onLoadScene() places the strips edge
 * to edge in front of a static copy of the first strip, and registers an update handler that moves
 * them. The menu sets game scenes as children of this scene, and run() returns it while hiding the
 * activity's progress bar.
 */
package quaberia.scene;

import android.content.Context;

import classteacher.app.fishing_with_grammar.MainActivity;

import com.facebook.AppEventsLogger;

import quaberia.util.SceneManager;

import java.util.ArrayList;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MovingBackgroundScene {
	private Scene scene;
	private SceneManager sceneManager;
	// ///////////////////////////////////////////////////////////////
	// TEXTURATLAS
	// ///////////////////////////////////////////////////////////////

	private ArrayList<TiledTextureRegion> backgroundTiledTextureRegionsList;
	private ArrayList<AnimatedSprite> backgroundAnimatedSpritesList;

	private BitmapTextureAtlas backgroundBitmapTextureAtlas;
	private BitmapTextureAtlas backgroundLight;
	private Context context;
	private MainActivity activity;
	/**
	 * Sets both how many assets load() reads and how many moving strips onLoadScene() creates.
	 */
	private final int NUMBER_OF_BACKGROUNDS = 2;

	public MovingBackgroundScene(Context c, SceneManager sm) {
		sceneManager = sm;
		context = c;
		activity = ((MainActivity) context);
	}

	/**
	 * Both lists are replaced with new empty ones before filling, so a repeated load() starts from
	 * nothing. The region from asset i, counting from 1, is stored at index i - 1.
	 */
	public void load() {

		AppEventsLogger.activateApp(context,"YOUR_FACEBOOK_APP_ID");
		scene = new Scene(2);
		backgroundTiledTextureRegionsList = null;
		backgroundTiledTextureRegionsList = new ArrayList<TiledTextureRegion>();
		backgroundTiledTextureRegionsList.clear();
		backgroundAnimatedSpritesList = null;
		backgroundAnimatedSpritesList = new ArrayList<AnimatedSprite>();
		backgroundAnimatedSpritesList.clear();
		for (int i = 1; i <= NUMBER_OF_BACKGROUNDS; i++) {
			backgroundBitmapTextureAtlas = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			sceneManager.loadTexture(backgroundBitmapTextureAtlas);
			sceneManager.loadTexture(backgroundBitmapTextureAtlas);
			backgroundTiledTextureRegionsList.add(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(backgroundBitmapTextureAtlas, context, "gfx/" + i + ".png", 0, 0, 2, 1));
		}
		onLoadScene();
	}

	public void onLoadScene() {
		// This new Scene replaces the one made in load(), and it is the scene run() returns.
		scene = new Scene();
		AnimatedSprite bgAnimatedSprite;

		// This backdrop copy is not added to the list, so the update handler never moves it.
		bgAnimatedSprite = new AnimatedSprite(0f, 0, backgroundTiledTextureRegionsList.get(0).clone());
		scene.attachChild(bgAnimatedSprite);

		for (int i = 0; i < NUMBER_OF_BACKGROUNDS; i++) {
			AnimatedSprite backgroundSAnimatedSprite = new AnimatedSprite(0f, 0, backgroundTiledTextureRegionsList.get(i).clone());
			backgroundAnimatedSpritesList.add(backgroundSAnimatedSprite);
			// animate(200) switches between the strip's two tiles every 200 ms.
			backgroundAnimatedSpritesList.get(i).animate(200);
			scene.attachChild(backgroundAnimatedSpritesList.get(i));

			// The first strip's right edge is placed at x = 800, and each later strip sits just to
			// the left of the one before, overlapping it by 2 px. With 1000-px strips, the first
			// starts at -200 and the second at -200 - 1000 + 2 = -1198.
			if (i == 0) {
				backgroundAnimatedSpritesList.get(i).setPosition(800 - backgroundSAnimatedSprite.getWidth(), 0);
			} else {
				backgroundSAnimatedSprite.setPosition((backgroundAnimatedSpritesList.get(i - 1).getX() - backgroundSAnimatedSprite.getWidth() + 2), 0);
			}
		}
		scene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(float pSecondsElapsed) {

				for (int i = 0; i < backgroundAnimatedSpritesList.size(); i++) {
					AnimatedSprite animatedSprite = backgroundAnimatedSpritesList.get(i);
					// Each update adds a fixed 0.9 px and ignores pSecondsElapsed, so the scroll
					// speed follows the frame rate.
					float posX = animatedSprite.getX() + .9f;
					animatedSprite.setPosition((posX), 0);
					// Once a strip's left edge passes 820 it is beyond the 800-wide view. It jumps
					// to the left of the strip at the last index, and the two swap list slots, so
					// the last index keeps the leftmost strip. With 1000-px strips at 820.5 and
					// -177.5, the first moves to -1177.5 and the list order reverses.
					if (backgroundAnimatedSpritesList.get(i).getX() > 820) {
						int index2;

						AnimatedSprite animatedSprite2 = backgroundAnimatedSpritesList.get(backgroundAnimatedSpritesList.size() - 1);
						index2 = backgroundAnimatedSpritesList.indexOf(animatedSprite2);

						float poxMod = animatedSprite2.getX();

						AnimatedSprite animatedSpriteMod = backgroundAnimatedSpritesList.get(i);
						int index = backgroundAnimatedSpritesList.indexOf(animatedSpriteMod);
						animatedSpriteMod.setPosition((poxMod - animatedSpriteMod.getWidth()), 0);

						backgroundAnimatedSpritesList.set(index2, animatedSpriteMod);
						backgroundAnimatedSpritesList.set(index, animatedSprite2);
					}
				}
			}
		});
	}

	/**
	 * Returns the scene built in onLoadScene() and hides the activity's first progress bar on each
	 * call.
	 */
	public Scene run() {
		activity.hideProgressBar();
		return scene;
	}

	public static void unload() {

	}
}
