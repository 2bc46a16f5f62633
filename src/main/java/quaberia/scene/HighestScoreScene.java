/*
 * Builds a high-score board: a wooden board image centered on the 800 by 480 camera, with a title
 * and a label plus value text per level laid out relative to it. `load` shows the loading overlay
 * and creates the two-layer scene. It registers the board texture and a bold black 30-point font,
 * then calls `loadScene` to place the texts and schedule the overlay to hide after two seconds.
 * Each `run` call reads the stored level 1 and level 2 scores from the activity's local database.
 * It writes them into their value texts, so the board shows current data every time it is shown.
 */
package quaberia.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;

import classteacher.app.fishing_with_grammar.MainActivity;

import com.facebook.AppEventsLogger;

import quaberia.util.SceneManager;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class HighestScoreScene {

	Context context;
	private SceneManager sceneManager;
	Scene scene;
	Camera mCamera;

	private MainActivity activity;

	Rectangle[] arr;

	BitmapTextureAtlas backgroundTexture1;
	BitmapTextureAtlas backgroundTexture2;
	TiledTextureRegion backgroundRegion1;
	TiledTextureRegion backgroundRegion2;

	boolean touchCheck;

	// Texture
	private BitmapTextureAtlas mBitmapTextureAtlasdiver;
	private BitmapTextureAtlas mBitmapTextureAtlasSharkDiver;
	private BitmapTextureAtlas mBitmapTextureAtlasOctopusDiver;
	private BitmapTextureAtlas mBitmapTextureBackground;

	

	Sprite titleSprite;
	BitmapTextureAtlas titleTextureAtlas;	
	TextureRegion titleTextureRegion;

	public GameScene gameScene;
	public ChangeableText HighestScoretitle;

	public ChangeableText Level1ScoreText;
	public ChangeableText Level2ScoreText;
	public ChangeableText Level3ScoreText;
	
	public  ChangeableText Level1ScoreActualText;
	public  ChangeableText Level2ScoreActualText;
	public  ChangeableText Level3ScoreActualText;
	
	
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;
	Handler handler2;

	// hides the loading overlay once the scene has been shown for a while
	Runnable runnable = new Runnable() {
		public void run() {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			handler2.removeCallbacks(this);
		}
	};

	// play
	AnimatedSprite resumeBtnAnimatedSprite;
	BitmapTextureAtlas resumeBtnTexture;
	TiledTextureRegion resumeBtnTextureRegion;

	// new
	AnimatedSprite newBtnAnimatedSprite;
	BitmapTextureAtlas newBtnTexture;
	TiledTextureRegion newBtnTextureRegion;

	// score
	AnimatedSprite scoreBtnAnimatedSprite;
	BitmapTextureAtlas scoreBtnTexture;
	TiledTextureRegion scoreBtnTiledTextureRegion;

	// exit
	AnimatedSprite exitBtnAnimatedSprite;
	BitmapTextureAtlas exitBtnTexture;
	TiledTextureRegion exitBtnTiledTextureRegion;

	private BitmapTextureAtlas msparkoncollideBitmapTexture;

	// font
		private Font mFont;
		private BitmapTextureAtlas mFontTexture;
				
	/**
	 * The cast makes construction fail with a `ClassCastException` unless the context is a
	 * `MainActivity`.
	 */
	public HighestScoreScene(Context context, SceneManager sceneManager) {
		this.sceneManager = sceneManager;
		this.context = context;
		activity = (MainActivity) this.context;
	}

	public void load() {
		activity.loadingLayout.setVisibility(View.VISIBLE);
		scene = new Scene(2);

		// title

		titleTextureAtlas = new BitmapTextureAtlas(2048, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		titleTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(titleTextureAtlas, context,
						"gfx/wooden_board.png", 0, 0);
		sceneManager.loadTexture(titleTextureAtlas);
		
		
		// Init the font
				mFontTexture = new BitmapTextureAtlas(2048, 2048,
						TextureOptions.BILINEAR_PREMULTIPLYALPHA);
				mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT,
						Typeface.BOLD),30, true, Color.BLACK);

				sceneManager.core.getEngine().getTextureManager()
						.loadTexture(mFontTexture);
				sceneManager.core.getEngine().getFontManager()
						.loadFont(mFont);
		// Runs after the font is loaded because the text widths measured in `loadScene` depend on
		// it.
		loadScene();
	}

	private void loadScene() {
		AppEventsLogger.activateApp(context, "YOUR_FACEBOOK_APP_ID");
		handler2 = new Handler();
		handler2.postDelayed(runnable, 2000);

		// Integer division centers the board. For a 600 by 400 region, x is 400 - 300 = 100 and y
		// is 240 - 200 = 40.
		titleSprite = new Sprite(CAMERA_WIDTH/2-titleTextureRegion.getWidth()/2, CAMERA_HEIGHT/2-titleTextureRegion.getHeight()/2, titleTextureRegion);
		
		// The texts form a column 50 pixels in from the board's left edge. Each row sits 60 pixels
		// below the one above. With the board at y 40, the title is at 110, level 1 at 170, level
		// 2 at 230 and level 3 at 290.
		HighestScoretitle=new ChangeableText(titleSprite.getX()+50,titleSprite.getY()+70, mFont, "Highest Score");
		
		Level1ScoreText=new ChangeableText(titleSprite.getX()+50,HighestScoretitle.getY()+60, mFont, "Level 1 :");
		// The value text starts 20 pixels right of its label's measured width. Its capacity of 20
		// characters covers any int's decimal form, which is at most 11 characters.
		Level1ScoreActualText=new ChangeableText(Level1ScoreText.getX()+Level1ScoreText.getWidth()+20,Level1ScoreText.getY(), mFont, "0",20);
		Level2ScoreText=new ChangeableText(titleSprite.getX()+50,Level1ScoreText.getY()+60, mFont, "Level 2 :");
		Level2ScoreActualText =new ChangeableText(Level2ScoreText.getX()+Level2ScoreText.getWidth()+20,Level2ScoreText.getY(), mFont, "0",20);
		Level3ScoreText=new ChangeableText(titleSprite.getX()+50,Level2ScoreText.getY()+60, mFont, "Level3 :");
		Level3ScoreActualText =new ChangeableText(Level3ScoreText.getX()+Level3ScoreText.getWidth()+20,Level3ScoreText.getY(), mFont, "0",20);
		
		scene.attachChild(titleSprite);
		scene.attachChild(Level1ScoreText);
		scene.attachChild(Level2ScoreText);
		scene.attachChild(Level1ScoreActualText);
		scene.attachChild(Level2ScoreActualText);
		scene.attachChild(HighestScoretitle);

	}

	/**
	 * Scores are read on every call rather than at load, so a new high score appears the next time
	 * this scene is run. `load` must have run first, or the text fields are null.
	 */
	public Scene run() {
		activity.hideProgressBar();
		int level1HighestScore=activity.localDatabase.readData("ScoreLevel1");
		int level2HighestScore=activity.localDatabase.readData("ScoreLevel2");
		activity.localDatabase.readData("ScoreLevel3");
		System.out.println("Level1 high score"+level1HighestScore);

		Level1ScoreActualText.setText(String.valueOf(level1HighestScore));
		Level2ScoreActualText.setText(String.valueOf(level2HighestScore));
		System.out.println("Level1 high score111"+Level1ScoreActualText.getText().toString());
		return scene;
	}

}
