/*
 * Builds a full-screen splash scene from a single image. load creates the scene, loads the splash
 * image into a 2048x2048 texture atlas through the scene manager, and attaches it as a sprite at
 * the top-left corner. run hides the activity's second progress bar and returns that scene, so
 * load must be called first or run returns null.
 */
package quaberia.scene;

import android.content.Context;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.SceneManager;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class SplashScene{

	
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
		
	Scene scene ;
	Rectangle []arr; 
	
	Context context;
	private MainActivity activity;
	
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;
	
	/**
	 * The context is cast to MainActivity, so any other Context type throws ClassCastException.
	 */
	public SplashScene(Context context , SceneManager sceneManager ){
		 this.sceneManager = sceneManager ;
		 this.context = context ; 
		 activity = (MainActivity) this.context;
	 };
	 
	 public void load(){
		  
		scene = new Scene(2);
			// The large 2048x2048 atlas leaves room for a full-screen image placed at 0,0.
			titleTextureAtlas = new BitmapTextureAtlas(2048, 2048,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context, "gfx/splash_screen.9.png", 0, 0);
			
				sceneManager.loadTexture(titleTextureAtlas);
				loadScene();
		
	};
	private void loadScene(){
		
		// The sprite sits at 0,0 with no centring, so the image itself has to cover the 800x480
		// camera area to fill the screen.
		titleSprite = new Sprite(0,0,titleTextureRegion);
		scene.attachChild(titleSprite);
		
		
	};
	public Scene run(){
	
		// This scene hides the second progress bar, not the one the word scenes hide.
		activity.hideProgressBar2();
		return scene;
	};
	public static void unload(){
		
		
		
	};
	
}
