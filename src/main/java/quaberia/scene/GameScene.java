/*
 * Runs the first level of a word-catching game: a diver, held inside a transparent touch
 * rectangle, scores by touching fish whose labels carry UtilArray.NOUN_TAG, while sharks and
 * octopuses each cost one of three lives and a life fish calls the activity's stoptimer() and
 * startRecording(). load() or resetGameLevel1() builds the textures, the twenty fish and their
 * labels through loadresource(), then loadScene() splits the fish into two halves and registers a
 * per-frame handler. run() must come after one of them, since it returns the scene they build.
 * Each frame the handler moves fish from one half to trail behind the other, scores collisions
 * through hashMap, updates the life icons and switches to the game-over scene on the third hit.
 * resetScene() restores score, diver, fish, labels and lives to their start state without
 * rebuilding anything.
 */
package quaberia.scene;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ProgressBar;

import classteacher.app.fishing_with_grammar.MainActivity;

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
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Not a Scene subclass: it owns mMainScene and hands it out through run().
 */
public class GameScene
{

    /* adventure game play scene */
    HashMap<String, Integer> hashMap = new HashMap<String, Integer>();		//maps each word to its tag

    /**
     * fishList holds all twenty fish in layout order, word fish plus the five extras that replace
     * some of them; fishList1 and fishList2 are its first and second halves and hold the same Fish
     * objects, so a position set through either is seen through fishList.
     */
    public List<Fish> fishList, fishList1, fishList2, enemyFishList;

    private int count = 0;

    /**
     * Start position of each fishList entry by index, recorded once in loadScene() and used by
     * resetFishList() to put the fish back.
     */
    public ArrayList<Float> fishStartX ;
    public ArrayList<Float> fishStartY ;

    public ChangeableText scoreText;


    /**
     * Fish image names copied from UtilArray.fisharray; each becomes a FishType whose tag is that
     * name, later compared with "red" and "yellow" to place labels.
     */
    private ArrayList<String> fisharraylist;
    private ArrayList<FishType> fishtype;
    private Fish bubbles1;
    private Fish bubbles2;
    private Fish bubbles3;
    private float centerX = 800f;
    private float centerY = 0;
    private float diverX, diverY;
    private float diverInitY;

    private boolean attachflag = false;
    private boolean xclear = true;

    private boolean allfish = false;
    private AnimatedSprite sparkoncollide;

    protected Diver diver;

    /**
     * Sprites showing the diver caught by an octopus or a shark; they wait far off-screen until a
     * hit places them over the diver's rectangle.
     */
    private Fish octopusdiver;
    private Fish sharkdiver;
    Context context;
    private Rectangle rectDiver;
    private CustomRectangleDiver parentRectDiver;

    /* Sound Add */
    Sound  takelife, octoattack, sharkattack, correctAnswer, wrongAnswer;

    private Random r = new Random();

    /**
     * Index of the next fishtext entry to give a recycled fish; it is 20 after a load and wraps to
     * 0 with a reshuffle at the end of the list.
     */
    private int textCount = 0;
    private int otherlist = 0;

    /**
     * Number of fish built per load and number of labels that resetFishText() relabels, so
     * fishtext needs at least this many entries.
     */
    private static final int loadlimit = 20;

    /* Diver life */
    boolean lifeOverOctopusDiver = false;
    /**
     * This and the octopus flag are set when a hit moves the diver off-screen; the handler brings
     * the diver back and clears the flag once the matching capture sprite has passed x < -10.
     */
    boolean lifeOverSharkDiver = false;
    /**
     * Hits from sharks and octopuses: 1 and 2 each hide a life icon, 3 ends the game and parks the
     * count at 10 so that branch runs once.
     */
    public int diverLifeCount = 0;

    private Sprite diverLife1, diverLife2, diverLife3;

    /**
     * Bitmap textures
     */
    private BitmapTextureAtlas mBitmapTextureAtlasBubbles;
    private BitmapTextureAtlas mBitmapTextureAtlasDiverLife;
    private BitmapTextureAtlas mBitmapTextureAtlasSharkDiver;
    private BitmapTextureAtlas mBitmapTextureAtlasOctopusDiver;

    /**
     * TiledTextureRegion
     */
    private TiledTextureRegion mtiTiledTextureRegionBubble;
    private TextureRegion mTextureRegionDiverLife;
    private TiledTextureRegion mTiledTextureRegionSharkDiver;
    private TiledTextureRegion mTiledTextureRegionOctopusDiver;

    private TextureRegion mTextureRegiondiver;
    /**
     * Camera Width and height
     */
    private final int CAM_WIDTH = 720;
    private final int CAM_HEIGHT = 480;

    /*
     * Scene creation
     */
    private Scene mMainScene;

    private AnimatedSprite background;

    ArrayList<TiledTextureRegion> backgroundTiledTextureRegionsList;

    public Camera mCam;
    private Camera mCamera;

    /* Call for engine handler */
    public IUpdateHandler iUpdateHandler;

    /*
     * Sharing instance of Activity and Scene Manager
     */
    private SceneManager sceneManager = null;
    private MainActivity activity = null;

    /* Add Shark & OctopusDiver Texture */

    private BitmapTextureAtlas msharkBitmapTextureAtlas;
    private TiledTextureRegion msharkTiledTextureRegion;
    private AnimatedSprite msharkAnimatedSprite;

    private BitmapTextureAtlas moctopusBitmapTextureAtlas;
    private TiledTextureRegion moctopusTiledTextureRegion;
    private AnimatedSprite moctopusAnimatedSprite2;

    private BitmapTextureAtlas mlifeBitmapTextureAtlas;
    private TiledTextureRegion mlifeTextureRegion;
    private AnimatedSprite mlifeAnimatedSprite;

    private BitmapTextureAtlas msparkoncollideBitmapTexture;
    private TiledTextureRegion msparkoncollideRegion;

    /**
     * Labels in the order they were made for fish 0 to 19, before five of those fish were
     * replaced; the recycle methods index it by position in fishList1 (0 to 9) and by 10 plus the
     * position in fishList2.
     */
    private List<CustomText> customTextsList;

    private BitmapTextureAtlas mBitmapTextureBackground;
    private TiledTextureRegion mTiledTextureRegionBackground;
    private BitmapTextureAtlas mBitmapTextureAtlasdiver;
    private ProgressBar pBar;

    /* Text Change Add */
    private BitmapTextureAtlas mFontTexture;
    private org.anddev.andengine.opengl.font.Font mFont;
    private List<FishText> fishtext;
    /**
     * Plus 10 for each noun caught and minus 5 for any other word, so it can drop below zero.
     */
    public Integer score = 0;
    public static final int CAMERA_WIDTH  = 800;
    public static final int CAMERA_HEIGHT = 480;

    float initialDiverX;
    float initialDiverY;

    /**
     * Layout template taken from the first half of fishList: when a half is recycled, its fish i
     * goes to cordinateX[i] shifted by the other half's last x, and to cordinateY[i].
     */
    ArrayList<Float> cordinateX;
    ArrayList<Float> cordinateY;
    ApplicationVariable applicationVariable;
    /**
     * Only creates empty collections; nothing drawable exists until load() or resetGameLevel1()
     * runs. The context must be the MainActivity, since it is cast here and used later for level
     * unlocking, timers and scene switching.
     */
    public GameScene(Context context, SceneManager SceneManager) {
        this.sceneManager = SceneManager;
        this.context = context;
        this.activity = (MainActivity) this.context;

        /* Array list Initialization */
        fishList = new ArrayList<Fish>();
        fishList1 = new ArrayList<Fish>();
        fishList2 = new ArrayList<Fish>();

        enemyFishList = new ArrayList<Fish>();

        fishStartX = new ArrayList<Float>();
        fishStartY = new ArrayList<Float>();

        cordinateX = new ArrayList<Float>();
        cordinateY = new ArrayList<Float>();
        fisharraylist = new ArrayList<String>();
        fishtype = new ArrayList<FishType>();
        fishtext = new ArrayList<FishText>();
        applicationVariable = new ApplicationVariable();
    }

    /**
     * Needs a completed load, since it uses scoreText, the diver objects and the fish lists built
     * there. The catch rectangle gets the same -10 and -40 offsets as in loadresource().
     */
    public void resetScene() {

        score = 0;
        scoreText.setText(String.valueOf(score));
        parentRectDiver.setPosition(0, 0);
        diver.setPosition(initialDiverX, initialDiverY);
        rectDiver.setPosition(diver.getX() - 10, diver.getY() - 40);
        resetFishList();
    }

    /**
     * Stops only the per-frame handler; the scene and its fish stay built, so run() can register
     * the handler again.
     */
    public void unLoadScene()
    {
        mMainScene.unregisterUpdateHandler(iUpdateHandler);
    }

    /**
     * Lists are not cleared here, so this adds to whatever they already hold; resetGameLevel1() is
     * the path that starts from emptied lists.
     */
    public void load()
    {
        common.level1++;
        initMemory();
        for(int i=0; i<UtilArray.fisharray.length; i++){
            fisharraylist.add(UtilArray.fisharray[i]);
        }
        this.loadresource();
        this.loadScene();
    }

    boolean canUnlockLevel2=true;

    /**
     * Set list 1 items again so the fishes from the list 2 can be attached on the list1
     */
    public void setlist1items()
    {
        // A first-half fish past x < -200 is moved behind the second half, but only while the
        // fishList2 entry at index fishList1.size() - 1, the last one when both halves hold ten,
        // is still beyond x = 720. Example: with that fish at x = 900 and cordinateX[0] = 600,
        // fish 0 goes to 600 + 900 - 300 = 1200, keeping the first-load spacing.
        for(int i = 0 ; i < fishList1.size() ; i++ )
        {
            if(fishList1.get(i).getX() < -200 && fishList2.get(fishList1.size()-1).getX() > 720) {
                fishList1.get(i).setPosition(cordinateX.get(i) + fishList2.get(fishList2.size() - 1).getX() - 300, cordinateY.get(i));
                // Index i here is both the fishList1 position and the label index, so labels 0 to
                // 9 belong to the first half.
                customTextsList.get(i).setText(fishtext.get(textCount).getFishtext());
                customTextsList.get(i).setTagName(fishtext.get(textCount).getTag());
                textCount++;

                /* if Text is greater than equal to the size of the text list then shuffle the list so that different text come in the
                    begining of the list */
                if (textCount >= fishtext.size()) {
                    textCount = 0;
                    Collections.shuffle(fishtext);
                }
            }
        }
    }

    /**
     * Mirror of setlist1items(): second-half fish past x < -200 are placed behind fishList1's last
     * fish using the same first-half template, and get labels 10 to 19. This is also what first
     * brings the life fish, parked at y = -400, into view: as entry 9 of fishList2 it takes
     * cordinateY[9].
     */
    public void setList2Items()
    {
        for(int i = 0 ; i < fishList2.size() ; i++ )
        {
            if(fishList2.get(i).getX() < -200 && fishList1.get(fishList2.size()-1).getX() > 720) {
                fishList2.get(i).setPosition(cordinateX.get(i) + fishList1.get(fishList1.size() - 1).getX() - 300, cordinateY.get(i));
                customTextsList.get(fishList2.size() + i).setText(fishtext.get(textCount).getFishtext());
                customTextsList.get(fishList2.size() + i).setTagName(fishtext.get(textCount).getTag());
                textCount++;

                /* if Text is greater than equal to the size of the text list then shuffle the list so that different text come in the
                    begining of the list */
                if (textCount >= fishtext.size()) {
                    textCount = 0;
                    Collections.shuffle(fishtext);
                }
            }
        }
    }

    /**
     * Restores every fish to its recorded start position and speed using the same split as
     * loadScene(); with fishList1 already holding ten fish, list2Index is i - 10. textCount ends
     * at 20, matching the twenty labels that resetFishText() then shows.
     */
    public void resetFishList()
    {
        textCount = 0;

        for (int i = 0; i < fishList.size(); i++){
                // The first half goes to fishList1. list2Index maps the rest onto fishList2 from
                // 0.
                if( i < fishList.size()/2)
                {
                    fishList1.get(i).setPosition(fishStartX.get(i), fishStartY.get(i));
                    textCount++;
                    fishList1.get(i).animate(100);
                    fishList1.get(i).mPhysicsHandler.setVelocityX(Constants.FISH_VELOCITY_LEVEL1);
                }
                else
                {
                    int list2Index = i - fishList1.size();
                    fishList2.get(list2Index).setPosition(fishStartX.get(i), fishStartY.get(i));
                    textCount++;
                    fishList2.get(list2Index).animate(100);
                    fishList2.get(list2Index).mPhysicsHandler.setVelocityX(Constants.FISH_VELOCITY_LEVEL1);
                }
        }

        // The life fish waits out of sight again, as on the first load.
        fishList2.get(fishList2.size()-1).setPosition(fishList2.get(fishList2.size()-1).getX(), -400);

        // Runs after positions are restored so the layout template is rebuilt from start positions
        // rather than from where the fish were mid-game.
        resetFishText();
        resetDiverLife();
    }

    /**
     * Reshuffles the word list, relabels the twenty labels with its first twenty entries, then
     * rebuilds the recycle template from fishList entries 0 to 9.
     */
    public void resetFishText()
    {
        Collections.shuffle(fishtext);
        for (int n = 0 ; n < loadlimit ; n++){
            customTextsList.get(n).setText(fishtext.get(n).getFishtext());
            customTextsList.get(n).setTagName(fishtext.get(n).getTag());
        }

        cordinateY.clear();
        cordinateX.clear();

        // from list2
        for(int j = 0 ; j < fishList1.size() ; j++ )
        {
            cordinateY.add((fishList.get(j).getY()));
            cordinateX.add((fishList.get(j).getX()));
        }
    }

    /**
     * Shows all three life icons again and moves both capture sprites far off-screen.
     */
    public void resetDiverLife()
    {
        diverLifeCount = 0;

        diverLife1.setVisible(true);
        diverLife2.setVisible(true);
        diverLife3.setVisible(true);

        sharkdiver.setPosition(-2000,-2000);
        octopusdiver.setPosition(-2000,-2000);
    }

    /**
     * Builds a new Scene from the objects loadresource() made, so it must run after
     * loadresource(). In AndEngine children are drawn in attach order, so the fish attached last
     * are drawn over the bubbles and the icons.
     */
    private void loadScene()
    {
        //Level 1 Code --- Start

        mMainScene = new Scene();

        sparkoncollide = new AnimatedSprite(-500, -500, msparkoncollideRegion);

        octopusdiver = new Fish(-100, -100, mTiledTextureRegionOctopusDiver);
        sharkdiver = new  Fish(-500,-500, mTiledTextureRegionSharkDiver);
        bubbles1 = new Fish(500, 240, mtiTiledTextureRegionBubble, 1);
        // Clones give each bubble and life icon its own region; a tiled region in AndEngine holds
        // the current tile, so sharing one would make the sprites show the same frame.
        bubbles2 = new Fish(266, 480, mtiTiledTextureRegionBubble.clone(), 1);
        bubbles3 = new Fish(80, 480, mtiTiledTextureRegionBubble.clone(), 1);
        diverLife1 = new Sprite(0,0, mTextureRegionDiverLife);
        diverLife2 = new Sprite(60,0,mTextureRegionDiverLife.clone());
        diverLife3 = new Sprite(120,0,mTextureRegionDiverLife.clone());
        msharkAnimatedSprite = new AnimatedSprite( -500, -500, msharkTiledTextureRegion);
        moctopusAnimatedSprite2 = new AnimatedSprite(-500, -500, moctopusTiledTextureRegion);
        mlifeAnimatedSprite = new AnimatedSprite( -500, -500, mlifeTextureRegion);

        bubbles1.animate(400);
        bubbles2.animate(400);
        bubbles3.animate(400);

        mMainScene.attachChild(bubbles1);
        mMainScene.attachChild(bubbles2);
        mMainScene.attachChild(bubbles3);
        mMainScene.attachChild(scoreText);
        // Only the transparent parent rectangle is a touch area; the diver and its catch rectangle
        // are its descendants and move with it.
        mMainScene.registerTouchArea(parentRectDiver);
        mMainScene.attachChild(diverLife1);
        mMainScene.attachChild(diverLife2);
        mMainScene.attachChild(diverLife3);
        mMainScene.attachChild(parentRectDiver);
        // Scene, parent rectangle, diver, catch rectangle: the collision test uses rectDiver, so
        // it follows the diver wherever the parent is moved.
        parentRectDiver.attachChild(diver);
        diver.attachChild(rectDiver);
        mMainScene.attachChild(octopusdiver);
        mMainScene.attachChild(sharkdiver);

        // With 20 fish, indices 0 to 9 go to fishList1 and 10 to 19 to fishList2; fishList1 is
        // full before the else branch runs, so i - fishList1.size() counts fishList2 from 0.
        for (int i = 0; i < fishList.size(); i++)
        {
            fishStartX.add(fishList.get(i).getX());
            fishStartY.add(fishList.get(i).getY());
                if( i < fishList.size()/2)
                {
                    fishList1.add(fishList.get(i));
                    mMainScene.attachChild(fishList1.get(i));
                    // After this loop textCount is 20, so the first recycled fish takes
                    // fishtext[20] instead of a word already on screen.
                    textCount++;
                    fishList1.get(i).animate(100);
                    fishList1.get(i).mPhysicsHandler.setVelocityX(Constants.FISH_VELOCITY_LEVEL1);
                }
                else
                {
                    fishList2.add(fishList.get(i));
                    int list2Index = i - fishList1.size();
                    mMainScene.attachChild(fishList2.get(list2Index));
                    textCount++;
                    fishList2.get(list2Index).animate(100);
                    fishList2.get(list2Index).mPhysicsHandler.setVelocityX(Constants.FISH_VELOCITY_LEVEL1);
                }
        }

                    // from list2
                    for(int j = 0 ; j < fishList1.size() ; j++ )
                    {
                        // The template records the first half's layout; setList2Items() reuses it
                        // for the second half.
                        cordinateY.add((fishList.get(j).getY()));
                        cordinateX.add((fishList.get(j).getX()));
                    }

                    for(int j = 0 ; j < fishList1.size() ; j++ )
                    {
                        System.out.println("getxx_11="+fishList1.get(j).getX()+"indexx="+j);
                    }

                    for(int j = 0 ; j < fishList2.size() ; j++ )
                    {
                        System.out.println("getxx_22="+fishList2.get(j).getX()+"indexx="+j);
                    }
                    // Every layout of extras in loadresource() puts the life fish at fishList
                    // index 19, the last of fishList2, so this hides the life fish.
                    fishList2.get(fishList2.size()-1).setPosition(fishList2.get(fishList2.size()-1).getX(), -400);


                // Runs every frame while the level's scene is shown. Recycling happens before
                // collisions, so a fish hit this frame is moved on a later frame.
                mMainScene.registerUpdateHandler(new IUpdateHandler() {
                    public void reset() {
                    }

                    @Override
                    public void onUpdate(float pSecondsElapsed) {

                        setlist1items();
                        setList2Items();

                        // Stored so run() can re-register it and unLoadScene() can unregister it;
                        // the field stays null until this handler has run once.
                        iUpdateHandler = this;

                        // The level 1 lock opens once a score reaches 100, for example ten correct
                        // words with no misses. canUnlockLevel2 limits this to once per run(), and run()
                        // re-arms it.
                        if(score >= Constants.FIRST_LEVEL_SCORE_LIMIT && canUnlockLevel2 == true)
                        {
                            canUnlockLevel2 = false;
                            // Hides the level 1 lock in the activity's level-selection scene and
                            // makes its level 2 button touchable.
                            activity.levelSelectionScene.lockLevel1.setVisible(false);
                            activity.levelSelectionScene.scene.registerTouchArea(activity.levelSelectionScene.level2BtnAnimatedSprite);
                        }


                         /* Level 1 Scene Running functionality */
                        System.out.println("OctopusDiver befor collision"+octopusdiver.getX());
                        // Every fish in fishList is tested against the catch rectangle, including
                        // the extras and the life fish.
                        for ( int mm = 0; mm < fishList.size(); mm++)
                        {
                            diverX = diver.getX();
                            if (rectDiver.collidesWith(fishList.get(mm)))
                            {
                                if(fishList.get(mm).getTypeOfFish().equals("octopus"))
                                {
                                    lifeOverOctopusDiver = true;
                                    // The capture sprite is drawn where the diver's group is and
                                    // the diver moves off-screen, taking rectDiver with it, so
                                    // nothing is caught until the respawn check below brings it
                                    // back.
                                    octopusdiver.setPosition(parentRectDiver.getX()+20, parentRectDiver.getY()+20);
                                    octopusdiver.setScale(0.7f);
                                    diver.setPosition(-1500, -1500);
                                    // x = -200 is not below the -200 recycle threshold, so this
                                    // fish is not recycled until it has moved further.
                                    fishList.get(mm).setPosition(-200, -150);
                                    diverLifeCount++ ;
                                    // play() calls are wrapped because loadSound() can leave a
                                    // sound null, and the resulting exception is swallowed here.
                                    try
                                    {
                                    octoattack.play();
                                    }catch(Exception e)
                                    {
                                    }
                                }
                                else if(fishList.get(mm).getTypeOfFish().equals("shark"))
                                {
                                    lifeOverSharkDiver = true;
                                    sharkdiver.setPosition(parentRectDiver.getX()+20, parentRectDiver.getY()+20);
                                    sharkdiver.setScale(0.7f);
                                    fishList.get(mm).setPosition(-200, -100);
                                    diver.setPosition(-2500, -2500);
                                    diverLifeCount++;
                                    try
                                    {
                                        sharkattack.play();
                                    }catch(Exception e)
                                    {
                                    }
                                }
                               else if(fishList.get(mm).getTypeOfFish().equals("life"))
                               {
                                   // Moved far past the recycle threshold; a life fish changes
                                   // neither score nor lives.
                                   fishList.get(mm).setPosition(-3500, -3500);
                                   try
                                   {
                                   takelife.play();
                                   }catch(Exception e)
                                   {
                                   }
                                   activity.stoptimer();
                                   activity.startRecording();
                               }
                                else 	//word fish: score by its tag
                                {
                                    // The label attached in loadresource() is read back as the
                                    // first child; extras never reach this branch because their
                                    // types match an earlier test.
                                    CustomText cst = (CustomText)fishList.get(mm).getChild(0);
                                    String name = cst.getText().toString();
                                    // Every label text comes from fishtext, and every fishtext
                                    // word was put into hashMap, so the lookup finds a tag.
                                    int tag = hashMap.get(name);
                                    System.out.println("&&&name="+name+"  tag name="+tag);

                                    // Example: from a score of 95, a noun gives 105 and any other
                                    // word gives 90.
                                    score = (tag == UtilArray.NOUN_TAG) ? (score+10) : (score-5);

                                    if (tag == UtilArray.NOUN_TAG) {
                                        try {
                                            correctAnswer.play();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    else {
                                        try {
                                            wrongAnswer.play();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // -1000 is below -200, so the recycle step moves this fish
                                    // back behind the other half and gives it a new label once its
                                    // half's condition holds.
                                    fishList.get(mm).setPosition(-1000, -1000);
                                    scoreText.setText(score.toString());
                                    System.out.println("ScoreText"+scoreText.getText());
                                }
                            }
                        }
                        // The switch runs every frame, so cases 1 and 2 just keep hiding the same
                        // icon.
                        switch(diverLifeCount)
                        {
                            case 1: diverLife3.setVisible(false);
                                break;
                            case 2: diverLife2.setVisible(false);
                                break;
                            case 3:
                                        activity.saveGameState();
                                        // With the count at 10 the switch matches no case on later
                                        // frames, so the save and the scene change happen once.
                                        diverLifeCount = 10;
                                        diverLife1.setVisible(false);
                                        // The game-over scene becomes a child of the background
                                        // scene, both with their own backgrounds off, and that
                                        // pair replaces this level's scene in the engine.
                                        Scene tempScene = activity.gameOverScene.run();
                                        tempScene.setBackgroundEnabled(false);
                                        Scene s = activity.backGroundScene.run();
                                        s.setBackgroundEnabled(false);
                                        s.setChildScene(tempScene);
                                        ((MainActivity) context).getEngine().setScene(s);
                                //Hide Progress Bar
                                activity.hideProgressBar2();
                                activity.stoptimer();
                                break;
                        }
                        createfish(count);
                        count++;
                        createbubble();

                        // Once the octopus capture sprite is fully left of x = -10, the diver
                        // returns to the spot loadresource() gave it, a quarter of the parent's
                        // width and height: (62.5, 50) for 250 by 200.
                        if (octopusdiver.getX() + octopusdiver.getWidth() < -10 && lifeOverOctopusDiver)
                        {
                            diver.setPosition(parentRectDiver.getWidth() / 4, parentRectDiver.getHeight() / 4);
                            lifeOverOctopusDiver = false;
                        }
                        if (sharkdiver.getX() + sharkdiver.getWidth() < -10 && lifeOverSharkDiver)
                        {
                            diver.setPosition(parentRectDiver.getWidth() / 4, parentRectDiver.getHeight() / 4);
                            lifeOverSharkDiver = false;
                        }
                    }
                });
    }

    /**
     * Rebuilds the whole level, with new textures, fish, labels, scene and handler, from emptied
     * lists. hashMap is not cleared, but the refill puts the same words with the same tags.
     * previousY is not reset either, so fish heights continue their five-step cycle from where it
     * stopped.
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
        for(int i=0; i<UtilArray.fisharray.length; i++)
        {
            fisharraylist.add(UtilArray.fisharray[i]);
        }
        loadresource();
        loadScene();
    }

    public Scene run() {
        // Records the current level and re-arms the one-time level 2 unlock before handing the
        // scene to the caller.
        common.currentGameLevelScene  = "first";
        canUnlockLevel2 =true;
        if (iUpdateHandler != null) {
            // Registered once, however often run() is called.
            mMainScene.unregisterUpdateHandler(iUpdateHandler);
            mMainScene.registerUpdateHandler(iUpdateHandler);
        }

        return mMainScene;
    }

    public static void unload() {

    }

    private void initMemory() {
        // A fresh list, so labels from an earlier build are no longer indexed.
        customTextsList = new ArrayList<CustomText>();
        customTextsList.clear();
    }

    /**
     * Creates the sounds, textures, font, score text, diver group and the twenty fish with their
     * labels; loadScene() depends on all of them. Each fish type gets its own 1024-by-1024 atlas
     * holding a four-frame strip from fish/<name>.png.
     */
    public void loadresource()
    {
        loadSound();

        randomY = new ArrayList<Integer>();
        randomY.clear();

        for(int i=1;i<=4;i++)
       {
           randomY.add(i);
       }

        this.mBitmapTextureAtlasBubbles = new BitmapTextureAtlas(256, 128,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The bubble strip is cut into 3 frames in one row; the shark, octopus and life strips
        // below are cut into 4.
        this.mtiTiledTextureRegionBubble = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.mBitmapTextureAtlasBubbles, context,
                        "bubbles.png", 0, 0, 3, 1);

        /* Diver life bitmap */
        this.mBitmapTextureAtlasDiverLife = new BitmapTextureAtlas(128,128,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mTextureRegionDiverLife = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
                this.mBitmapTextureAtlasDiverLife,context,"diverlife.png",0,0 );

        this.msharkBitmapTextureAtlas = new BitmapTextureAtlas(1024, 128,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.msharkTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.msharkBitmapTextureAtlas, context,
                        "shark.png", 0, 0, 4, 1);

        this.moctopusBitmapTextureAtlas = new BitmapTextureAtlas(512, 128,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.moctopusTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.moctopusBitmapTextureAtlas, context,
                        "octopus.png", 0, 0, 4, 1);

        //Load Life Bitmap
        this.mlifeBitmapTextureAtlas = new BitmapTextureAtlas(2048, 2048,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mlifeTextureRegion = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.mlifeBitmapTextureAtlas, context,
                        "life.png", 0, 0, 4, 1);


        this.mFontTexture = new BitmapTextureAtlas(2048, 2048,
                TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        this.mFont = new org.anddev.andengine.opengl.font.Font(this.mFontTexture,
                Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 20, true, Color.BLACK);
        // Drawn at x = 680 and sized for at most four characters, enough for values such as -995
        // or 1000.
        scoreText =  new ChangeableText(680f, 0, mFont, score.toString(),4);
        sceneManager.core.getEngine().getTextureManager().loadTexture(this.mFontTexture);
        sceneManager.core.getEngine().getFontManager().loadFont(this.mFont);

        sceneManager.core.getEngine().getTextureManager().loadTexture(this.mBitmapTextureAtlasBubbles);
        this.mBitmapTextureBackground = new BitmapTextureAtlas(2048, 2048);
        this.mBitmapTextureAtlasdiver = new BitmapTextureAtlas(256, 128);
        this.mTiledTextureRegionBackground = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.mBitmapTextureBackground, context,
                        "background.png", 0, 0, 1, 1);

        this.mTextureRegiondiver = BitmapTextureAtlasTextureRegionFactory
                .createFromAsset(mBitmapTextureAtlasdiver, context,
                        "diver.png", 0, 0);


        this.msparkoncollideBitmapTexture = new BitmapTextureAtlas(256, 256);
        this.msparkoncollideRegion = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.msparkoncollideBitmapTexture, context,
                        "sparkoncollide.png", 0, 0, 1, 1);

        this.mBitmapTextureAtlasSharkDiver = new BitmapTextureAtlas(512, 512);
        this.mTiledTextureRegionSharkDiver = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.mBitmapTextureAtlasSharkDiver, context,
                        "sharkdiver.png", 0, 0, 1, 1);

        this.mBitmapTextureAtlasOctopusDiver = new BitmapTextureAtlas(512, 512);
        this.mTiledTextureRegionOctopusDiver = BitmapTextureAtlasTextureRegionFactory
                .createTiledFromAsset(this.mBitmapTextureAtlasOctopusDiver, context,
                        "octopusdiver.png", 0, 0, 1, 1);

        for(int i=0; i<fisharraylist.size();i++)
        {
            BitmapTextureAtlas mBitmapTextureAtlas= new BitmapTextureAtlas(1024,1024);
            fishtype.add(new FishType(BitmapTextureAtlasTextureRegionFactory
                    .createTiledFromAsset(mBitmapTextureAtlas, context,
                            "fish/"+fisharraylist.get(i)+".png", 0, 0, 4, 1),fisharraylist.get(i)));
            sceneManager.loadTexture(mBitmapTextureAtlas);
        }

        sceneManager.loadTexture(mBitmapTextureBackground); //background
        sceneManager.loadTexture(mBitmapTextureAtlasdiver);
        sceneManager.loadTexture(mBitmapTextureAtlasDiverLife);
        sceneManager.loadTexture(msparkoncollideBitmapTexture);
        sceneManager.loadTexture(mBitmapTextureAtlasOctopusDiver);
        sceneManager.loadTexture(mBitmapTextureAtlasSharkDiver);
        sceneManager.loadTexture(msharkBitmapTextureAtlas);
        sceneManager.loadTexture(moctopusBitmapTextureAtlas);
        sceneManager.loadTexture(mlifeBitmapTextureAtlas);


        /**
         * Invisible parent rectangle of the diver
         */
        parentRectDiver = new CustomRectangleDiver(0, 0, 250, 200);
        // Alpha 0 instead of setVisible(false): an invisible entity in AndEngine skips drawing its
        // children, which would hide the diver.
        parentRectDiver.setVisible(true);
        parentRectDiver.setAlpha(0.0f);	//set parent of diver transparent

        // 62.5 and 50 for the 250-by-200 rectangle; resetScene() and the respawn checks put the
        // diver back here.
        this.initialDiverX = (parentRectDiver.getWidth() / 4);
        this.initialDiverY = parentRectDiver.getHeight() / 4;

        /**
         * Diver
         */
        this.diver = new Diver(initialDiverX,initialDiverY, mTextureRegiondiver);
        this.diverInitY = diver.getHeight() + diver.getY();
        diver.setScale(0.7f);		//scale

        /**
         *	Rectangle for diver to catch fishes
         */
        rectDiver = new Rectangle(diver.getX() - 10, diver.getY() - 40,
                diver.getWidth() / 2, diver.getHeight() / 2);
        // The catch area is half the diver's width and height and is never drawn; only
        // collidesWith in the frame handler uses it.
        rectDiver.setVisible(false);

        /* Reading word from noun array */

        for (int i = 0; i < UtilArray.nounArrayLevel1.length; i++)
        {
            hashMap.put(UtilArray.nounArrayLevel1[i], UtilArray.NOUN_TAG);
            fishtext.add(new FishText(UtilArray.nounArrayLevel1[i], UtilArray.NOUN_TAG));
        }

    for (int j = 0; j < UtilArray.otherWord.length; j++)
    {
        hashMap.put(UtilArray.otherWord[j], UtilArray.OTHER_WORDS_TAG);
        fishtext.add(new FishText(UtilArray.otherWord[j], UtilArray.OTHER_WORDS_TAG));
    }

    System.out.println("Getting fistext value"+fishtext.size());

      // Shuffled once here, so the twenty entries that become the first labels are random.
      Collections.shuffle(fishtext);

        // getFish() runs before add because getX() reads fishList's current last entry as the
        // previous fish.
        for( int kk = 0; kk < loadlimit; kk++) {
            fishList.add(getFish(kk));
            if(fishList.get(kk).getTypeOfFish().equals("red")) {
                // Red and yellow fish centre the label with an estimate of 10 px per character: a
                // 5-letter word on a 200-wide fish starts at 100 - 25 = 75. Other types place it a
                // quarter of the width in.
                int textLength = fishtext.get(kk).getFishtext().length() * 10;
                customTextsList.add(new CustomText(((fishList.get(kk).getWidth()) / 2) - (textLength)/2, (fishList.get(kk).getHeight() / 3 + 5),
                        mFont, fishtext.get(kk).getFishtext(), fishtext.get(kk).getTag(), 20));
            }
            else if(fishList.get(kk).getTypeOfFish().equals("yellow"))
            {

                int textLength = fishtext.get(kk).getFishtext().length() * 10;
                customTextsList.add(new CustomText(((fishList.get(kk).getWidth()) / 2) - (textLength)/2, (fishList.get(kk).getHeight() / 3 + 5),
                        mFont, fishtext.get(kk).getFishtext(), fishtext.get(kk).getTag(), 20));
            }
            else {
                customTextsList.add(new CustomText(fishList.get(kk).getWidth() / 4,
                        (fishList.get(kk).getHeight() / 3), mFont, fishtext.get(kk).getFishtext(), fishtext.get(kk).getTag(), 20));
            }
            // The collision handler reads this label back with getChild(0).
            fishList.get(kk).attachChild((customTextsList.get(kk)));
        }

        // Five extras: two sharks, two octopuses, then the life fish at index 4. Their x and y are
        // overwritten below, but the getY() calls still advance the height cycle.
        for( int kkk = 0 ; kkk < 5; kkk++) {
            if(kkk == 0 | kkk == 1) {
                enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()), msharkTiledTextureRegion.clone(), "shark"));
            }
            else if(kkk == 2 | kkk == 3) {
                enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()), moctopusTiledTextureRegion.clone(),
                        "octopus"));
            }
            else if(kkk == 4) {
                enemyFishList.add(new Fish(getX(fishList.size()), getY(fishList.size()), mlifeTextureRegion.clone(), "life"));
            }
        }

        //Set enemy fish position

        int[] list1 = {4,9,12,16,19};
        // Three possible sets of fishList slots for the five extras; each puts the sharks in the
        // first half, the octopuses in the second and the life fish in slot 19. For set 0, sharks
        // take slots 4 and 9 and octopuses 12 and 16.
        int[] list2 = {3,7,11,17,19};
        int[] list3 = {2,6,10,15,19};
        int random = r.nextInt(3);
        System.out.println("randomhi"+random);
        switch(random)
        {
            case 0:
                // Each extra takes the replaced word fish's position and slot; the replaced fish
                // keeps its label in customTextsList but is never attached to the scene.
                for (int aa = 0; aa < 5; aa++) {
                    enemyFishList.get(aa).setPosition(fishList.get(list1[aa]).getX(), fishList.get(list1[aa]).getY());
                    fishList.set(list1[aa], enemyFishList.get(aa));
                }
                break;
            case 1:
                for (int aa = 0; aa < 5; aa++) {
                    enemyFishList.get(aa).setPosition(fishList.get(list2[aa]).getX(), fishList.get(list2[aa]).getY());
                    fishList.set(list2[aa], enemyFishList.get(aa));
                }
                break;
            case 2:
                for (int aa = 0; aa < 5; aa++) {
                    enemyFishList.get(aa).setPosition(fishList.get(list3[aa]).getX(), fishList.get(list3[aa]).getY());
                    fishList.set(list3[aa], enemyFishList.get(aa));
                }
                break;
        }

    }

    ArrayList<Integer> randomY;

    /**
     * 600 for the first fish, otherwise the previous fish's right edge plus a gap of 33 to 66
     * (random 100 to 199 divided by 3 in integer arithmetic). Example: previous fish at 600, 128
     * wide, random 150 gives 600 + 128 + 50 = 778. iValue - 1 must be a valid fishList index.
     */
    private float getX(int iValue)
    {
        float returnValue=0.0f;
        int random = r.nextInt(100) + 100;
        if (iValue == 0) {
            returnValue = 600f;
        }
        else
        {
            returnValue = fishList.get(iValue -1).getX() + fishList.get(iValue -1).getWidth() + random/3;
        }
        return returnValue;
    }

    int previousY = 0;
    /**
     * Ignores iValue and steps previousY through 1 to 5, mapping them to 100, 250, 150, 360 and
     * 300; the sixth call starts again at 100.
     */
    private float getY(int iValue)
    {
        if(previousY < 5)
            previousY++;
        else
            previousY = 1;

        System.out.println("kpskrandonYcfgfg"+previousY);

        float returnValue = 0f;
        switch(previousY)
        {
            case 1 : returnValue = 100f;
                break;
            case 2:  returnValue = 250f;
                break;
            case 3 : returnValue = 150f;
                break;
            case 4:  returnValue = 360f;
                break;
            case 5 :returnValue = 300f;
                break;

        }
        return returnValue;
    }

    /**
     * Shuffles the types and takes slot iValue % 3, so the type is random and at least three fish
     * names are needed; the fish's tag is that type's name.
     */
    private Fish getFish(int iValue)
    {

        int rowValue = iValue%3;
        Collections.shuffle(fishtype);
        return new Fish(getX(iValue), getY(iValue), fishtype.get(rowValue).getFishTiledTextureRegion(),
                fishtype.get(rowValue).getTag());
    }

    /**
     * load music
     */
    public void loadSound() {

        // Sounds load in order from sfx/; if one throws, it and the ones after it stay null, and
        // each play() call site catches the resulting exception.
        try {
            SoundFactory.setAssetBasePath("sfx/");
            octoattack = SoundFactory.createSoundFromAsset(sceneManager.core
                    .getEngine().getSoundManager(), context, "octoattack.mp3");
            sharkattack = SoundFactory.createSoundFromAsset(sceneManager.core
                    .getEngine().getSoundManager(), context, "sharkattack.mp3");
            takelife = SoundFactory.createSoundFromAsset(sceneManager.core
                    .getEngine().getSoundManager(), context, "pearlgain.mp3");

            wrongAnswer = SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context, "wrong.wav");

            correctAnswer = SoundFactory.createSoundFromAsset(sceneManager.core.getEngine().getSoundManager(), context, "right.wav");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void createfish(int no)
    {
        for( int ii = 0 ; ii < fishList.size(); ii++)
        {
        }
    }

    public void createbubble()
    {
        // && binds tighter than ||, so all three bubbles restart when both bubbles1 and bubbles2
        // are above y = 0, or when bubbles3 alone is. Example: y values -5, 10 and -5 trigger a
        // restart through bubbles3, which restarts at y = 580.
        if(bubbles1.getY() < 0 && bubbles2.getY() < 0 || bubbles3.getY() < 0) {
            System.out.println("ffffffffffffffffffffffffffffff");
            bubbles1.setPosition(500,240);
            bubbles2.setPosition(266,480);
            bubbles3.setPosition(80, 580);
            bubbles1.animate(400);
            bubbles2.animate(400);
            bubbles3.animate(400);
        }
    }
}
