/*
 * Builds a noun-words popup scene and, on any touch, moves play to the game scene. load shows the
 * activity's loading layout, loads the popup image into its own texture atlas, then calls
 * loadScene, which centres the sprite on the 800x480 camera area, posts a two-second timer that
 * hides the loading layout, and installs the touch listener. run must come after load, because
 * until then scene is null. The touch handler reaches into MainActivity's gameScene,
 * movingBackgroundScene, engine and localDatabase, so those must be ready before the first touch.
 */
package quaberia.scene;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.ApplicationVariable;
import quaberia.util.SceneManager;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.Scene.IOnSceneTouchListener;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class NounWordsScene{

	
	SceneManager sceneManager;
	Camera mCamera ;
	boolean  touchCheck ;
	
	
	BitmapTextureAtlas newBtnTexture ;	  
	BitmapTextureAtlas resumeBtnTexture ; 
	BitmapTextureAtlas scoreBtnTexture ; 
	BitmapTextureAtlas exitBtnTexture ; 
	BitmapTextureAtlas titleTextureAtlas ;
	 
	AnimatedSprite newBtnAnimatedSprite;
	AnimatedSprite resumeBtnAnimatedSprite;
	AnimatedSprite scoreBtnAnimatedSprite ;
	AnimatedSprite exitBtnAnimatedSprite ; 
	Sprite titleSprite ; 
	
	TextureRegion titleTextureRegion;
	TiledTextureRegion newBtnTextureRegion;
	TiledTextureRegion resumeBtnTextureRegion;
	TiledTextureRegion scoreBtnTiledTextureRegion;
	TiledTextureRegion exitBtnTiledTextureRegion; 
	
	
	BitmapTextureAtlas backgroundTexture1;
	BitmapTextureAtlas backgroundTexture2;
	
	TiledTextureRegion backgroundRegion1;
	TiledTextureRegion backgroundRegion2;			
	
	boolean isColide = false; 
	private int checkScene = 0;
	
	Scene scene ;
	Rectangle []arr; 
	
	Context context;
	private MainActivity activity;
	Handler handler ;
	
	 int CAMERA_WIDTH = 800 ;
	 int CAMERA_HEIGHT = 480 ;
	
	 ApplicationVariable applicationVariable ; 
	 
	 // Hides the loading layout once the delay has passed
	 Runnable runnable = new Runnable(){
			@Override
			public void run() {
				
				activity.loadingLayout.setVisibility(View.INVISIBLE);
				// Removing its own callbacks also drops any copy of this runnable still queued on
				// the handler, so only one hide runs.
				handler.removeCallbacks(this);
			}
	 };

	 /**
	  * The context is cast to MainActivity, so passing any other Context throws ClassCastException
	  * here.
	  */
	 public NounWordsScene(Context context ,SceneManager sceneManager ){
		 this.sceneManager = sceneManager ;
		 this.context = context ; 
		 activity = (MainActivity) this.context; 
		 applicationVariable = new ApplicationVariable() ;
	 }; 
	 
	 public void load(){
		  
			// This stays visible until the runnable fires, 2000 ms after loadScene posts it.
			activity.loadingLayout.setVisibility(View.VISIBLE);
			scene = new Scene(2);
		 	
			// The popup image is placed at 0,0 in a 2048x512 atlas, so it must fit within those
			// bounds.
			titleTextureAtlas = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context, "gfx/noun_popup.png", 0, 0);
			
				sceneManager.loadTexture(titleTextureAtlas);
			
				loadScene();
		
	};
	private void loadScene(){
		
		// new Handler() binds to the calling thread's Looper, so load must run on a thread that
		// has one, such as the UI thread.
		handler = new Handler(); 
		handler.postDelayed(runnable, 2000);
		
		// The sprite is centred from the region's size with integer division, e.g. a 600x300 image
		// gives x = 400 - 300 = 100 and y = 240 - 150 = 90.
		titleSprite = new Sprite(CAMERA_WIDTH/2 - titleTextureRegion.getWidth()/2,CAMERA_HEIGHT/2 - titleTextureRegion.getHeight()/2,titleTextureRegion);
		
		scene.attachChild(titleSprite);
		
		scene.setTouchAreaBindingEnabled(true);
		// Any touch starts the game scene on top of the moving background
		scene.setOnSceneTouchListener(new IOnSceneTouchListener(){

			@Override
			public boolean onSceneTouchEvent(Scene pScene, final TouchEvent pSceneTouchEvent) {
				
				// The game scene is reset before run() so each touch starts a fresh game.
				activity.gameScene.resetScene();
				Scene secondScene = activity.gameScene.run() ;
				// Both backgrounds are turned off so each scene draws over whatever lies beneath
				// it, with the game scene drawn over the moving background.
				secondScene.setBackgroundEnabled(false);
				Scene loScene = activity.movingBackgroundScene.run() ;
				loScene.setBackgroundEnabled(false);
				
				activity.showProgressBar2();
				activity.startRecording();
				// The game scene becomes a child of the moving background scene, and that pair
				// replaces this popup as the engine's scene.
				loScene.setChildScene(secondScene);
				((MainActivity) context).getEngine().setScene(loScene);
								
				// Saving the flag as true marks a game as started, so it can be resumed later.
				activity.localDatabase.writeCanResume("canGameResume", true);
				
				return false;
			}
			
			
		});
		
		
	};
	/**
	 * Hides the progress bar and hands back the scene built by load.
	 */
	public Scene run(){
		
		
		activity.hideProgressBar();
		return scene;
	};
	
}
