/*
 * Builds a start scene that shows one definition image, while a loading layout covers it for about
 * two seconds. load makes the activity's loading layout visible, loads the image into a 2048x512
 * atlas through the scene manager, then calls loadScene. loadScene reports app activation to the
 * Facebook app-events logger, posts a 2000 ms timer whose runnable hides the loading layout, and
 * attaches the image at the top-left. run hides the activity's progress bar and returns the scene,
 * so load has to come before run.
 */
package quaberia.scene;

import android.content.Context;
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
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class StartScene{

	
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
	Handler handler ;
	
	 int CAMERA_WIDTH = 800 ;
	 int CAMERA_HEIGHT = 480 ;
	 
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
	 
	// Hides the loading layout once the delay has passed
	Runnable runnable = new Runnable(){
		@Override
		public void run() {
			
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			// Clearing this runnable's callbacks removes any duplicate still queued, so only one
			// hide runs.
			handler.removeCallbacks(this);
		}
	}; 	
		
	 /**
	  * Casting the context to MainActivity fails with ClassCastException if another Context is
	  * passed.
	  */
	 public StartScene(Context context , SceneManager sceneManager ){
		 this.sceneManager = sceneManager ;
		 this.context = context ; 
		 activity = (MainActivity) this.context;
	 };
	 
	 public void load(){
		  
			 activity.loadingLayout.setVisibility(View.VISIBLE);		//Show the loading layout
		 	
		 	scene = new Scene(2);
		 	// The image goes at 0,0 in a 2048x512 atlas, so it must fit in that space.
		 	titleTextureAtlas = new BitmapTextureAtlas(2048, 512,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		 	titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context, "gfx/definition_opt1.png", 0, 0);

			sceneManager.loadTexture(titleTextureAtlas);
			loadScene();
		 	
	};
	private void loadScene(){
		
		
		// Activation is reported each time the scene loads, before the timer is posted.
		AppEventsLogger.activateApp(context, "YOUR_FACEBOOK_APP_ID");
		
		// new Handler() attaches to the current thread's Looper, so load must be called on a
		// thread that has one, such as the UI thread.
		handler = new Handler(); 
		handler.postDelayed(runnable, 2000);
		
		// Placed at 0,0 with no centring, unlike the noun popup.
		titleSprite = new Sprite(0,0,titleTextureRegion);
		scene.attachChild(titleSprite);
		
	};
	
	public Scene run(){
	
	
		// Hides the progress bar, then returns the scene prepared by load, or null if load never
		// ran.
		activity.hideProgressBar();
		return scene;
	};
	
}
