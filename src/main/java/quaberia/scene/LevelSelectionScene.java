/*
 * Builds the level selection screen of an AndEngine game and wires its buttons to other scenes.
 * load() shows the activity's loading overlay, creates one texture atlas per image, hands each to
 * the SceneManager and then calls loadScene(), which places the sprites, registers touch areas and
 * posts a delayed task that hides the overlay. Most button handlers create their target scene only
 * on the first tap, guarded by a flag in ApplicationVariable, then nest that scene as the child of
 * a background scene, with both backgrounds disabled. run() returns the scene built by load(), so
 * load() has to be called first.
 */
package quaberia.scene;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import classteacher.app.fishing_with_grammar.MainActivity;

import quaberia.util.ApplicationVariable;
import quaberia.util.SceneManager;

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

public class LevelSelectionScene {
	/**
	 * Fixed layout size in pixels; every position in loadScene() is computed from these two
	 * numbers, not from the real camera.
	 */
	int CAMERA_WIDTH = 800;
	int CAMERA_HEIGHT = 480;
	Scene scene;
	public AnimatedSprite level1BtnAnimatedSprite;
	public AnimatedSprite level3BtnAnimatedSprite;
	public AnimatedSprite level2BtnAnimatedSprite;
	Context context;
	private SceneManager sceneManager;

	TiledTextureRegion level1BtnTextureRegion;
	TiledTextureRegion exitBtnTiledTextureRegion;
	TiledTextureRegion level3BtnTiledTextureRegion;
	TiledTextureRegion level2BtnTextureRegion;
	TiledTextureRegion backgroundRegion1;
	TiledTextureRegion backgroundRegion2;
	TiledTextureRegion helpTiledTextureRegion;
	TiledTextureRegion soundOnSettingTiledTextureRegion;
	TiledTextureRegion soundOffSettingTiledTextureRegion;
	TiledTextureRegion lockTiledTextureRegion;
	TiledTextureRegion starTiledTextureRegion;
	TextureRegion titleTextureRegion;
	BitmapTextureAtlas level1BtnTexture;
	public AnimatedSprite exitBtnAnimatedSprite;
	BitmapTextureAtlas level2BtnTexture;
	BitmapTextureAtlas level3BtnTexture;
	BitmapTextureAtlas backgroundTexture1;
	BitmapTextureAtlas backgroundTexture2;
	public AnimatedSprite titleSprite;
	boolean touchCheck;
	Camera mCamera;
	private MainActivity activity;
	TextureRegion smallFishRightTextureRegion;
	TextureRegion smallFishLeftTextureRegion;
	BitmapTextureAtlas smallFishRightTexture;
	BitmapTextureAtlas smallFishLeftTexture;
	BitmapTextureAtlas titleTextureAtlas;
	boolean isColide = false;
	public AnimatedSprite smallFishLeftSprite;
	public AnimatedSprite smallFishRightSprite;
	BitmapTextureAtlas helpTextureAtlas;
	public AnimatedSprite helpAnimatedSprite;
	BitmapTextureAtlas startBitmapTextureAtlas;
	public AnimatedSprite starAnimatedSprite;
	BitmapTextureAtlas soundOnSettingTextureAtlas;
	public AnimatedSprite soundOnSettingAnimatedSprite;
	BitmapTextureAtlas soundOffSettingTextureAtlas;
	public AnimatedSprite soundOffSettingAnimatedSprite;
	BitmapTextureAtlas lockBitmapTextureAtlas;
	public AnimatedSprite lockAnimatedSprite;
	public AnimatedSprite lockLevel1, lockLevel2;
	/**
	 * A new instance per LevelSelectionScene. Handlers create a target scene when its getter
	 * returns 0 and then set the flag to 1, so later taps reuse the instance already stored on the
	 * activity.
	 */
	ApplicationVariable applicationVariable;
	public  Sprite parentPurchaseSprite;
	TextureRegion parentpurcaseTextureregion,backTetureRegion,buyTextureregion;
	Sprite buySprite,backSprite;
	Rectangle[] arr;
	
	
	private int checkScene =0;
	 
	 
	 /**
	  * The context must be the MainActivity, because the cast below throws ClassCastException
	  * otherwise. Every handler reaches the activity's shared scenes and progress views through
	  * this reference.
	  */
	 public LevelSelectionScene(Context context,SceneManager sceneManager) {
			this.sceneManager=sceneManager;
			this.context=context;
			activity=(MainActivity)this.context;
			
			applicationVariable = new ApplicationVariable();
			
		}
	 
	 /**
	  * Each image follows the same steps: an atlas whose power-of-two size is at least the image
	  * size, a region cut from the asset at (0,0), then loadTexture. loadScene() runs last because
	  * it reads every region set here.
	  */
	 public void load(){
		 // The overlay stays visible until the runnable posted in loadScene() fires.
		 activity.loadingLayout.setVisibility(View.VISIBLE);
		 scene = new Scene(2);
		 smallFishLeftTexture=new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			smallFishLeftTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(smallFishLeftTexture, context, "gfx/small_fish_2.png",0, 0);
			sceneManager.loadTexture(smallFishLeftTexture);
			
			smallFishRightTexture =new BitmapTextureAtlas(512, 256,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			smallFishRightTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(smallFishRightTexture, context, "gfx/small_fish_5.png",0, 0);
			sceneManager.loadTexture(smallFishRightTexture);
			
			level1BtnTexture=new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Columns 2 and rows 1 split the image into two tiles side by side. Tile 0 is the idle
			// look and tile 1 the pressed look, which the touch handlers switch between.
			level1BtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(level1BtnTexture, context, "gfx/level_1.png",0, 0, 2, 1);
			sceneManager.loadTexture(level1BtnTexture);
			
			level2BtnTexture=new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			sceneManager.loadTexture(level2BtnTexture);
			level2BtnTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(level2BtnTexture, context, "gfx/level_2.png",0, 0, 2, 1);
			
			level3BtnTexture=new BitmapTextureAtlas(512, 128,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			level3BtnTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(level3BtnTexture, context, "gfx/level_3.png",0, 0, 2, 1);
			sceneManager.loadTexture(level3BtnTexture);
			
			helpTextureAtlas=new BitmapTextureAtlas(128, 64,TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			helpTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(helpTextureAtlas, context, "gfx/help.png",0,0,2,1);
			sceneManager.loadTexture(helpTextureAtlas);
			
			startBitmapTextureAtlas=new BitmapTextureAtlas(128,	64,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			starTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(startBitmapTextureAtlas, context, "gfx/star.png",0,0,2,1);
			sceneManager.loadTexture(startBitmapTextureAtlas);
			
			
			soundOnSettingTextureAtlas=new BitmapTextureAtlas(128,	64,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			soundOnSettingTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(soundOnSettingTextureAtlas, context, "gfx/audio_on.png",0,0,2,1);
			sceneManager.loadTexture(soundOnSettingTextureAtlas);
			
			soundOffSettingTextureAtlas=new BitmapTextureAtlas(128,	64,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			soundOffSettingTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(soundOffSettingTextureAtlas, context, "gfx/audio_off.png",0,0,2,1);
			sceneManager.loadTexture(soundOffSettingTextureAtlas);
			
			lockBitmapTextureAtlas =new BitmapTextureAtlas(128,	64,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			lockTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lockBitmapTextureAtlas, context, "gfx/lock.png",0,0,2,1);
			sceneManager.loadTexture(lockBitmapTextureAtlas);
			
			
			/*parent purchase image loading*/
			
			BitmapTextureAtlas bitmapTextureAtlasParent=new BitmapTextureAtlas(1024, 1024,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// These three panel atlases stay local, and only their regions are kept in fields.
			parentpurcaseTextureregion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlasParent,context,"inapp.png",0,0);
			sceneManager.loadTexture(bitmapTextureAtlasParent);
			
			
			
			BitmapTextureAtlas bitmapTextureAtlasbuy=new BitmapTextureAtlas(256, 64,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			buyTextureregion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlasbuy,context,"buy.png",0, 0);
			sceneManager.loadTexture(bitmapTextureAtlasbuy);
			
			
			BitmapTextureAtlas bitmapTextureAtlasBack=new BitmapTextureAtlas(512, 128,	TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			backTetureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(bitmapTextureAtlasBack,context,"back_inapp.png",0,0);
			sceneManager.loadTexture(bitmapTextureAtlasBack);
			
			loadScene();
	 }
	 
	 /**
	  * Created in loadScene() on the calling thread, so load() must run on a thread that has a
	  * Looper.
	  */
	 Handler handler5 ;

		/**
		 * Hides the loading overlay. removeCallbacks(this) also drops any other pending post of
		 * this same runnable, for example one left by an earlier call to load().
		 */
		Runnable runnable = new Runnable() {
		    @Override
		    public void run() {
		    	activity.loadingLayout.setVisibility(View.INVISIBLE);				
			handler5.removeCallbacks(this);
		    }
		};
	 
	 /**
	  * Positions every sprite relative to the 800x480 layout and the sizes of the tile regions,
	  * attaches the sprites to the scene and registers their touch areas.
	  */
	 private void loadScene(){
		 
		 	handler5=new Handler();
		 	// The overlay is hidden after a fixed 2000 ms, whether or not anything else has
		 	// finished by then.
		 	handler5.postDelayed(runnable, 2000);
		 
		 // x = 400 - level1TileWidth/2 + 100. With a tile 200 wide this gives 400 - 100 + 100 =
		 // 400. y centres this button vertically. The level one and level three buttons are placed
		 // 90 pixels above and below it.
		 level2BtnAnimatedSprite=new AnimatedSprite(CAMERA_WIDTH/2-level1BtnTextureRegion.getWidth()/2+100, CAMERA_HEIGHT/2-level2BtnTextureRegion.getHeight()/2, level2BtnTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch(pSceneTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:
						// Starts the activity's shared timer as soon as the finger goes down,
						// before the level is chosen.
						MainActivity.timerCount.startTimer();
						setCurrentTileIndex(1);
						break;
					case TouchEvent.ACTION_UP:
						setCurrentTileIndex(0);
						MainActivity.gameLevel="level2";
						
						// On the first tap the GameLevel2Scene is created, loaded and reset. The
						// unconditional resetScene() below then resets it again, so every tap, the
						// first included, starts from a reset state.
						if(applicationVariable.getLoadGameScene()==0)
						{
							activity.gamelevel2scene = new GameLevel2Scene(context, sceneManager);
							activity.gamelevel2scene.load();
							activity.gamelevel2scene.resetScene();
						}
						applicationVariable.setLoadGameScene(1);

						activity.gamelevel2scene.resetScene();
						// Order here: progress bar two, recording, nesting the game scene under
						// the moving background, switching the engine's scene, then the other
						// progress bar.
						activity.showProgressBar2();
						activity.startRecording();  //start recording
						Scene childScene = activity.gamelevel2scene.run();
						childScene.setBackgroundEnabled(false);
						Scene parentScene = activity.movingBackgroundScene.run();
						parentScene.setBackgroundEnabled(false);
						parentScene.setChildScene(childScene);
						((MainActivity)context).getEngine().setScene(parentScene);
						activity.showProgressBar();
						
						
						System.out.println("checkScene"+checkScene);
						break;
					}
					return true;
				};
			};
			
			
			
			
			// Same x as the level two button, 90 pixels higher.
			level1BtnAnimatedSprite=new AnimatedSprite(CAMERA_WIDTH/2-level1BtnTextureRegion.getWidth()/2+100, level2BtnAnimatedSprite.getY()-90, level1BtnTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch(pSceneTouchEvent.getAction()){
					case TouchEvent.ACTION_DOWN:
						MainActivity.timerCount.startTimer();
						setCurrentTileIndex(1);
						break;
					case TouchEvent.ACTION_UP:
						// Nests the noun scene under the activity's background scene. This handler
						// does not call setScene itself.
						MainActivity.gameLevel="level1";
						setCurrentTileIndex(0);
						if(applicationVariable.getNounWordScene()==0)
						{
							activity.nounscene = new NounWordsScene(context, sceneManager);
							activity.nounscene.load();
						}
						applicationVariable.setNounWordScene(1);
						
						Scene childScene = activity.nounscene.run();
						childScene.setBackgroundEnabled(false);
						Scene parentScene = activity.backGroundScene.run();
						parentScene.setBackgroundEnabled(false);
						parentScene.setChildScene(childScene);
						break;
					}
					return true;
				};
			};
			
			
			// Uses +40 where the other level buttons use +100, so this button sits 60 pixels
			// further left, 90 pixels below level two.
			level3BtnAnimatedSprite=new AnimatedSprite(CAMERA_WIDTH/2-level1BtnTextureRegion.getWidth()/2+40, level2BtnAnimatedSprite.getY()+90, level3BtnTiledTextureRegion){
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
						float pTouchAreaLocalX, float pTouchAreaLocalY) {
					switch(pSceneTouchEvent.getAction()){
					
					case TouchEvent.ACTION_DOWN:
						setCurrentTileIndex(1);
						break;
					case TouchEvent.ACTION_UP:
						setCurrentTileIndex(0);
						
						break;
					}
					return true;
				};
			};
			
			
			
			// Each lock is offset from its button's origin by half the lock tile width and a
			// quarter of its height. clone() gives each lock its own region, so their tile indices
			// do not affect each other.
			lockLevel1=new AnimatedSprite(level2BtnAnimatedSprite.getX()+lockTiledTextureRegion.getWidth()/2, level2BtnAnimatedSprite.getY()+lockTiledTextureRegion.getHeight()/4, lockTiledTextureRegion.clone());
			lockLevel2=new AnimatedSprite(level3BtnAnimatedSprite.getX()+lockTiledTextureRegion.getWidth()/2+50, level3BtnAnimatedSprite.getY()+lockTiledTextureRegion.getHeight()/4, lockTiledTextureRegion.clone());
			
			
			// Left fish at x 10 and right fish at x 400. Both are centred vertically using the
			// left fish region's height.
			Sprite leftfishSprite=new Sprite(10,CAMERA_HEIGHT/2-smallFishLeftTextureRegion.getHeight()/2, smallFishLeftTextureRegion);
			Sprite rightfishSprite=new Sprite(CAMERA_WIDTH/2,CAMERA_HEIGHT/2-smallFishLeftTextureRegion.getHeight()/2, smallFishRightTextureRegion);
			
		// x = 400 + 2*helpTileWidth + 20. With a 64-wide tile this gives 548. y lines up with the
		// level one button.
		helpAnimatedSprite=new AnimatedSprite(CAMERA_WIDTH/2+helpTiledTextureRegion.getWidth()*2+20, level1BtnAnimatedSprite.getY(), helpTiledTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					// Same create-once pattern as the level buttons. The help scene is nested
					// under the background scene without a setScene call here.
					if(applicationVariable.getHelpScene()==0)
					{
						activity.helpScene=new HelpScene(context, sceneManager);
						activity.helpScene.load();
					}
					applicationVariable.setHelpScene(1);
					
					Scene childScene=activity.helpScene.run();
					childScene.setBackgroundEnabled(false);
					Scene parentScene=activity.backGroundScene.run();
					parentScene.setBackgroundEnabled(false);
					parentScene.setChildScene(childScene);
					break;
				}
				return true;
			};
			
		};
		
		// Placed just right of the help button: helpX + helpTileWidth - 30, so the two overlap by
		// 30 pixels.
		starAnimatedSprite=new AnimatedSprite(helpAnimatedSprite.getX()+helpTiledTextureRegion.getWidth()-30, helpAnimatedSprite.getY(), starTiledTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
					
				case TouchEvent.ACTION_UP:
					
					setCurrentTileIndex(0);
					if(applicationVariable.getStarScene()==0)
					{
						activity.startScene=new StartScene(context, sceneManager);
						activity.startScene.load();
					}
					applicationVariable.setStarScene(1);
					
					Scene childScene=activity.startScene.run();
					childScene.setBackgroundEnabled(false);
					Scene parentScene=activity.backGroundScene.run();
					parentScene.setBackgroundEnabled(false);
					parentScene.setChildScene(childScene);
					break;
				}
				return true;
			};
			
		};
		

		// Both sound sprites share the same spot, 800 - 2*helpTileWidth. Only one is visible at a
		// time, and the hidden one is parked at (-100,-100), off the screen, so its registered
		// touch area cannot be hit.
		soundOnSettingAnimatedSprite=new AnimatedSprite(CAMERA_WIDTH-helpTiledTextureRegion.getWidth()*2, helpAnimatedSprite.getY(), soundOnSettingTiledTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					
					break;

				case TouchEvent.ACTION_UP:
					
					setCurrentTileIndex(0);
					
					// Any exception from pausing the music is swallowed, so the icons still swap
					// even if the menu scene or its music is not there.
					try
					{
					activity.mainMeuScene.backgroundMusic.pause();
					}catch(Exception e){}
					// Swaps the icons: sound-off moves into the shared spot and sound-on is parked
					// off screen and hidden.
					soundOffSettingAnimatedSprite.setVisible(true);
					soundOffSettingAnimatedSprite.setPosition(CAMERA_WIDTH-helpTiledTextureRegion.getWidth()*2, helpAnimatedSprite.getY());
					soundOnSettingAnimatedSprite.setPosition(-100, -100);
					soundOnSettingAnimatedSprite.setVisible(false);
					
					break;
				}
				return true;
			};
		};
		
		soundOffSettingAnimatedSprite =new AnimatedSprite(CAMERA_WIDTH-helpTiledTextureRegion.getWidth()*2, helpAnimatedSprite.getY(), soundOffSettingTiledTextureRegion)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				
				case TouchEvent.ACTION_DOWN:
					setCurrentTileIndex(1);
					break;
					
					
				case TouchEvent.ACTION_UP:
					setCurrentTileIndex(0);
					
					
					try
					{
					// Restarts the music through the menu scene. Any failure is ignored, as when
					// pausing, and the icons are swapped back.
					activity.mainMeuScene.loadBgMusic();
					}catch(Exception e){}
					soundOnSettingAnimatedSprite.setVisible(true);
					soundOnSettingAnimatedSprite.setPosition(CAMERA_WIDTH-helpTiledTextureRegion.getWidth()*2, helpAnimatedSprite.getY());
					soundOffSettingAnimatedSprite.setPosition(-100, -100);
					soundOffSettingAnimatedSprite.setVisible(false);
					break;
				}
				return true;
			};
			
		};
		
		
		// Attach order is draw order, so later children are drawn on top. The lock is attached
		// after the level two button so that it covers it.
		scene.attachChild(rightfishSprite);
		scene.attachChild(leftfishSprite);
		scene.attachChild(level2BtnAnimatedSprite);
		scene.attachChild(level1BtnAnimatedSprite);
		scene.attachChild(helpAnimatedSprite);
		scene.attachChild(starAnimatedSprite);
		scene.attachChild(soundOffSettingAnimatedSprite);
		scene.attachChild(soundOnSettingAnimatedSprite);
		scene.attachChild(lockLevel1);
		
		// Only registered areas get onAreaTouched calls. Attaching a sprite alone only draws it.
		scene.registerTouchArea(level1BtnAnimatedSprite);
		scene.unregisterTouchArea(level2BtnAnimatedSprite);
		scene.registerTouchArea(helpAnimatedSprite);
		scene.registerTouchArea(starAnimatedSprite);
		scene.registerTouchArea(soundOnSettingAnimatedSprite);
		scene.registerTouchArea(soundOffSettingAnimatedSprite);
		scene.unregisterTouchArea(lockLevel1);
		// Start state: sound-on is shown and sound-off is parked off screen.
		soundOffSettingAnimatedSprite.setVisible(false);
		soundOffSettingAnimatedSprite.setPosition(-100, -100);
		
		
		/*---------------------------for parent purchase-----------------------------------*/
		
		parentPurchaseSprite=new Sprite(70, CAMERA_HEIGHT/2-parentpurcaseTextureregion.getHeight()/2,parentpurcaseTextureregion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_DOWN:
					break;
				case TouchEvent.ACTION_UP:
					break;
				}
				return true;
			};
			
		};
		// Shrinks the panel image and its attached buy and back buttons together, since children
		// follow their parent's transform.
		parentPurchaseSprite.setScale(0.7f);
		scene.attachChild(parentPurchaseSprite);
		
		// Positions are relative to the panel. y uses the panel's unscaled height, since
		// getHeight() does not include the 0.7 scale.
		buySprite=new Sprite(150,parentPurchaseSprite.getHeight()-130,buyTextureregion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// While the panel is hidden its buttons leave the tap to what lies under them.
				if(!parentPurchaseSprite.isVisible()) return false;
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_UP:
					System.out.println("!!!buyyyyyyyyyyyy");
					// Any networkStat other than 1 shows the toast. The panel is hidden in every
					// case once the finger is lifted.
					if(!(MainActivity.networkStat == 1)){
					Toast.makeText(context, "Connect to network!", Toast.LENGTH_LONG).show();
					}
					parentPurchaseSprite.setVisible(false);
					break;
				}
				return true;
			};
			
		};
		
		// x uses buySprite.getWidth(), which is read before setScale(2) and does not include that
		// scale anyway.
		backSprite=new Sprite(buySprite.getWidth()+230,parentPurchaseSprite.getHeight()-150,backTetureRegion){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(!parentPurchaseSprite.isVisible()) return false;
				switch(pSceneTouchEvent.getAction()){
				case TouchEvent.ACTION_UP:
					System.out.println("!!!!!!backkk");
					// Uses the menu's scene field directly rather than a run() call, nests it
					// under the background scene, hides the panel and switches the engine to the
					// result.
					Scene childScene=((MainActivity)context).mainMeuScene.scene;
					childScene.setBackgroundEnabled(false);
					Scene parentScene=((MainActivity)context).backGroundScene.run();
					parentScene.setBackgroundEnabled(false);
					parentScene.setChildScene(childScene);
					parentPurchaseSprite.setVisible(false);
					((MainActivity)context).getEngine().setScene(parentScene);
				}
				return true;
			};
		};
		
		buySprite.setScale(2);
		parentPurchaseSprite.attachChild(buySprite);
		parentPurchaseSprite.attachChild(backSprite);
		// Both buttons are registered on this scene even though they are children of the panel.
		// The visibility check in each handler makes them ignore taps while the panel is hidden.
		scene.registerTouchArea(buySprite);
		scene.registerTouchArea(backSprite);
		// The panel and its buttons start hidden.
		parentPurchaseSprite.setVisible(false);
		
		
		
		// Area handlers above return true, so this listener sees touches that land outside a
		// consuming area. It resets those buttons to their idle tile, for example when a finger
		// slides off a pressed button before lifting. Returning false leaves the event unconsumed.
		scene.setOnSceneTouchListener(new Scene.IOnSceneTouchListener() {
			
			@Override
			public boolean onSceneTouchEvent(Scene pScene,
					TouchEvent pSceneTouchEvent) {
				level2BtnAnimatedSprite.setCurrentTileIndex(0);
				level1BtnAnimatedSprite.setCurrentTileIndex(0);
				level3BtnAnimatedSprite.setCurrentTileIndex(0);
				helpAnimatedSprite.setCurrentTileIndex(0);
				starAnimatedSprite.setCurrentTileIndex(0);
				soundOnSettingAnimatedSprite.setCurrentTileIndex(0);
				return false;
			}
		});
		
		
	 }
	 
	 public static void unload(){
		 
	 }
	 
	 /**
	  * Hides the activity's progress bar on every call and returns the scene built by load(),
	  * which is null if load() has not run.
	  */
	 public Scene run(){	
		 activity.hideProgressBar();
		return scene;
	 }
}
