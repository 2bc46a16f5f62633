/*
 * Builds a scene that shows a single instructions image, with a loading overlay shown while it is
 * prepared. The constructor keeps the context as the main activity. Then `load` shows the overlay,
 * creates a two-layer scene and registers the image texture through the scene manager. It then
 * calls `loadScene`, which schedules the overlay to hide after two seconds and attaches the image
 * at the origin. `run` hides the progress bar and hands back the scene, so `load` must come first
 * or `run` returns null.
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

public class HelpScene  {
	
	Context context;
	private SceneManager sceneManager;
	Scene scene;
	Camera mCamera;
	
	private MainActivity activity;
	
	boolean isColide=false;
	Rectangle[] arr;


	BitmapTextureAtlas backgroundTexture1;
	BitmapTextureAtlas backgroundTexture2;
	TiledTextureRegion backgroundRegion1;
	TiledTextureRegion backgroundRegion2;
	
	boolean touchCheck;

	
	
	Sprite titleSprite;
	BitmapTextureAtlas titleTextureAtlas;
	TextureRegion titleTextureRegion;
	
	int CAMERA_WIDTH=800;
	int CAMERA_HEIGHT=480;
	Handler handler5;

	// hides the loading overlay once the scene has been shown for a while
	Runnable runnable = new Runnable() {
		// Runs on the handler's thread two seconds after `loadScene` posts it; removing callbacks
		// drops any other pending posts of this same runnable, so one hide is enough even if
		// `load` ran twice.
		public void run() {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
            handler5.removeCallbacks(this);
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

    
	
	
	Rectangle body;
	Rectangle eye;
	Rectangle bird;
	
	Rectangle door;
	Rectangle fan;
	Rectangle clothes;
	Rectangle home;
	
	Rectangle come;
	Rectangle happy;
	Rectangle bag;
	Rectangle go;
	Rectangle hello;
	Rectangle cry;
	
	Rectangle building;
	Rectangle hair;
	Rectangle friend;
	Rectangle laugh;

	Rectangle morning;
	Rectangle evening;
	Rectangle flower;
	Rectangle book;
	Rectangle breakfast;
	
	Rectangle father;
	Rectangle food;
	Rectangle box;
	
	/**
	 * The context is cast to `MainActivity` here, so passing any other context fails at
	 * construction with a `ClassCastException` rather than later.
	 */
	public HelpScene(Context context, SceneManager sceneManager){
		this.sceneManager = sceneManager;
		this.context= context;
		activity = (MainActivity) this.context;
	}
	
	
	/**
	 * The overlay is made visible first so it covers the screen while textures load; `loadScene`
	 * is called last because it needs both the scene and the texture region created above.
	 */
	public void load(){
		activity.loadingLayout.setVisibility(View.VISIBLE);
		scene = new Scene(2);
		
		// title
		
		titleTextureAtlas = new BitmapTextureAtlas(2048, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The image is placed at the atlas's top-left corner, so it must fit within the 2048 by
		// 512 atlas.
		titleTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(titleTextureAtlas, context, "gfx/instructions.png",0, 0);
		sceneManager.loadTexture(titleTextureAtlas);
		
		loadScene();
	}
	
	private void loadScene(){
		AppEventsLogger.activateApp(context,"YOUR_FACEBOOK_APP_ID");
		// A handler made without a looper binds to the calling thread's looper, so `load` must run
		// on a thread that has one, normally the UI thread that owns `loadingLayout`.
		handler5 = new Handler();
		handler5.postDelayed(runnable, 2000);
		
		// Position 0,0 puts the image's top-left corner at the scene's top-left corner.
		titleSprite = new Sprite(0f, 0f, titleTextureRegion);
		scene.attachChild(titleSprite);
	}
	
	/**
	 * Returns the same scene object built by the last `load`.
	 */
	public Scene run() {
		activity.hideProgressBar();
		return scene;
	}
	
	
	
	public static void unload() {
	}

}
