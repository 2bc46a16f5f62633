/*
 * Builds a verb-words popup scene from a single image, with no touch handling and no loading
 * layout. load creates the scene, loads the verb popup image into a 2048x512 texture atlas through
 * the scene manager, and calls loadScene, which attaches the image as a sprite at the top-left
 * corner. run hides the activity's progress bar and returns the scene, so load must run before
 * run, or run returns null. Whatever moves play on from this scene has to be set up by the caller,
 * because this scene installs no listener.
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

public class VerbWordsScene{

	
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
	
	 	Rectangle body ;
	 	Rectangle bag ;
	 	Rectangle hair ;
	 	Rectangle eye ;
	 	Rectangle clothes ;
	 	Rectangle food ;
	 	Rectangle home ;
	 	Rectangle flower ;
	 	Rectangle building ;
	 	Rectangle box ;
	 	Rectangle fan ;
	 	Rectangle bird ;
	 	Rectangle morning ;
	 	Rectangle breakfast ;
	 	Rectangle evening ;
	 	Rectangle father ;
	 	Rectangle book ;
	 	Rectangle friend ;
	 	Rectangle door ;
	 	Rectangle hello ;
	 	Rectangle go ;
	 	Rectangle come ;
	 	Rectangle laugh ;
	 	Rectangle cry ;
	 	Rectangle happy ;
	 
	 /**
	  * The context is cast to MainActivity, so a Context of any other type throws
	  * ClassCastException.
	  */
	 public VerbWordsScene(Context context , SceneManager sceneManager ){
		 this.sceneManager = sceneManager ;
		 this.context = context ; 
		 activity = (MainActivity) this.context;
	 };
	 
	 public void load(){
		 	
		 	scene = new Scene(2);
			// The popup image is placed at 0,0 inside a 2048x512 atlas, so it must fit within
			// those bounds.
			titleTextureAtlas = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context, "gfx/verb_popup.png", 0, 0);
		
				sceneManager.loadTexture(titleTextureAtlas);
			
				loadScene();
		
	};
	private void loadScene(){
		
		// The popup is placed at 0,0 rather than centred, so its position on the 800x480 camera
		// depends on the image's own layout.
		titleSprite = new Sprite(0,0,titleTextureRegion);
		scene.attachChild(titleSprite);
	
		
	};
	
	
	public Scene run(){
		
		
		// This hides the first progress bar, which is the same one the noun and start scenes hide.
		activity.hideProgressBar();
		return scene;
	};
	public static void unload(){
		
		
		
	};
	
}
