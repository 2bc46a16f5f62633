/*
 * Builds the quit-confirmation dialog. load shows the activity's loading overlay and loads the
 * dialog board and two two-frame button textures through the SceneManager. loadScene then centres
 * the board on an 800×480 camera and places yes and no buttons along its bottom. A runnable posted
 * in loadScene hides the overlay two seconds later. Pressing yes finishes the activity, and
 * releasing no nests the main menu under the background scene. run stops the timer and hides the
 * progress bar, and returns null unless load ran first.
 */
package quaberia.scene;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.SceneManager;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ExitScene {
	Camera mCamera;
	/**
	 * The camera size is used only to centre the dialog board.
	 */
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;
	private Font mFont;

	Rectangle[] arr;

	TiledTextureRegion scoreBtnTiledTextureRegion;
	AnimatedSprite scoreBtnAnimatedSprite;
	BitmapTextureAtlas scoreBtnTexture;

	BitmapTextureAtlas exitBtnTexture;
	AnimatedSprite exitBtnAnimatedSprite;
	TiledTextureRegion exitBtnTiledTextureRegion;
	Scene scene;

	BitmapTextureAtlas backgroundTexture1;
	TiledTextureRegion backgroundRegion1;

	BitmapTextureAtlas backgroundTexture2;
	TiledTextureRegion backgroundRegion2;
	boolean touchCheck;

	AnimatedSprite noBtnAnimatedSprite;
	AnimatedSprite yesBtnAnimatedSprite;

	BitmapTextureAtlas noBtnTexture;
	TiledTextureRegion noBtnTextureRegion;

	BitmapTextureAtlas yesBtnTexture;
	TiledTextureRegion yesBtnTextureRegion;

	BitmapTextureAtlas titleTextureAtlas;
	TextureRegion titleTextureRegion;
	Sprite titleSprite;

	Handler handler1;
	Context context;

	// Hides the loading overlay once the dialog has been shown for a while
	Runnable runnable = new Runnable() {

		@Override
		public void run() {

			activity.loadingLayout.setVisibility(View.INVISIBLE);
			// Also drops any later post of this runnable still queued on handler1.
			handler1.removeCallbacks(this);

		}
	};

	private SceneManager sceneManager;
	private MainActivity activity;
	public GameScene gameScene;

	public ExitScene(Context pContext, SceneManager psceneManager) {
		sceneManager = psceneManager;
		context = pContext;
		activity = (MainActivity) context;
		// Each ExitScene builds its own GameScene from the same context and SceneManager; nothing
		// in this class reads it afterwards.
		gameScene = new GameScene(context, sceneManager);

	}

	public void load() {
		// The overlay shown here stays visible until the runnable posted in loadScene hides it
		// about two seconds later.
		activity.loadingLayout.setVisibility(View.VISIBLE);

		scene = new Scene(2);
		titleTextureAtlas = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context,
				"gfx/quit_dialogue.png", 0, 0);
		sceneManager.loadTexture(titleTextureAtlas);

		// Each button region is two columns by one row: tile 0 is the resting frame and tile 1 the
		// pressed frame, as the touch handlers switch them.
		noBtnTexture = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		noBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(noBtnTexture, context,
				"gfx/quit_no.png", 0, 0, 2, 1);
		sceneManager.loadTexture(noBtnTexture);

		yesBtnTexture = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sceneManager.loadTexture(yesBtnTexture);
		yesBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(yesBtnTexture, context,
				"gfx/quit_yes.png", 0, 0, 2, 1);

		loadScene();

	}

	private void loadScene() {

		handler1 = new Handler();
		// The 2000 ms delay hides the overlay two seconds after the scene is built, whether or not
		// run has been called by then.
		handler1.postDelayed(runnable, 2000);

		// Centred on the camera: a 600×300 board gives x = 400 - 300 = 100 and y = 240 - 150 = 90.
		titleSprite = new Sprite(CAMERA_WIDTH / 2 - titleTextureRegion.getWidth() / 2, CAMERA_HEIGHT / 2
				- titleTextureRegion.getHeight() / 2, titleTextureRegion);

		// The no button sits one region width plus 80 right of the dialogue's left edge, 10 above
		// its bottom.
		noBtnAnimatedSprite = new AnimatedSprite(titleSprite.getX() + noBtnTextureRegion.getWidth() + 80,
				titleSprite.getY() + titleSprite.getHeight() - (noBtnTextureRegion.getHeight() + 10),
				noBtnTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Press shows the pressed frame and release restores the resting one; other
				// actions such as moves change nothing but are still reported as handled.
				switch (pSceneTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.setCurrentTileIndex(1);
					break;
				case MotionEvent.ACTION_UP:
					this.setCurrentTileIndex(0);

					// Releasing no nests the main menu in the background scene; this handler does
					// not call setScene.
					Scene childscene = activity.mainMeuScene.run();
					// Both scenes have their background disabled, so the child menu draws over the
					// background scene's sprite instead of clearing it.
					childscene.setBackgroundEnabled(false);
					Scene scene = activity.backGroundScene.run();
					scene.setBackgroundEnabled(false);
					// This replaces any child the background scene already had.
					scene.setChildScene(childscene);

					break;

				}
				return true;

			}
		};

		// x is the dialogue's right edge minus twice the no region width minus 40; right edge 700
		// and width 100 give 460.
		yesBtnAnimatedSprite = new AnimatedSprite(titleSprite.getX() + titleSprite.getWidth()
				- noBtnTextureRegion.getWidth() * 2 - 40, noBtnAnimatedSprite.getY(), yesBtnTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				// Yes acts on press rather than release: the pressed frame is set and finish ends
				// the activity at once, so the ACTION_UP branch may never be reached.
				case MotionEvent.ACTION_DOWN:
					this.setCurrentTileIndex(1);

					activity.finish();

					break;
				case MotionEvent.ACTION_UP:
					this.setCurrentTileIndex(0);

					break;

				}
				return true;

			}
		};

		// Attach order sets draw order: the board goes first, so both buttons render on top of it.
		scene.attachChild(titleSprite);
		scene.attachChild(yesBtnAnimatedSprite);
		scene.attachChild(noBtnAnimatedSprite);
		// Only the two buttons are touch areas; the board itself receives no touch callbacks.
		scene.registerTouchArea(yesBtnAnimatedSprite);
		scene.registerTouchArea(noBtnAnimatedSprite);

	}

	public Scene run() {
		// Side effects happen on every run call, so showing the dialog always stops the activity's
		// timer and hides its progress bar.
		activity.stoptimer();
		activity.hideProgressBar();
		return scene;
	}

	public static void unload() {
	}

}
