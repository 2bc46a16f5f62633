/*
 * Builds and runs a side-scrolling word-fishing level: a touch-registered rectangle carries the
 * diver, and fish with word labels swim left past it at velocity -200. load() or resetGameLevel1()
 * first calls loadresource(), which creates textures, sounds and twenty fish and swaps five of
 * them for sharks, octopuses and a life fish. It then calls loadScene(), which attaches
 * everything, splits the fish into two halves and registers a per-frame handler. Each frame the
 * handler recycles fish that have left the screen, scores collisions, counts lost lives and
 * switches to the game-over scene on the third. run() hands the scene to the caller, and
 * resetScene() puts the diver, score and fish back at their start.
 */
package quaberia.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import classteacher.app.fishing_with_grammar.MainActivity;

import com.facebook.AppEventsLogger;

import quaberia.customclass.CustomRectangleDiver;
import quaberia.customclass.CustomText;
import quaberia.customclass.Diver;
import quaberia.customclass.Fish;
import quaberia.customclass.FishText;
import quaberia.customclass.FishType;
import quaberia.util.ApplicationVariable;
import quaberia.util.Constants;
import quaberia.util.SceneManager;
import quaberia.util.UtilArray;
import quaberia.util.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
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

public class GameLevel2Scene
{
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	/**
	 * Number of word fish built in loadresource and number of labels refreshed by resetFishText.
	 * Half of it, 10, is the size of each of fishList1 and fishList2.
	 */
	private static final int loadlimit=20;
	
	private Rectangle rectDiver;
	
	public Camera mCam;
	private AnimatedSprite sparkoncollide;
	
	private TiledTextureRegion msparkoncollideRegion;
	private BitmapTextureAtlas msparkoncollideBitmapTexture;
	
	private AnimatedSprite background;
	private BitmapTextureAtlas backgroundBitmapTextureAtlas;
	
	private TiledTextureRegion mTiledTextureRegionBackground;
	private TextureRegion mTextureRegiondiver;
	private TextureRegion mTextureRegionDiverLife;
	private TiledTextureRegion mTiledTextureRegionOctopusDiver;
	private TiledTextureRegion mTiledTextureRegionSharkDiver;
	
	
	private BitmapTextureAtlas mBitmapTextureAtlasDiverLife;
	private BitmapTextureAtlas mBitmapTextureBackground;
	private BitmapTextureAtlas mBitmapTextureAtlasdiver;

	ArrayList<TiledTextureRegion> backgroundTiledTextureRegionsList;
	
	/**
	 * Maps each label word to its tag, so a collision can be scored from the label text alone. A
	 * word that is in both word arrays ends up with OTHER_WORDS_TAG, because those entries are put
	 * second.
	 */
	HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
	private Camera mCamera;
	
	private BitmapTextureAtlas mlifeBitmapTextureAtlas;
	private TiledTextureRegion mlifeTextureRegion;
	private Scene mMainScene;
	
	private Fish bubbles1, bubbles2, bubbles3;
	private Fish sharkdiver, octopusdiver;
	
	private Sprite diverLife1, diverLife2, diverLife3;
	private CustomRectangleDiver parentRectDiver;
	private AnimatedSprite msharkAnimatedSprite;
	private AnimatedSprite moctopusAnimatedSprite2;
	private AnimatedSprite mlifeAnimatedSprite;
	
	private TiledTextureRegion msharkTiledTextureRegion, moctopusTiledTextureRegion;
	private BitmapTextureAtlas msharkBitmapTextureAtlas, moctopusBitmapTextureAtlas,
	mBitmapTextureAtlasOctopusDiver,mBitmapTextureAtlasSharkDiver;

	private ProgressBar pBar; 
	private BitmapTextureAtlas mFontTexture;
	public ChangeableText scoreText;
	private BitmapTextureAtlas mBitmapTextureAtlasBubbles;
	private TiledTextureRegion mtiTiledTextureRegionBubble;
	private int count = 0;
	public Integer score = 0;
	private float centerX = 800;
	private float centerY = 0;
	
	private List<String> fisharraylist = new ArrayList<String>();
	private List<FishType> fishtype = new ArrayList<FishType>();
	/**
	 * All twenty fish in build order, with the five enemies already in their slots.
	 * fishStartX/fishStartY and the collision loop use this same indexing.
	 */
	public List<Fish> fishList = new ArrayList<Fish>();
	/**
	 * First half of fishList (indices 0 to 9). Each entry is the same object as in fishList, so
	 * moving one moves the other.
	 */
	public List<Fish> fishList1 = new ArrayList<Fish>();
	/**
	 * Second half of fishList (fishList indices 10 to 19). Its last entry is always the life fish,
	 * because every substitution pattern puts it at index 19.
	 */
	public List<Fish> fishList2 = new ArrayList<Fish>();
	/**
	 * Five enemies in a fixed order: two sharks, two octopuses, then the life fish. Their index
	 * matches the position in the chosen substitution pattern.
	 */
	public List<Fish> enemyFishList = new ArrayList<Fish>();
	
	private Font mFont;
	private boolean attachflag = false;
	private boolean xclear = true;
	private boolean allfish = false;
	private Random r = new Random();
	
	/**
	 * Index into fishtext of the next word to hand to a recycled fish. After loadScene or
	 * resetFishList it equals 20, so recycling goes on from the first word not yet shown.
	 */
	private int textCount = 0;
	private int otherlist = 0;
	/**
	 * Set when an enemy catches the diver. The per-frame handler brings the diver back once the
	 * matching caught-diver sprite is fully off the left edge.
	 */
	boolean lifeOverOctopusDiver = false;
	boolean lifeOverSharkDiver = false;
	/**
	 * Lives lost so far: 1 and 2 hide life icons, 3 ends the game, and 10 marks that the game-over
	 * switch has already happened.
	 */
	public int diverLifeCount = 0;
	
	/**
	 * Label sprites in the order of the fish they were first attached to. Entry i is the child of
	 * the word fish built at index i, including word fish later replaced by an enemy.
	 */
	private List<CustomText> customTextsList;
	private List<FishText> fishtext = new ArrayList<FishText>();
	
	Sound correctAnswer;
	Sound octoattack;
	Sound sharkattack;
	Sound takelife;
	Sound wrongAnswer;
	
	ArrayList<Integer> randomY;
	
	float initialDiverX;
	float initialDiverY;
	
	/**
	 * Position of each fishList entry when loadScene ran, indexed like fishList. resetFishList
	 * puts the fish back here.
	 */
	public ArrayList<Float> fishStartX = new ArrayList<Float>();
	public ArrayList<Float> fishStartY = new ArrayList<Float>();
	
	Handler handler4;
	public IUpdateHandler iUpdateHandler;
	
	// hides the loading layout once the scene has been shown for a moment
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			activity.loadingLayout.setVisibility(View.INVISIBLE);
			handler4.removeCallbacks(this);
		}
	};
	
	protected Diver diver;
	Context context;
	/**
	 * The context must be the MainActivity, because it is cast to one here; any other Context
	 * makes the constructor throw ClassCastException.
	 */
	public GameLevel2Scene(Context context, SceneManager sceneManager)
	{	
		this.sceneManager = sceneManager;
		this.context = context;
		activity = (MainActivity) this.context;
		cordinateX = new ArrayList<Float>();
		cordinateY = new ArrayList<Float>();
		applicationVariable=new ApplicationVariable();
	}
	/**
	 * Layout template: the start positions of fishList indices 0 to 9. When a half is recycled,
	 * each of its fish takes the template position of its own index, shifted right past the other
	 * half.
	 */
	ArrayList<Float> cordinateX;
	ArrayList<Float> cordinateY;

	private SceneManager sceneManager ;
	// ===========================================================
	// Constants
	// ===========================================================
	private final int CAM_WIDTH = 720;
	private final int CAM_HEIGHT = 480;
	// ===========================================================
	// Fields
	// ===========================================================
    
	
	 private float diverX;
	  private float diverY;
	  private float diverInitY;
	  
	  private MainActivity activity;
	  ApplicationVariable applicationVariable ;
		/**
		 * Puts score, diver and fish back in their start state without rebuilding anything. It
		 * needs loadresource and loadScene to have run, because it uses the sprites they create.
		 */
		public void resetScene() {
			score=0;
			scoreText.setText(String.valueOf(score));
			
			parentRectDiver.setPosition(0, 0);
			diver.setPosition(initialDiverX, initialDiverY);
			// rectDiver is a child of diver, so this offset of (-10, -40) is measured in the
			// diver's own coordinates and repeats what loadresource set up.
			rectDiver.setPosition(diver.getX()-10, diver.getY()-40);
			resetFishList();

		}
		/**
		 * iUpdateHandler is assigned only inside the first onUpdate call, so this removes the
		 * frame handler only after at least one frame has run.
		 */
		public void unLoadScene() {
			mMainScene.unregisterUpdateHandler(iUpdateHandler);
		}

	  /**
	   * First build of the level. It appends to fisharraylist and other lists without clearing
	   * them; resetGameLevel1 is the rebuild that empties them first.
	   */
	  public void load() {
			AppEventsLogger.activateApp(context, "YOUR_FACEBOOK_APP_ID");
			activity.loadingLayout.setVisibility(View.VISIBLE);

			common.level2++;
			// Must come before loadresource, which adds one label per fish to the fresh
			// customTextsList.
			initMemory();

			for (int i = 0; i < UtilArray.fisharray.length; i++) {
				fisharraylist.add(UtilArray.fisharray[i]);
			}

			loadresource();
			loadScene();

		}

	  /**
	   * Called every frame. It moves each first-half fish that is past x -200 back to the right,
	   * behind the second half, and gives it the next word.
	   */
	  public void setlist1items()
	  {
		  for(int index=0 ; index<fishList1.size();index++)
		  {
			 // With both halves at size 10, fishList1.size()-1 is the last index of fishList2,
			 // i.e. the life fish. Recycling waits while that fish is at or left of x 720.
			 if(fishList1.get(index).getX()<-200 && fishList2.get(fishList1.size()-1).getX()>720)
			 {
				 // Example: template x 600 with the second half's last fish at x 900 gives 600 +
				 // 900 - 300 = 1200, with the template's y for this index.
				 fishList1.get(index).setPosition(cordinateX.get(index)+fishList2.get(fishList2.size()-1).getX()-300, cordinateY.get(index));
				  customTextsList.get(index).setText(fishtext.get(textCount).getFishtext());
				  customTextsList.get(index).setTagName(fishtext.get(textCount).getTag());
				  textCount++;
				  // When every word has been used, the words are shuffled and the index starts
				  // again from 0, so the next recycled fish takes fishtext's new first word.
				  if(textCount >=fishtext.size()){
					  textCount=0;
						Collections.shuffle(fishtext);
					  
				  }
			 }
		  }

	  }
	  
	  /**
	   * Mirror of setlist1items for the second half, placing its fish behind the first half's last
	   * fish.
	   */
	  public void setList2Items()
	  {
		  for(int index=0 ; index<fishList2.size();index++)
		  {
			  if(fishList2.get(index).getX()<-200 && fishList1.get(fishList2.size()-1).getX()>720)
			  {
				  fishList2.get(index).setPosition(cordinateX.get(index)+fishList1.get(fishList1.size()-1).getX()-300, cordinateY.get(index));
				  // Labels of the second half sit after those of the first half in
				  // customTextsList. With 10 fish per half, index 3 here updates label 13.
				  customTextsList.get(fishList2.size()+index).setText(fishtext.get(textCount).getFishtext());
				  customTextsList.get(fishList2.size()+index).setTagName(fishtext.get(textCount).getTag());
				  textCount++;
					  if(textCount >=fishtext.size()){
						  Collections.shuffle(fishtext);

						  textCount=0;
					  }
					  
			  }
			  
			  
		  }
	  }
	  
	  /**
	   * Puts every fish back at its recorded start, starts it swimming left again, reassigns
	   * labels and restores the lives.
	   */
	  public void resetFishList()
	  {
		  textCount=0;
		  for(int index=0 ; index<fishList.size() ;index++)
		  {
			 if(index<fishList.size()/2)
			  {  
				 fishList1.get(index).setPosition(fishStartX.get(index), fishStartY.get(index));
				
				 textCount++;
				 fishList1.get(index).animate(100);
				
				 fishList1.get(index).mPhysicsHandler.setVelocityX(-200);
			  }
			  else
			  {
				  // Converts a fishList index into the second half's index. With a first half of
				  // 10, index 12 maps to fishList2 entry 2.
				  int otherlist =index-fishList1.size();

				
				  fishList2.get(otherlist).setPosition(fishStartX.get(index), fishStartY.get(index));
				  textCount++;
				
					fishList2.get(otherlist).animate(100);
					fishList2.get(otherlist).mPhysicsHandler.setVelocityX(-200);

			  }
		}
		  // The life fish waits out of sight again, as on the first load.
		  fishList2.get(fishList2.size()-1).setPosition(fishList2.get(fishList2.size()-1).getX(), -400);
		  // Runs after the fish are repositioned, because resetFishText rebuilds the layout
		  // template from their current positions.
		  resetFishText();
		  
		 resetDiverLife();
		 
	  }
	  
	  /**
	   * Shuffles the words, gives label i the word at fishtext index i, then rebuilds the layout
	   * template. fishtext must hold at least loadlimit words.
	   */
	  public void resetFishText()
	  {
		  Collections.shuffle(fishtext);
				for (int textindex = 0; textindex < loadlimit; textindex++) {
					customTextsList.get(textindex).setText(fishtext.get(textindex).getFishtext());
					customTextsList.get(textindex).setTagName(fishtext.get(textindex).getTag());
				}
		  
		  
				// The template is cleared before it is refilled, so it always has exactly one
				// entry per first-half fish.
				cordinateY.clear();
				cordinateX.clear();
		  for(int index=0 ; index<fishList1.size();index++)
		  {
			  cordinateY.add(fishList.get(index).getY());
			  cordinateX.add(fishList.get(index).getX());
		  }
	  }
	  /**
	   * Restores all three life icons and a zero count, and parks both caught-diver sprites far to
	   * the left.
	   */
	  public void resetDiverLife()
	  {
		  diverLifeCount=0;
		  diverLife1.setVisible(true);
		  diverLife2.setVisible(true);
		  diverLife3.setVisible(true);
		  // At x -2000 a sprite's right edge is left of -10 whenever its width is below 1990. A
		  // still-set lifeOver flag therefore brings the diver back on the next frame.
		  sharkdiver.setPosition(-2000, -2000);
		  octopusdiver.setPosition(-2000, -2000);
	  }
	  /**
		 * here load Scene to fill scene with object
		 */
		
		private void loadScene(){
			// The no-argument Handler is bound to the Looper of the calling thread, so the
			// runnable that hides the loading layout runs there 2000 ms later.
			handler4=new Handler();
			handler4.postDelayed(runnable, 2000);
			
			// Each call creates a new Scene, so after a rebuild the caller must call run() again
			// to get the scene that is actually updated.
			mMainScene = new Scene();
			sparkoncollide = new AnimatedSprite(-500,-500, msparkoncollideRegion);
			 

			octopusdiver = new Fish(-100, -100, mTiledTextureRegionOctopusDiver);
			sharkdiver = new Fish(-500, -500, mTiledTextureRegionSharkDiver);

			bubbles1 = new Fish(500, 240 , mtiTiledTextureRegionBubble,1);
			bubbles2 = new Fish(266 , 480  , mtiTiledTextureRegionBubble.clone(),1);
			bubbles3 = new Fish(80 , 480 , mtiTiledTextureRegionBubble.clone(),1);
			
			diverLife1=new Sprite(0, 0,mTextureRegionDiverLife);
			diverLife2=new Sprite(60,0,mTextureRegionDiverLife.clone());
			diverLife3=new Sprite(120, 0,mTextureRegionDiverLife.clone());

			msharkAnimatedSprite=new AnimatedSprite(-500, -500, msharkTiledTextureRegion);
			moctopusAnimatedSprite2=new AnimatedSprite(-500, -500, moctopusTiledTextureRegion);
			mlifeAnimatedSprite=new AnimatedSprite(-500, -500, mlifeTextureRegion);
				
			
		
			bubbles1.animate(400);
			bubbles2.animate(400);
			bubbles3.animate(400);
		
			mMainScene.attachChild(bubbles1);
			mMainScene.attachChild(bubbles2);
			mMainScene.attachChild(bubbles3);
			mMainScene.attachChild(scoreText);
			// The diver's rectangle is registered for touches; dragging it is handled by
			// CustomRectangleDiver.
			mMainScene.registerTouchArea(parentRectDiver);
			mMainScene.attachChild(diverLife1);
			mMainScene.attachChild(diverLife2);
			mMainScene.attachChild(diverLife3);
			mMainScene.attachChild(parentRectDiver);
			
			// Hierarchy parentRectDiver → diver → rectDiver: moving the parent carries the diver
			// and its hit box, and the children's positions are relative to it.
			parentRectDiver.attachChild(diver);
			diver.attachChild(rectDiver);
			mMainScene.attachChild(octopusdiver);
			mMainScene.attachChild(sharkdiver);

			// Records each start position, then puts the first half of fishList (index < 10) into
			// fishList1 and the rest into fishList2. Every fish is attached and set swimming at
			// velocity -200 on x.
			for (int index = 0; index < fishList.size(); index++) 
			{
				
				fishStartX.add(fishList.get(index).getX());
				fishStartY.add(fishList.get(index).getY());
				if(index<fishList.size()/2)
				  {  
					fishList1.add(fishList.get(index));
					mMainScene.attachChild(fishList1.get(index));
					textCount++;
					fishList1.get(index).animate(100);
					fishList1.get(index).mPhysicsHandler.setVelocityX(-200);

				  }
				  else
				  {
					
					
					  fishList2.add(fishList.get(index));
					  int otherlist =index-fishList1.size();
					  mMainScene.attachChild(fishList2.get(otherlist));
					  textCount++;
						fishList2.get(otherlist).animate(100);
						fishList2.get(otherlist).mPhysicsHandler.setVelocityX(-200);
				  }
				
			}
			
			
			// Builds the layout template from the first half's start positions; both halves reuse
			// it when they are recycled.
			for(int index=0 ; index<fishList1.size();index++)
			{
				cordinateY.add(fishList.get(index).getY());
				  cordinateX.add(fishList.get(index).getX());
			}
			for(int headindex =0 ; headindex<fishList1.size() ;headindex++)
			{
				System.out.println("getxx_11="+fishList1.get(headindex).getX()+"indexx="+headindex);
			}
			
			for(int tailindex =0 ; tailindex<fishList2.size() ;tailindex++)
			{
				System.out.println("getxx_22="+fishList2.get(tailindex).getX()+"indexx="+tailindex);
			}
			// Lifts the life fish to y -400. It keeps moving on x but stays out of view until
			// setList2Items brings it back with a template y.
			fishList2.get(fishList2.size()-1).setPosition(fishList2.get(fishList2.size()-1).getX(), -400);
			// Runs every frame while the level's scene is shown.
			mMainScene.registerUpdateHandler(new IUpdateHandler() {
				
				@Override
				public void reset() {
					
				}
				
				@Override
			
						public void onUpdate(float pSecondsElapsed) {
							setlist1items();
						   
							setList2Items();
						
						// Keeps a reference to this handler so run() and unLoadScene() can
						// unregister it.
						iUpdateHandler = this;	
							// canUnlockLevel2 makes the unlock a one-shot; run() sets it again each time
							// the level is shown.
							if(score>=Constants.FIRST_LEVEL_SCORE_LIMIT&&canUnlockLevel2){
								canUnlockLevel2 = false;
								activity.levelSelectionScene.lockLevel1.setVisible(false);
								activity.levelSelectionScene.scene.registerTouchArea(activity.levelSelectionScene.level2BtnAnimatedSprite);
							}
							for (int iCount = 0; iCount < fishList.size(); iCount++) {

								
								
								 diverX = diver.getX();
								// Only the hidden rectDiver hit box is tested, not the diver
								// sprite. Moving the diver far away therefore also moves the box
								// out of reach.
								if (rectDiver.collidesWith(fishList.get(iCount))) {
									if (fishList.get(iCount).getTypeOfFish()
											.equals("octopus")) {
										lifeOverOctopusDiver = true;
									
										// Shows the caught-diver sprite over the diver's
										// rectangle, offset by 20 on each axis, and hides the real
										// diver until this sprite has left the screen.
										octopusdiver
												.setPosition(
														parentRectDiver.getX()+20,
														parentRectDiver.getY()+20);
										octopusdiver.setScale(0.7f);
										diver.setPosition(-1500,-1500);
										
										
										// Moving the octopus to x -200 means that on the next
										// frame, once it has moved further left, it counts as past
										// -200 and can be recycled by its half.
										fishList.get(iCount).setPosition(-200,
												-150);

										diverLifeCount = diverLifeCount + 1;
										// If loadSound failed, this Sound field is null, and the
										// NullPointerException from play() is caught here so the
										// frame goes on without sound.
										try{
											octoattack.play();
										}catch(Exception e){
											
										}

									} else if (fishList.get(iCount)
											.getTypeOfFish().equals("shark")) {
										lifeOverSharkDiver=true;
										sharkdiver
												.setPosition(
														parentRectDiver.getX()+20,
														parentRectDiver.getY()+20);
										sharkdiver.setScale(0.7f);
										
										fishList.get(iCount).setPosition(-200,
												-100);
										diver.setPosition(-2500,-2500);

										diverLifeCount = diverLifeCount + 1;
										try{
											
											sharkattack.play();
										}catch(Exception e){
											
										}

									} else if (fishList.get(iCount).getTypeOfFish()
											.equals("life")) {
										
										// The life fish is sent far off. Its half brings it back
										// when that half is recycled.
										fishList
										.get(iCount).setPosition(-3500, -3500);
										try{
											
											takelife.play();
										}catch(Exception e){
											
										}
										// A life pickup only plays a sound and restarts recording;
										// it does not change diverLifeCount.
										activity.stoptimer();
										activity.startRecording();
									}else {
										// Only word fish have a label child. The type checks above
										// keep enemies and the life fish out of this branch, so
										// getChild(0) exists here.
										CustomText collidedCustomText = ((CustomText) (fishList
												.get(iCount).getChild(0)));
										String tagname =collidedCustomText.getText().toString();
										// Every label's text must be a key of hashMap. A missing
										// key would return null, and unboxing it to int would
										// throw.
										int tagValue = hashMap.get(tagname);
										

										// A noun adds 10 and anything else subtracts 5. For
										// example, from 20, one noun and two other words give 20 +
										// 10 - 5 - 5 = 20.
										if (tagValue == UtilArray.NOUN_TAG) 
										{
											score = score+10;
										} else {
											score = score-5;

										}
										
										
										if (tagValue == UtilArray.NOUN_TAG) {
											try{
												correctAnswer.play();
											}catch(Exception e){
												e.printStackTrace();
											}

										}else
										{
											try{
												
												wrongAnswer.play();
											}catch(Exception e){
												e.printStackTrace();
											}
										}
										
										
										// Moving the fish to x -1000 makes it eligible for
										// recycling by its half, where it gets a new word.
										fishList.get(iCount).setPosition(-1000,
												-1000);
										
										
										scoreText.setText(score.toString());
										System.out.println("ScoreText"+scoreText.getText());

										
									}
								}
							}

							// Runs every frame, so the icons stay hidden while the count holds.
							// Only 1, 2 and 3 act; any other value does nothing.
							switch (diverLifeCount) {

							case 1:
								diverLife3.setVisible(false);
								break;
							case 2:
								diverLife2.setVisible(false);
								break;

							case 3:
								activity.saveGameState();
								
								// 10 matches no case, so saving and the game-over switch run just
								// once, on the frame the count reaches 3.
								diverLifeCount = 10;
								diverLife1.setVisible(false);
								activity.hideProgressBar2();
								
								// The game-over scene is shown as a child of the background scene
								// with both backgrounds turned off, so the background scene draws
								// beneath game-over.
								Scene scene3=activity.gameOverScene.run();
								scene3.setBackgroundEnabled(false);
								Scene scene2 = activity.backGroundScene.run();
								scene2.setBackgroundEnabled(false);
								scene2.setChildScene(scene3);
								((MainActivity)context).getEngine().setScene(scene2);
								activity.stoptimer();
								break;

							}

							
							createfish(count);
							count = count + 1;
							createbubble();

							// The diver comes back at a quarter of its parent's size, i.e. (62.5,
							// 50) for the 250×200 rectangle, which equals
							// initialDiverX/initialDiverY.
							if (octopusdiver.getX()+ octopusdiver.getWidth() < -10  && lifeOverOctopusDiver) {
								
								 diver.setPosition(parentRectDiver
												.getWidth() / 4,
												parentRectDiver
														.getHeight() / 4);
								lifeOverOctopusDiver = false;
								
							}
							if (sharkdiver.getX()+ sharkdiver.getWidth() < -10 && lifeOverSharkDiver) {

								 diver.setPosition(parentRectDiver
												.getWidth() / 4,
												parentRectDiver
														.getHeight() / 4);

								lifeOverSharkDiver = false;

							}
						}
					});
		}
		
		
		/**
		 * Rebuilds the level from scratch: new labels, emptied lists, reloaded resources and a new
		 * Scene. previousY and hashMap are not cleared; the hashMap entries are simply overwritten
		 * with the same tags.
		 */
		public void resetGameLevel1()
		{
		
			initMemory();
			// A reload starts from empty lists, as the first load did.
			for (List<?> list : Arrays.<List<?>>asList(fisharraylist, fishtype, fishtext, fishList, fishList1, fishList2,
					enemyFishList, fishStartX, fishStartY, cordinateX, cordinateY)) {
				list.clear();
			}
			textCount = 0;

			for (int i = 0; i < UtilArray.fisharray.length; i++) {
				fisharraylist.add(UtilArray.fisharray[i]);
			}
			loadresource();
			// loadScene replaces mMainScene, so the caller has to fetch the new scene through
			// run().
			loadScene();
			
			
			
		}
		
		boolean canUnlockLevel2 = true;
	  /**
	   * Returns the level's scene and re-enables the one-shot unlock. Before the first frame
	   * iUpdateHandler is null, and the handler registered in loadScene is left as it is.
	   */
	  public Scene run()
	  {
		 
			common.currentGameLevelScene = "second";
		  canUnlockLevel2 = true;
		  if(iUpdateHandler!=null){
			  // Registered once, however often run() is called.
			  mMainScene.unregisterUpdateHandler(iUpdateHandler);
			  mMainScene.registerUpdateHandler(iUpdateHandler);
		  }
		  return mMainScene;
		  
		 
		  
	  }
	  public static void unload() {
		
	
		}


		/**
		 * Gives the level a new, empty label list, dropping labels from an earlier build.
		 */
		private void initMemory() {
			customTextsList = null;
			customTextsList = new ArrayList<CustomText>();
			customTextsList.clear();
			
		}
	  
	  /**
	   * Creates every texture, sound and sprite the scene needs, plus the word and enemy fish. It
	   * has to run before loadScene, which attaches them and reads the positions set here.
	   */
	  public void loadresource()
	  {
		  
			loadSound();
			randomY = null;
			randomY = new ArrayList<Integer>();
			randomY.clear();
			for (int i = 1; i <= 4; i++) {

				randomY.add(i);
			}

			mBitmapTextureAtlasBubbles = new BitmapTextureAtlas(256, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// The bubble image is cut into 3 columns and 1 row of frames, which animate(400) steps
			// through.
			mtiTiledTextureRegionBubble = BitmapTextureAtlasTextureRegionFactory
					.createTiledFromAsset(mBitmapTextureAtlasBubbles, context, "bubbles.png", 0, 0, 3, 1);


			mBitmapTextureAtlasDiverLife=new BitmapTextureAtlas(128, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mTextureRegionDiverLife= BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasDiverLife, context, "diverlife.png", 0, 0);

			msharkBitmapTextureAtlas = new BitmapTextureAtlas(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			msharkTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					msharkBitmapTextureAtlas, context, "shark.png", 0, 0, 4, 1);

			moctopusBitmapTextureAtlas = new BitmapTextureAtlas(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			moctopusTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					moctopusBitmapTextureAtlas, context, "octopus.png", 0, 0, 4, 1);
			
			mlifeBitmapTextureAtlas=new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mlifeTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mlifeBitmapTextureAtlas, context, "life.png", 0, 0, 4, 1);

			mFontTexture = new BitmapTextureAtlas(2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			mFont = new Font(mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20, true,
					Color.BLACK);
			// In AndEngine a ChangeableText is created with a maximum character count, here 4, so
			// the score text has room for at most four characters.
			scoreText = new ChangeableText(680, 00, mFont, score.toString(), 4);

			sceneManager.core.getEngine().getTextureManager().loadTexture(mFontTexture);
			sceneManager.core.getEngine().getFontManager().loadFont(mFont);
			sceneManager.core.getEngine().getTextureManager().loadTexture(mBitmapTextureAtlasBubbles);
			mBitmapTextureBackground=new BitmapTextureAtlas(2048, 2048);
			mBitmapTextureAtlasdiver=new BitmapTextureAtlas(256, 128);
			mTiledTextureRegionBackground=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureBackground, context, "background.png", 0, 0,1,1);
			mTextureRegiondiver = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlasdiver, context, "diver.png", 0, 0);

			msparkoncollideBitmapTexture = new BitmapTextureAtlas(256,256);
			msparkoncollideRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
					msparkoncollideBitmapTexture,context, "sparkoncollide.png", 0, 0,1,1);
			
			mBitmapTextureAtlasSharkDiver=new BitmapTextureAtlas(512, 512);
			mTiledTextureRegionSharkDiver = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasSharkDiver, context, "sharkdiver.png", 0, 0,1,1);
			
			mBitmapTextureAtlasOctopusDiver=new BitmapTextureAtlas(512, 512);
			mTiledTextureRegionOctopusDiver = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mBitmapTextureAtlasOctopusDiver, context, "octopusdiver.png", 0, 0,1,1);
			
			// Each fish name gets its own 1024×1024 atlas, holding "fish/<name>.png" as 4 frames
			// in 1 row. The name becomes the fish type's tag, which getTypeOfFish later returns.
			for (int i = 0; i < fisharraylist.size(); i++) {
				BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(1024, 1024);
				fishtype.add(new FishType(BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
						mBitmapTextureAtlas, context, "fish/" + fisharraylist.get(i) + ".png", 0, 0, 4, 1),
						fisharraylist.get(i)));
				sceneManager.loadTexture(mBitmapTextureAtlas);
			}
			sceneManager.loadTexture(mBitmapTextureBackground);
			sceneManager.loadTexture(mBitmapTextureAtlasdiver);
			sceneManager.loadTexture(mBitmapTextureAtlasDiverLife);
			sceneManager.loadTexture(msparkoncollideBitmapTexture);
			
			sceneManager.loadTexture(mBitmapTextureAtlasOctopusDiver);
			sceneManager.loadTexture(mBitmapTextureAtlasSharkDiver);
			
			sceneManager.loadTexture(msharkBitmapTextureAtlas);
			sceneManager.loadTexture(moctopusBitmapTextureAtlas);
			
			sceneManager.loadTexture(mlifeBitmapTextureAtlas);
			// The 250×200 rectangle that the player drags. Alpha 0 keeps it on screen but
			// transparent, so only its children can be seen.
			parentRectDiver = new CustomRectangleDiver(0, 0, 250, 200);
			parentRectDiver.setVisible(true);
			parentRectDiver.setAlpha(0);
			// For the 250×200 rectangle this gives (62.5, 50), which is the diver's start position
			// and where the collision branches send it back.
			initialDiverX = parentRectDiver.getWidth()/4;
			  initialDiverY = parentRectDiver.getHeight()/4;
			

			diver = new Diver(initialDiverX,initialDiverY, mTextureRegiondiver);
			diverInitY = diver.getHeight() + diver.getY();
			diver.setScale(0.7f);

			// Hit box half the diver's width and height, placed at (-10, -40) relative to it once
			// it is attached as the diver's child.
			rectDiver = new Rectangle(diver.getX() -10, diver.getY() -40, diver.getWidth()/2, diver.getHeight()/2);
			rectDiver.setVisible(false);
			
			
			// fishtext holds nouns first and then other words, each with its tag. Shuffling below
			// mixes them before the first twenty are used as labels.
			for (int i = 0; i < UtilArray.nounArrayLevel2.length; i++) {
				hashMap.put(UtilArray.nounArrayLevel2[i], UtilArray.NOUN_TAG);
				fishtext.add(new FishText(UtilArray.nounArrayLevel2[i], UtilArray.NOUN_TAG));
			}
			
			for (int i = 0; i < UtilArray.otherWord.length; i++) {
				hashMap.put(UtilArray.otherWord[i], UtilArray.OTHER_WORDS_TAG);
				fishtext.add(new FishText(UtilArray.otherWord[i], UtilArray.OTHER_WORDS_TAG));

			}
			System.out.println("Getting fistext value"+fishtext.size());
			Collections.shuffle(fishtext);
			for (int i = 0; i < loadlimit; i++) {
				// getFish(i) sets the fish's position, and the label is placed relative to the
				// fish, so it moves with it.
				fishList.add(getFish(i));
				if (fishList.get(i).getTypeOfFish().equals("red")) {
					// The label is roughly centred at 10 pixels per character. With a fish 200
					// wide and a 5-letter word, x = 100 - 25 = 75, and y = height/3 + 5.
					customTextsList.add(new CustomText(
							((fishList.get(i).getWidth() / 2)) - (fishtext.get(i).getFishtext().length() * 10 / 2),
							((fishList.get(i).getHeight() / 3) + 5), mFont, fishtext.get(i).getFishtext(),
							fishtext.get(i).getTag(), 20));

				}

				else if (fishList.get(i).getTypeOfFish().equals("yellow")) {
					customTextsList.add(new CustomText(
							((fishList.get(i).getWidth() / 2)) - (fishtext.get(i).getFishtext().length() * 10 / 2),
							((fishList.get(i).getHeight() / 3) + 5), mFont, fishtext.get(i).getFishtext(),
							fishtext.get(i).getTag(), 20));
				} else {
					// Fish types other than "red" and "yellow" get their label at a quarter of
					// their width, not centred.
					customTextsList.add(new CustomText(fishList.get(i).getWidth() / 4, fishList.get(i).getHeight() / 3,
							mFont, fishtext.get(i).getFishtext(), fishtext.get(i).getTag(), 20));
				}
				fishList.get(i).attachChild(customTextsList.get(i));

			}
			// Five enemies in fixed order. Their positions from getX/getY are overwritten below by
			// the word fish they replace, but the getY calls still advance previousY.
			for(int i=0;i<5;i++){
				
				if(i ==0)
				{
					
					enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()),msharkTiledTextureRegion.clone(), "shark"));
				}
				else if(i == 1)
				{
					enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()),msharkTiledTextureRegion.clone(), "shark"));
				}
				else if(i == 2|i==3)
				{
					enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()),moctopusTiledTextureRegion.clone(), "octopus"));
				}
				else if(i==4)
				{
					enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()),mlifeTextureRegion.clone(), "life"));
				}
			}
			
			// Each pattern lists the fishList slots the five enemies take, in order. All three end
			// at 19, so the life fish is always the last fish of the second half.
			int []randomarray1 ={4, 9, 12, 16, 19};
			int []randomarray2 ={3, 7, 11, 17, 19};
			int []randomarray3 ={2, 6, 10, 15, 19};
			
			// Picks one of the three patterns uniformly. For example, pattern 0 puts sharks at 4
			// and 9, octopuses at 12 and 16, and the life fish at 19.
			int randommm = r.nextInt(3);	
			System.out.println("randomhi"+randommm);
			switch(randommm){
			
			case 0:
				
				for(int i=0;i<5;i++){
											
					// Each enemy takes the replaced word fish's position and its slot in fishList.
					// The replaced word fish is then left out of the scene.
					enemyFishList.get(i).setPosition(fishList.get(randomarray1[i]).getX(),
							fishList.get(randomarray1[i]).getY());
					fishList.set(randomarray1[i], enemyFishList.get(i));
				}
				break;
				
			case 1:
				
				for(int i=0;i<5;i++){
											
					enemyFishList.get(i).setPosition(fishList.get(randomarray2[i]).getX(),
												fishList.get(randomarray2[i]).getY());

					fishList.set(randomarray2[i], enemyFishList.get(i));
				}
				 break;
				
			case 2:
				
				for(int i=0;i<5;i++){
											
					enemyFishList.get(i).setPosition(fishList.get(randomarray3[i]).getX(),
												fishList.get(randomarray3[i]).getY());

					fishList.set(randomarray3[i], enemyFishList.get(i));
					
				}
				break;
				
			}
					
		  }
		
		
		/**
		 * For the enemies it is called with fishList.size(), i.e. 20, so it reads fishList index
		 * 19.
		 */
		private float getX(int iValue) {

			// The first fish starts at x = 600. Each later one starts after the previous fish's
			// right edge, plus a gap of 33 to 66. For example, x 600 and width 150 with random 150
			// give 800.
			int random = r.nextInt(100)+100;
			float retuenValue = 0;
			if (iValue == 0) {
				retuenValue = 600;
			} else {
				
				retuenValue = (fishList.get(iValue - 1).getX() + fishList.get(iValue - 1)
						.getWidth())+(random/3);
			}
			return retuenValue;
		}
	 
			/**
			 * Shared across all getY calls and across rebuilds, so the lanes go on cycling from
			 * wherever the last call stopped.
			 */
			int previousY=0;
			
			
			
		/**
		 * Cycles previousY through 1 to 5 on each call and returns a lane y: 100, 250, 150, 360,
		 * 300. The first call ever returns 100, and the sixth returns 100 again.
		 */
		private float getY(int iValue) {
			if(previousY<5){				
				previousY=previousY+1;
			}else{
				previousY=1;				
			}
			System.out.println("kpskrandonYcfgfg"+previousY);

			float returnValue = 0;
			switch (previousY) {
			case 1:
				returnValue = 100;
				break;
			case 2:
				returnValue = 250;
				break;
			case 3:
				returnValue = 150;
				break;
			case 4:
				returnValue = 360;
				break;

			case 5:
				returnValue = 300;
				break;

			}
			return returnValue;
		}

		/**
		 * fishtype is shuffled before each pick, so index iValue % 3 chooses a random type from
		 * the first three, not a fixed one per column. fishtype must hold at least 3 types.
		 */
		private Fish getFish(int iValue) {
			int rowValue = iValue % 3;
			Collections.shuffle(fishtype);
			return new Fish(getX(iValue), getY(iValue), fishtype.get(rowValue).getFishTiledTextureRegion(),
					fishtype.get(rowValue).getTag());
		}
	  
		/**
		 * Loads the five effects. If one fails, the rest are skipped and stay null; the try/catch
		 * blocks around play() absorb that.
		 */
		public void loadSound() {
			try {
			// The asset base path is a static SoundFactory setting, so it also applies to any
			// sound loaded later elsewhere.
			SoundFactory.setAssetBasePath("sfx/");
			
			octoattack = SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context,   "octoattack.mp3");
			sharkattack = SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context,  "sharkattack.mp3");
			takelife  = SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context, "pearlgain.mp3");
			correctAnswer= SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context, "right.wav");
			wrongAnswer= SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context,  "wrong.wav");
			
			
			}catch(Exception e)
			{
				e.printStackTrace();
			}

		}
		
		public void createfish(int handlercount)
		{
				for (int i =0;i <fishList.size(); i++)
				{
				}

			}
			/**
			 * Called every frame. It puts the three bubbles back at the bottom and restarts their
			 * animation once they have risen past the top.
			 */
			public void createbubble()
			{
				// && binds tighter than ||, so the reset happens when bubbles1 and bubbles2 are
				// both above y 0, or when bubbles3 alone is.
				if(bubbles1.getY()<0 && bubbles2.getY()<0 || bubbles3.getY()<0){
					System.out.println("ffffffffffffffffffffffffffffff");
					bubbles1.setPosition(500, 240);
					bubbles2.setPosition(266 , 480 );
					bubbles3.setPosition(80 , 580 );
					
					bubbles1.animate(400);
					bubbles2.animate(400);
					bubbles3.animate(400);
					
				}
			}
}
