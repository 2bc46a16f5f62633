/*
 * Builds the game-over board. load loads the wooden board and the replay and move-level button
 * textures through the SceneManager, and a bold black font through the engine's managers.
 * loadScene then lays out the board, both buttons and a score line. Releasing replay resets and
 * reruns level one or two as a child of the moving background scene and sets that on the engine.
 * Releasing move-level nests level selection under the background scene. run must follow load,
 * because the score text it writes is created in loadScene.
 */
package quaberia.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.ApplicationVariable;
import quaberia.util.SceneManager;
import quaberia.util.common;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class GameOverScene {
	Camera mCamera;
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

	AnimatedSprite replayBtnAnimatedSprite;
	AnimatedSprite moveLevelBtnAnimatedSprite;

	BitmapTextureAtlas replayBtnTexture;
	TiledTextureRegion replayBtnTextureRegion;

	BitmapTextureAtlas moveLevelBtnTexture;
	TiledTextureRegion moveLevelBtnTextureRegion;

	BitmapTextureAtlas titleTextureAtlas;
	TextureRegion titleTextureRegion;
	Sprite titleSprite;

	public ChangeableText yourScoreText;
	public ChangeableText levelFailed;

	private BitmapTextureAtlas mBitmapTextureBackground;
	private BitmapTextureAtlas mBitmapTextureAtlasdiver;
	private BitmapTextureAtlas mBitmapTextureAtlasSharkDiver;
	private BitmapTextureAtlas mBitmapTextureAtlasOctopusDiver;
	private BitmapTextureAtlas mFontTexture;
	private BitmapTextureAtlas msparkoncollideBitmapTexture;
	String gamestatus1;

	private SceneManager sceneManager;

	Context context;
	ApplicationVariable applicationVariable;
	private MainActivity activity;

	public GameOverScene(Context pContext, SceneManager psceneManager) {
		sceneManager = psceneManager;
		context = pContext;
		activity = (MainActivity) context;
		applicationVariable = new ApplicationVariable();
	}

	public void load() {

		scene = new Scene(2);

		titleTextureAtlas = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context,
				"gfx/wooden_board.png", 0, 0);
		sceneManager.loadTexture(titleTextureAtlas);

		replayBtnTexture = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		replayBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(replayBtnTexture, context,
				"gfx/reply.png", 0, 0, 2, 1);
		sceneManager.loadTexture(replayBtnTexture);

		moveLevelBtnTexture = new BitmapTextureAtlas(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		sceneManager.loadTexture(moveLevelBtnTexture);
		moveLevelBtnTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(moveLevelBtnTexture, context,
				"gfx/move_level.png", 0, 0, 2, 1);

		// The 2048×2048 atlas holds the glyphs of the size-30 bold font; both go straight to the
		// engine's texture and font managers instead of through SceneManager.loadTexture.
		mFontTexture = new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, true, Color.BLACK);
		sceneManager.core.getEngine().getTextureManager().loadTexture(mFontTexture);
		sceneManager.core.getEngine().getFontManager().loadFont(mFont);

		loadScene();

	}

	private void loadScene() {

		titleSprite = new Sprite(CAMERA_WIDTH / 2 - titleTextureRegion.getWidth() / 2, CAMERA_HEIGHT / 2
				- titleTextureRegion.getHeight() / 2, titleTextureRegion);
		// Replay x is the camera centre minus half the region width, shifted 75 right. Its y is a
		// quarter of the camera height plus 10: 480 / 4 + 10 = 130.
		replayBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2 - replayBtnTextureRegion.getWidth() / 2 + 75,
				CAMERA_HEIGHT / 4 + 10, replayBtnTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Tile 1 is shown while pressed and tile 0 after release, matching the two-column
				// region.
				switch (pSceneTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.setCurrentTileIndex(1);
					break;
				case MotionEvent.ACTION_UP:
					this.setCurrentTileIndex(0);
					// Recording starts on every release, before the level check, even when
					// gameLevel names neither level.
					activity.startRecording();
					// Replay the level that was just played
					if (MainActivity.gameLevel.equalsIgnoreCase("level1")) {
						activity.gameScene.resetScene();

						Scene childscene = activity.gameScene.run();
						childscene.setBackgroundEnabled(false);
						Scene scene = activity.movingBackgroundScene.run();
						scene.setBackgroundEnabled(false);
						scene.setChildScene(childscene);
						((MainActivity) context).getEngine().setScene(scene);
						activity.showProgressBar2();

					} else if (MainActivity.gameLevel.equalsIgnoreCase("level2")) {
						activity.gamelevel2scene.resetScene();

						Scene childscene = activity.gamelevel2scene.run();
						childscene.setBackgroundEnabled(false);
						Scene scene = activity.movingBackgroundScene.run();
						scene.setBackgroundEnabled(false);
						scene.setChildScene(childscene);
						((MainActivity) context).getEngine().setScene(scene);
						activity.showProgressBar2();

					}
					break;

				}
				return true;

			}
		};

		// Shares the replay button's x, computed from the replay region's width, and sits 60 below
		// it: 130 + 60 = 190.
		moveLevelBtnAnimatedSprite = new AnimatedSprite(CAMERA_WIDTH / 2 - replayBtnTextureRegion.getWidth() / 2 + 75,
				replayBtnAnimatedSprite.getY() + 60, moveLevelBtnTextureRegion) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

				switch (pSceneTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					this.setCurrentTileIndex(1);

					break;
				case MotionEvent.ACTION_UP:
					this.setCurrentTileIndex(0);
					activity.startRecording();

					// Nested under the background scene without a setScene call, the same way
					// ExitScene's no button shows the main menu.
					Scene childscene = activity.levelSelectionScene.run();
					childscene.setBackgroundEnabled(false);
					Scene scene = activity.backGroundScene.run();
					scene.setBackgroundEnabled(false);
					scene.setChildScene(childscene);
					activity.stoptimer();
					System.out.println("Gameover" + activity.pBar.getProgress());
					break;

				}
				return true;
			}
		};

		// The score line sits 50 right of the board's left edge and 70 below move-level, at y 260.
		// It holds up to 50 characters, which the prefix plus the score written in run must fit.
		yourScoreText = new ChangeableText(titleSprite.getX() + 50, moveLevelBtnAnimatedSprite.getY() + 70, mFont,
				"Your Score :", 50);
		// This prefix replaces the constructor's "Your Score :" wording the first time run writes
		// the score.
		gamestatus1 = "Score:";

		// Built 50 below the score line with an empty string and room for 14 characters.
		levelFailed = new ChangeableText(titleSprite.getX() + 50, yourScoreText.getY() + 50, mFont, "", 14);
		// Attach order sets draw order: the board first, then the buttons and score text drawn
		// over it.
		scene.attachChild(titleSprite);
		scene.attachChild(moveLevelBtnAnimatedSprite);
		scene.attachChild(replayBtnAnimatedSprite);
		scene.attachChild(yourScoreText);
		scene.registerTouchArea(moveLevelBtnAnimatedSprite);
		scene.registerTouchArea(replayBtnAnimatedSprite);

	}

	/**
	 * Order: save state, stop the timer, pause, then copy the score of the level just played into
	 * the board.
	 */
	public Scene run() {
		activity.saveGameState();

		activity.stoptimer();

		activity.PauseGame();
		// common.currentGameLevelScene equal to "first", in any case, selects level one's score
		// text. Any other value reads level two's, and a null value throws.
		String currentScore = (common.currentGameLevelScene.equalsIgnoreCase("first") ? activity.gameScene.scoreText
				: activity.gamelevel2scene.scoreText).getText().toString();

		// If the chosen level's scoreText reads 12, the board shows "Score:12".
		yourScoreText.setText(gamestatus1 + currentScore);

		return scene;
	}

}
