/*
 * Builds the main menu scene. load() creates the button, title and badge textures, hands each
 * atlas to the SceneManager, builds the sprites and starts looping background music, then returns
 * the scene for the caller to show. Each button is an AnimatedSprite whose touch handler shows its
 * pressed tile on touch-down. On release it switches to a scene stored on the MainActivity,
 * building that scene the first time it is needed and setting it as a child of the activity's
 * background scene. The handlers read state kept on the activity (game scenes, progress bar, local
 * database, the static gameLevel), so that state must exist before a tap arrives.
 */
package quaberia.scene;

import android.content.Context;
import android.widget.Toast;

import classteacher.app.fishing_with_grammar.MainActivity;

import com.facebook.AppEventsLogger;
import com.telnobex.url.main.ClsLock;

import quaberia.util.ApplicationVariable;
import quaberia.util.SceneManager;

import java.io.IOException;

import org.anddev.andengine.audio.music.Music;
import org.anddev.andengine.audio.music.MusicFactory;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class MainMeuScene {

	// ///////////////////////////////////////////////////////////////
	// ANIMATEDSPRITE
	// ///////////////////////////////////////////////////////////////
	AnimatedSprite newBtnAnimatedSprite;
	AnimatedSprite resumeBtnAnimatedSprite;
	AnimatedSprite scoreBtnAnimatedSprite;
	AnimatedSprite exitBtnAnimatedSprite;
	AnimatedSprite parentingRegionAnimatedSprite;
	boolean isColide = false;

	// ///////////////////////////////////////////////////////////////
	// RECTANGLE
	// ///////////////////////////////////////////////////////////////
	Rectangle[] arr;
	Rectangle bag, bird, body, book, box, breakfast, building, clothes;
	Rectangle come, cry, door, evening, eye, fan, father, flower, food;
	Rectangle friend, go, hair, happy, hello, home, laugh, morning;

	// ///////////////////////////////////////////////////////////////
	// TEXTUREREGION
	// ///////////////////////////////////////////////////////////////
	TiledTextureRegion newBtnTextureRegion;
	TiledTextureRegion resumeBtnTextureRegion;
	TextureRegion titleTextureRegion;
	TiledTextureRegion scoreBtnTiledTextureRegion;
	TiledTextureRegion exitBtnTiledTextureRegion;
	TiledTextureRegion parentingRegion;
	TiledTextureRegion backgroundRegion1, backgroundRegion2;

	// ///////////////////////////////////////////////////////////////
	// SPRITE
	// ///////////////////////////////////////////////////////////////
	Sprite titleSprite;

	// ///////////////////////////////////////////////////////////////
	// SCENE
	// ///////////////////////////////////////////////////////////////
	public Scene scene;
	Context context;
	public Music backgroundMusic;

	// ///////////////////////////////////////////////////////////////
	// TEXTUREATLAS
	// ///////////////////////////////////////////////////////////////
	BitmapTextureAtlas newBtnTexture;
	BitmapTextureAtlas titleTextureAtlas;
	BitmapTextureAtlas resumeBtnTexture;
	BitmapTextureAtlas scoreBtnTexture;
	BitmapTextureAtlas exitBtnTexture;
	BitmapTextureAtlas backgroundTexture1, backgroundTexture2;
	// ///////////////////////////////////////////////////////////////
	// OTHERS
	// ///////////////////////////////////////////////////////////////
	boolean touchCheck;
	private SceneManager sceneManager;
	private MainActivity activity;
	ApplicationVariable applicationVariable;

	// /////////////////////////////////////////////////////////////////////
	// classes variables
	Camera mCamera;

	/**
	 * The context must be the MainActivity: it is cast here, and the handlers reach the activity's
	 * scenes through that reference, so any other Context throws a ClassCastException at
	 * construction. A fresh ApplicationVariable holds the flags that decide whether the
	 * level-selection, score and exit scenes still need to be built.
	 */
	public MainMeuScene(Context c, SceneManager sm) {
		sceneManager = sm;
		context = c;
		// get main activity instance
		activity = ((MainActivity) context);
		applicationVariable = new ApplicationVariable();

	}

	/**
	 * Layout uses a fixed 800x480 space rather than the real screen size, and the button positions
	 * in loadScene() are derived from these two values.
	 */
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;

	/**
	 * Must be called before run(), because it creates the scene that run() returns. Each atlas is
	 * passed to sceneManager.loadTexture and a region is cut from it. The two-column tiled regions
	 * give each button an unpressed tile 0 and a pressed tile 1. Sprites are built only after
	 * every region exists, and music starts last, so the scene is complete when it is returned.
	 */
	public Scene load() {

		AppEventsLogger.activateApp(context,"YOUR_FACEBOOK_APP_ID");
		scene = new Scene(2);
		// ///////////////////////////////////////////////////////////////
		// NewBTN
		// ///////////////////////////////////////////////////////////////
		newBtnTexture = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		newBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(newBtnTexture, context,"gfx/newBtn.png", 0, 0, 2, 1);
		sceneManager.loadTexture(newBtnTexture);

		// ///////////////////////////////////////////////////////////////
		// Title
		// ///////////////////////////////////////////////////////////////
		titleTextureAtlas = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context,"gfx/title.png", 0, 0);

		// ///////////////////////////////////////////////////////////////
		// Parenting Scene
		// ///////////////////////////////////////////////////////////////
		BitmapTextureAtlas parentingaltas = new BitmapTextureAtlas(512, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The badge image is split 1 by 1, so its region holds a single tile.
		parentingRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(parentingaltas, context, "gfx/parent_tag_android.png", 0, 0, 1, 1);
		sceneManager.loadTexture(parentingaltas);

		// ///////////////////////////////////////////////////////////////
		sceneManager.loadTexture(titleTextureAtlas);

		// ///////////////////////////////////////////////////////////////
		// Resume BTN....
		// ///////////////////////////////////////////////////////////////
		resumeBtnTexture = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sceneManager.loadTexture(resumeBtnTexture);
		resumeBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(resumeBtnTexture, context, "gfx/resume.png", 0, 0, 2, 1);

		// ///////////////////////////////////////////////////////////////
		// Score BTN....
		// ///////////////////////////////////////////////////////////////
		scoreBtnTexture = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		scoreBtnTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(scoreBtnTexture, context, "gfx/scores.png", 0, 0, 2,1);
		sceneManager.loadTexture(scoreBtnTexture);

		// ///////////////////////////////////////////////////////////////
		exitBtnTexture = new BitmapTextureAtlas(512, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		exitBtnTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(exitBtnTexture, context, "gfx/exit.png", 0, 0, 2, 1);
		sceneManager.loadTexture(exitBtnTexture);

		// loadScene() reads every region created above, so it has to come after them.
		loadScene();
		loadBgMusic();
		return scene;
	}

	/**
	 * Every button's x is CAMERA_WIDTH / 2 plus a sixth of the new-game region's width, so all
	 * four buttons share one left edge. If that region were 300 wide, each button would start at x
	 * = 400 + 50 = 450. The y values step down the screen: 480 / 6 = 80 for new game, 480 / 3 =
	 * 160 for resume, 480 / 2 = 240 for scores and 240 + 80 = 320 for exit.
	 */
	private void loadScene() {

		// ///////////////////////////////////////////////////////////////
		// NewBTN
		// ///////////////////////////////////////////////////////////////
		newBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				+ newBtnTextureRegion.getWidth() / 6, CAMERA_HEIGHT / 6,
				newBtnTextureRegion) {
			// Touch-down shows pressed tile 1. Release restores tile 0 and opens level selection.
			// Every action returns true, so the button reports each touch as handled.
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					// The level-selection scene is created and loaded only while the flag is 0.
					// After the flag is set to 1, later taps reuse the instance already stored on
					// the activity.
					if (applicationVariable.getLoadLevelSelectionScene() == 0) {
						activity.levelSelectionScene = new LevelSelectionScene(
								context, sceneManager);
						activity.levelSelectionScene.load();
					}
					applicationVariable.setLoadLevelSelectionScene(1);
					// Both scenes have their own backgrounds disabled so the layers show through.
					// The level-selection scene becomes the child of the activity's background
					// scene, and that parent is made the engine's current scene.
					Scene childScene1 = activity.levelSelectionScene.run();
					childScene1.setBackgroundEnabled(false);
					Scene parentScene2 = activity.backGroundScene.run();
					parentScene2.setBackgroundEnabled(false);
					parentScene2.setChildScene(childScene1);
					((MainActivity) context).getEngine().setScene(parentScene2);

					break;
				case 10:
				// These cases only return the button to its unpressed tile; nothing opens.
				case TouchEvent.ACTION_OUTSIDE:
				case TouchEvent.ACTION_CANCEL:
					setCurrentTileIndex(0);
					break;
				default:
					break;
				}
				return true;
			}
		};

		// ///////////////////////////////////////////////////////////////
		// Resume Btn
		// ///////////////////////////////////////////////////////////////

		resumeBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				+ newBtnTextureRegion.getWidth() / 6, CAMERA_HEIGHT / 3,
				resumeBtnTextureRegion) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);

					// The stored current score is read on every release, but only the level-2
					// branch uses it.
					int savedScoreForGameResume = activity.localDatabase
							.readData("currentScore");
					System.out.println("Game Level"+activity.gameScene.diverLifeCount);
					// The branch follows the static MainActivity.gameLevel, compared without
					// regard to case. Any value other than level1 or level2 shows the no-resume
					// toast instead of changing scenes.
					if (MainActivity.gameLevel.equalsIgnoreCase("level1")) {
						
						System.out.println("Game Level1"+activity.pBar.getProgress());
						// A level-1 game counts as over when the diver life count equals exactly
						// 10 or the activity's progress bar reads exactly 90000. In that case only
						// a toast is shown and the current scene stays.
						if (activity.gameScene.diverLifeCount == 10||activity.pBar.getProgress()==90000) {
							System.out.println("Game Level1"+activity.pBar.getProgress());
							Toast.makeText(context, "Game Level 1 Over",
									Toast.LENGTH_SHORT).show();
						} else {
							// Otherwise the paused game scene is shown as a child of the moving
							// background scene. MovingBackgroundScene.run() hides the first
							// progress bar as a side effect, and showProgressBar2 then brings the
							// second one back.
							Scene childScene = activity.gameScene.run();
							childScene.setBackgroundEnabled(false);
							Scene parentScene = activity.movingBackgroundScene
									.run();
							parentScene.setBackgroundEnabled(false);
							parentScene.setChildScene(childScene);
							((MainActivity) context).getEngine().setScene(
									parentScene);
							activity.showProgressBar2();
						}

					} else if (MainActivity.gameLevel.equalsIgnoreCase("level2")) {
						if (activity.gamelevel2scene.diverLifeCount == 10||activity.pBar.getProgress()==90000) {
							System.out.println("Game Level2"+activity.pBar.getProgress());
							Toast.makeText(context, "Game Level 2 Over",
									Toast.LENGTH_SHORT).show();
						} else {
							System.out.println("Game Level2");
							// Before the level-2 scene is shown, the saved score is written into
							// the scoreText of the level-1 game scene.
							activity.gameScene.scoreText
									.setText(savedScoreForGameResume + "");
							Scene childScene = activity.gamelevel2scene.run();
							childScene.setBackgroundEnabled(false);
							Scene parentScene = activity.movingBackgroundScene
									.run();
							parentScene.setBackgroundEnabled(false);
							parentScene.setChildScene(childScene);
							((MainActivity) context).getEngine().setScene(
									parentScene);
							activity.showProgressBar2();
						}

					} else {
						((MainActivity) context).runOnUiThread(new Runnable() {

							@Override
							public void run() {
								Toast.makeText(activity,
										"No game in resume mode...",
										Toast.LENGTH_SHORT).show();

							}
						});
					}
					break;
				case TouchEvent.ACTION_MOVE:
				case TouchEvent.ACTION_OUTSIDE:
				case TouchEvent.ACTION_CANCEL:

					break;
				default:
					break;
				}
				return true;
			}
		};

		// ///////////////////////////////////////////////////////////////
		// Score Btn
		// ///////////////////////////////////////////////////////////////
		scoreBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				+ newBtnTextureRegion.getWidth() / 6, CAMERA_HEIGHT / 2,
				scoreBtnTiledTextureRegion) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					// The same lazy pattern as the new-game button: the score scene is created and
					// loaded only while this flag is 0, and is reused after that.
					if (applicationVariable.getScoreScene() == 0) {
						activity.highestScoreScene = new HighestScoreScene(
								context, sceneManager);
						activity.highestScoreScene.load();
						System.out.println("HighScore before"
								+ applicationVariable.getScoreScene());
					}
					applicationVariable.setScoreScene(1);
					System.out.println("HighScore after"
							+ applicationVariable.getScoreScene());
					// The score scene becomes a child of the background scene, and the engine's
					// current scene is left as it is.
					Scene childScene5 = activity.highestScoreScene.run();
					childScene5.setBackgroundEnabled(false);
					Scene parentScene7 = activity.backGroundScene.run();
					parentScene7.setBackgroundEnabled(false);
					parentScene7.setChildScene(childScene5);

					// In AndEngine these booleans are modal draw, update and touch. The parent
					// therefore still draws while the child is set, but stops updating and taking
					// touches.
					parentScene7.setChildScene(childScene5, false, true, true);
					break;
				case TouchEvent.ACTION_MOVE:
				case TouchEvent.ACTION_OUTSIDE:
				case TouchEvent.ACTION_CANCEL:

					break;
				default:
					break;
				}
				return true;
			}
		};

		// ///////////////////////////////////////////////////////////////
		// Parenting Btn
		// ///////////////////////////////////////////////////////////////
		parentingRegionAnimatedSprite = new AnimatedSprite(0, 0,
				parentingRegion) {
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					// Each release creates a new ClsLock for the context and calls its
					// varificationbox method; nothing is kept between taps.
					ClsLock cls = new ClsLock(context);
					cls.varificationbox();
					break;
				case TouchEvent.ACTION_MOVE:
				case TouchEvent.ACTION_OUTSIDE:
				case TouchEvent.ACTION_CANCEL:

					break;
				default:
					break;
				}
				return true;
			}
		};

		// ///////////////////////////////////////////////////////////////
		// Exit BTN
		// ///////////////////////////////////////////////////////////////
		exitBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2
				+ newBtnTextureRegion.getWidth() / 6, CAMERA_HEIGHT / 2 + 80,
				exitBtnTiledTextureRegion) {

			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					// The exit scene is built once on first use, like the score scene, and later
					// taps reuse the instance on the activity.
					if (applicationVariable.getExitScene() == 0) {
						activity.exitScene = new ExitScene(context,
								sceneManager);
						activity.exitScene.load();
					}
					applicationVariable.setExitScene(1);
					Scene childScene8 = activity.exitScene.run();
					childScene8.setBackgroundEnabled(false);
					Scene parentScene10 = activity.backGroundScene.run();
					parentScene10.setBackgroundEnabled(false);
					// As with scores, the exit scene is only set as the background scene's child;
					// no setScene call is made here.
					parentScene10.setChildScene(childScene8);
					break;
				case TouchEvent.ACTION_MOVE:
				case TouchEvent.ACTION_OUTSIDE:
				case TouchEvent.ACTION_CANCEL:

					break;
				default:
					break;
				}
				return true;
			}
		};

		// ///////////////////////////////////////////////////////////////
		// TITLE
		// ///////////////////////////////////////////////////////////////
		titleSprite = new Sprite(55, 55, titleTextureRegion);

		// ///////////////////////////////////////////////////////////////
		// ATTACH ITEM TO SCENE
		// ///////////////////////////////////////////////////////////////
		scene.attachChild(newBtnAnimatedSprite);
		scene.attachChild(resumeBtnAnimatedSprite);
		scene.attachChild(scoreBtnAnimatedSprite);
		scene.attachChild(exitBtnAnimatedSprite);
		scene.attachChild(titleSprite);
		scene.attachChild(parentingRegionAnimatedSprite);

		// Only the five button sprites are touch areas; the title is attached but not registered,
		// so it never receives area touches.
		scene.registerTouchArea(newBtnAnimatedSprite);
		scene.registerTouchArea(resumeBtnAnimatedSprite);
		scene.registerTouchArea(scoreBtnAnimatedSprite);
		scene.registerTouchArea(exitBtnAnimatedSprite);
        scene.registerTouchArea(parentingRegionAnimatedSprite);

		// ///////////////////////////////////////////////////////////////
		// Reset button tiles on any scene touch
		// ///////////////////////////////////////////////////////////////

		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {

			@Override
			public boolean onSceneTouchEvent(Scene pScene, TouchEvent ev) {

				newBtnAnimatedSprite.setCurrentTileIndex(0);
				resumeBtnAnimatedSprite.setCurrentTileIndex(0);
				scoreBtnAnimatedSprite.setCurrentTileIndex(0);
				exitBtnAnimatedSprite.setCurrentTileIndex(0);
				return false;
			}
		});

	}

	/**
	 * Returns the scene built by load() without rebuilding it, so it returns null if load() has
	 * not run yet.
	 */
	public Scene run() {
		activity.hideProgressBar2();
		return scene;
	}

	public static void unload() {

	}

	/**
	 * Creates the music through the core's music manager, sets it to loop, starts it and then sets
	 * its volume to 0.6. If the asset cannot be opened, the IOException is only printed and
	 * backgroundMusic keeps its previous value, which is null on a first call. Each call creates
	 * and starts a new Music object.
	 */
	public void loadBgMusic() {
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(sceneManager.core
					.getMusicManager(), context, "sfx/backgroundmusic.mp3");
			backgroundMusic.setLooping(true);
			backgroundMusic.play();
			backgroundMusic.setVolume(0.6f);
		} catch (final IOException e) {
			e.printStackTrace();
		}

	}
}
