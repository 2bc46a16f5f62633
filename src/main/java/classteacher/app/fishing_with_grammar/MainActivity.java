/*
 * Runs an AndEngine word game: it builds the engine and a layout with the render surface, an
 * overlay view and an optional ad container, then loads the main menu and background scenes and
 * loads the game scenes on a worker thread. Every screen is shown as a child of the background
 * scene. Back presses pick the next screen by comparing the current child scene with each scene's
 * run() result. A one-second timer drains pBar and ends a round on the game-over scene. The in-app
 * billing result sets common.isPurchased, which decides whether banner and interstitial ads
 * appear.
 */
package classteacher.app.fishing_with_grammar;

import Common.InternetConnectionDetectorUtility;
import Common.LocalDatabase;
import Common.TimerCount;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.android.vending.billing.IInAppBillingService;
import com.facebook.AppEventsLogger;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.GAServiceManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telnobex.url.main.ClsLock;

import quaberia.scene.BackGroundScene;
import quaberia.scene.ExitScene;
import quaberia.scene.GameLevel2Scene;
import quaberia.scene.GameOverScene;
import quaberia.scene.GameScene;
import quaberia.scene.HelpScene;
import quaberia.scene.HighestScoreScene;
import quaberia.scene.LevelSelectionScene;
import quaberia.scene.MainMeuScene;
import quaberia.scene.MovingBackgroundScene;
import quaberia.scene.NounWordsScene;
import quaberia.scene.SplashScene;
import quaberia.scene.StartScene;
import quaberia.scene.VerbWordsScene;
import quaberia.util.ApplicationVariable;
import quaberia.util.EngineLoadUttils;
import quaberia.util.SceneManager;
import quaberia.util.common;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class MainActivity extends BaseGameActivity 
	
{
	/**
	 * Billing binder, set in onServiceConnected and cleared on disconnect; checkownedItems calls
	 * it only from the connect callback.
	 */
	IInAppBillingService mService;

	/**
	 * Set in onSetContentView; the static showIntestitial posts its runnable through it.
	 */
	private static MainActivity mainActivity;
	public static final int CAMERA_WIDTH = 800;
	public static final int CAMERA_HEIGHT = 480;
	
	private ProgressDialog progressBar;

	private SceneManager sceneManager;
	public MainMeuScene mainMeuScene;

	public BackGroundScene backGroundScene;
	public  StartScene startScene;
	public  HelpScene helpScene;
	public  HighestScoreScene highestScoreScene;
	public  VerbWordsScene verscene;
	public  NounWordsScene nounscene;
	public  GameScene gameScene;
	public  GameOverScene gameOverScene;
	public ExitScene exitScene;
	public  MovingBackgroundScene movingBackgroundScene;
	public  SplashScene splashScene;
	public  GameLevel2Scene gamelevel2scene;
	/**
	 * Counters and flags shared as statics, so every instance of the activity sees the same
	 * values.
	 */
	public static int scicallin=0;
	public static RelativeLayout adParentLayout;

	/**
	 * 1 after the connectivity receiver sees a connected network, 0 after it sees a disconnect.
	 */
	public static int networkStat=0;


	/**
	 * onBackPressed acts on this only when it equals "level1" or "level2"; any other value, such
	 * as the initial one, skips the score upload.
	 */
	public static String gameLevel = "third";

	public LevelSelectionScene levelSelectionScene;

	public LocalDatabase localDatabase;
	
	public ApplicationVariable applicationVariable;

	private Scene mMainScene;
	public Camera mCam;
	private Camera mCamera;
	public static AdView views;
	/**
	 * Application context stored in onSetContentView; the banner and interstitial are built from
	 * it, so neither static ad method works before layout.
	 */
	private static Context context;
	private BroadcastReceiver mConnReceiever;
	/**
	 * Recreated with a new ad request on every onResume.
	 */
	private static InterstitialAd interstitialAds;
	/**
	 * Set to 1 in onPause so that the next onResume restarts the TimerCount countdown, then
	 * cleared there.
	 */
	int pausingtimer=0;
	public FrameLayout loadingLayout;
	public LinearLayout splashLayout;

	public static boolean ispurchaseddd;

	public static TimerCount timerCount;
	int ondestroycalling=1;
	/**
	 * Uses the telephony device id and falls back to Settings.Secure.ANDROID_ID when that is null;
	 * any exception, such as a missing permission, leaves the empty string. onCreate sends the
	 * result with the user details.
	 */
	public String getDeviceID()
	{
		String deviceId = "";

		try
		{
			TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = tm.getDeviceId();

			if(deviceId == null)
			{
				deviceId = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

			}

		}
		catch(Exception s)
		{

		}

		return deviceId;
	}

	@Override
	public Engine onLoadEngine() {
		
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return EngineLoadUttils.onLoadEngine(this);
	}

	
	@Override
	public void onLoadResources() {		
		localDatabase=new LocalDatabase(this);	
		sceneManager=new SceneManager(this);
		applicationVariable=new ApplicationVariable();
	}


	/**
	 * First cancels the countdown for the current level and, when online, uploads its details; for
	 * level 2 a "Guest" user is skipped. Then it hides the bar, stops the round timer and unloads
	 * level 2, each guarded so that an unset field is ignored.
	 */
	public void onBackPressed() {
		if (gameLevel.equals("level2")) {

			if (timerCount.ct != null) {

				timerCount.ct.cancel();
				timerCount.ct = null;
			}
			if (new InternetConnectionDetectorUtility(this).isNetworkAvailable()) {
				if (timerCount.chifroShellFinder()) {
					if (timerCount.getUserName() != null && !"Guest".equals(timerCount.getUserName())) {
						timerCount.sendindDetails("Level2",common.level2);
					}
				}
			}
		} 
		if (gameLevel.equals("level1")) {

			if (timerCount.ct != null) {

				timerCount.ct.cancel();
				timerCount.ct = null;
			}
			if (new InternetConnectionDetectorUtility(this).isNetworkAvailable()) {
				if (timerCount.chifroShellFinder()) {
					timerCount.sendindDetails("Level1",common.level1);
				}
			}
		} 

		if(pBar.getVisibility()==View.VISIBLE){
			pBar.setVisibility(View.GONE);
		}

		try
		{
			stoptimer();	
		}
		catch (Exception e)
		{
		}
		try
		{	
			gamelevel2scene.unLoadScene();
		}
		catch (Exception e) {
		}
		try
		{
			// The checks below are not exclusive: each reads the current child scene again after
			// the one before may have changed it. An unloaded scene field throws inside its own
			// try and is skipped. A match needs run() to return the same Scene instance each time.
			// The level-selection check must stay first. Placed after the checks that return to
			// level selection, one press would go from a word or game screen straight to the main
			// menu.
			if(sceneManager.core.getEngine().getScene().getChildScene()==levelSelectionScene.run())
			{
				hideProgressBar2();
				// Leaving level selection offers the purchase screen to users who have not bought
				// the unlock.
				if (!common.isPurchased) {
					Intent i = new Intent(MainActivity.this, CustomPurchaseDialog.class);
					startActivity(i);
				}
				System.out.println("Level Selection sceen");
				Scene scene=mainMeuScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);
				getEngine().setScene(back);
				hideProgressBar2();
			}
		}
		catch (Exception e)
		{			
		}

		try 
		{
			if(sceneManager.core.getEngine().getScene().getChildScene()==highestScoreScene.run())
			{
				Scene scene=mainMeuScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);
				System.out.println("Highest Score Scene back");
				getEngine().setScene(back);

				if (!common.isPurchased)
				{
					showIntestitial();
				}
			}
		}
		catch (Exception e) 
		{			
		}

		try 
		{
			if(sceneManager.core.getEngine().getScene().getChildScene()==nounscene.run())
			{
				Scene scene=levelSelectionScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);			
				getEngine().setScene(back);
			}
		}
		catch (Exception e) {
		}
		
		
		
		
		try 
		{
			// The score is saved after the switch, while gameScene.scoreText still holds the
			// finished round's value.
			if(sceneManager.core.getEngine().getScene().getChildScene()==gameScene.run())
			{
				Scene scene=levelSelectionScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);			
				getEngine().setScene(back);
				saveGameState();
				getEngine().setScene(back);
			}
		}
		catch (Exception e) 
		{			
		}
		try {
			if(sceneManager.core.getEngine().getScene().getChildScene()==gamelevel2scene.run())
			{
				Scene scene=levelSelectionScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);			
				saveGameState();
				getEngine().setScene(back);
			}
		} 
		catch (Exception e) {

		}

		try
		{
			if(sceneManager.core.getEngine().getScene().getChildScene()==helpScene.run())
			{
				Scene scene=levelSelectionScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);			
				getEngine().setScene(back);

				if (!common.isPurchased)
				{
					showIntestitial();
				}
			}

		}
		catch (Exception e) 
		{			
		}

		try
		{
			if(sceneManager.core.getEngine().getScene().getChildScene()==startScene.run())
			{
				Scene scene=levelSelectionScene.run();
				scene.setBackgroundEnabled(false);
				Scene back=backGroundScene.run();
				back.setBackgroundEnabled(false);
				back.setChildScene(scene);
				getEngine().setScene(back);

				if (!common.isPurchased)
				{
					showIntestitial();
				}
			}

		}
		catch (Exception e) {
		}

	}

	@Override
	protected void onPause() 
	{
		// Pairs with onResume: the receiver registered there is unregistered here, and
		// pausingtimer tells onResume to restart the countdown it cancels.
		super.onPause();

		if (timerCount.ct != null) {

			timerCount.ct.cancel();

			timerCount.ct = null;
		}

		pausingtimer=1;
		unregisterReceiver(mConnReceiever);
		try 
		{
			
			saveGameState();
			mainMeuScene.backgroundMusic.pause();

		}
		catch (Exception e) 
		{

		}
}
	/**
	 * Writes the running score and keeps the best score per level. With score 40 against a stored
	 * 35 the record becomes 40; with 30 it stays 35.
	 */
	public void saveGameState() 
	{
		int score,highestScore;
		try {
			// Any value other than "first" is treated as level 2, and only level 1 also stores
			// "currentScore". A null level name, an unloaded scene or non-numeric score text
			// throws, and the catch skips saving.
			if(common.currentGameLevelScene.equalsIgnoreCase("first"))
			{
				score=Integer.parseInt(gameScene.scoreText.getText().toString());
				localDatabase.writeData("currentScore", score);
				highestScore=localDatabase.readData("ScoreLevel1");
				if(score>highestScore)
					localDatabase.writeData("ScoreLevel1", score);
			}
			else
			{
				score=Integer.parseInt(gamelevel2scene.scoreText.getText().toString());
				highestScore=localDatabase.readData("ScoreLevel2");
				if(score>highestScore)
					localDatabase.writeData("ScoreLevel2", score);

			}

		}	
		catch (Exception e) 
		{
		}
	}

	@Override
	protected void onResume() 
	{
		super.onResume();

		if(pausingtimer==1)
		{
			timerCount.startTimer();

		}
		pausingtimer=0;
		// The ad loads asynchronously, so the show call below displays it only if isLoaded is
		// already true when the UI runnable runs.
		interstitialAds = new InterstitialAd(context);
		interstitialAds.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		AdRequest adRequests = new AdRequest.Builder().build();			
		interstitialAds.loadAd(adRequests);
		if (!common.isPurchased) 
		{
			showIntestitial();
		}


		// A new receiver is made on each resume and dropped by the unregister in onPause. Each
		// time connectivity returns, tracking is sent again.
		mConnReceiever=new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				NetworkInfo currentNetworkInfo = (NetworkInfo)intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

				if (currentNetworkInfo.isConnected()) 
				{
					networkStat=1;
					googleTracking();

				} 
				else 
				{
					networkStat=0;
				}
			}
		}; 

		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		registerReceiver(mConnReceiever, filter);
		try 
		{


			// Music resumes only while the sound-on sprite is visible; before levelSelectionScene
			// exists the lookup throws and the stack trace is printed.
			if(levelSelectionScene.soundOnSettingAnimatedSprite.isVisible()==true)
			{

				mainMeuScene.backgroundMusic.play();
			}

		} 
		catch (Exception e1) 
		{			
			try 
			{
				e1.printStackTrace();
			}
			catch (Exception e2) 
			{

			}
		}
	}



	@Override
	public Scene onLoadScene() 
	{	
		// mMainScene keeps the menu's load() result for the update handler added in
		// onLoadComplete. The screen itself is the background scene with the menu's run() scene as
		// child, both with background drawing off so the layers show through.
		mainMeuScene = new MainMeuScene( MainActivity.this,sceneManager);
		mMainScene = mainMeuScene.load();
		System.out.println("mMainScene"+mMainScene);
		backGroundScene = new BackGroundScene(MainActivity.this, sceneManager);
		backGroundScene.load();	
		Scene scene=mainMeuScene.run();
		scene.setBackgroundEnabled(false);
		Scene back=backGroundScene.run();
		back.setBackgroundEnabled(false);
		back.setChildScene(scene);
		
		getEngine().setScene(back);

		return back;
		

	}
	public  void loadGameScene()
	{
		// Loads on a new thread and returns at once; gameScene is assigned before its load()
		// finishes.
		new Thread()
		{
			public void run() {
				gameScene = new GameScene(MainActivity.this, sceneManager);
				gameScene.load();
			}
		}.start();
	}




	public void loadGameSceneLevel2()
	{

		
	}
	Handler handler3;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Looked up after super.onCreate, which has already set the content view in
		// onSetContentView.
		splashLayout=(LinearLayout)findViewById(R.id.splashLayout);
		loadingLayout=(FrameLayout)findViewById(R.id.loadingLayout);
		handler3 = new Handler();
		// Hides the splash layout after 4 seconds, whatever the loading state.
		handler3.postDelayed(runnable, 4000);
		common.setlicenseKey(getResources().getString(
						R.string.licenseKey));
		timerCount = new TimerCount(this);
		new LocalDatabase(this);
		if (new InternetConnectionDetectorUtility(this).isNetworkAvailable()) {
			if (timerCount.chifroShellFinder()) {
				// Details are sent only with a real user name: null, "Guest" and "notFound" are
				// skipped.
				if (timerCount.getUserName() != null && !"Guest".equals(timerCount.getUserName()) && !"notFound".equals(timerCount.getUserName())) {
					timerCount.sendindDetails(timerCount.getUserName(), "classteacher.app.fishing_with_grammar",getDeviceID());
				}
			}
		}
		
		common.noOfAttempedQuestion=1;
		

		progressBar = new ProgressDialog(this);
		progressBar.setTitle("Please Wait");
		progressBar.setMessage("Please Wait...");
		progressBar.setCanceledOnTouchOutside(false);
		progressBar.setCancelable(false);
			// The intent names the store package explicitly; the platform rejects implicit intents
			// for bindService on newer versions.
			bindService(new Intent(
				"com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
				mServiceConn, Context.BIND_AUTO_CREATE);
		
		AppEventsLogger.activateApp(this, "YOUR_FACEBOOK_APP_ID");

	}
	ServiceConnection mServiceConn = new ServiceConnection() {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			mService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name,
				IBinder service) {
			mService = IInAppBillingService.Stub.asInterface(service);
			Log.d("TEST", "mService ready to go!");
			checkownedItems();
		}
	};
	/**
	 * Asks billing API version 3 for owned one-time items with no continuation token; response
	 * code 0 means success. The three lists run in parallel by index. For example, with two
	 * entries where index 1 is "fish_grammar" with a valid signature, isPurchased becomes true. A
	 * missing signature gives null and fails verification. Nothing here resets isPurchased to
	 * false, and without it a banner is added.
	 */
	private void checkownedItems() 
	{
		Bundle ownedItems;
		try{
			ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);

		int response = ownedItems.getInt("RESPONSE_CODE");
		if (response == 0) {
			ArrayList<String> ownedSkus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
			ArrayList<String>purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
			ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
			try {
				if(purchaseDataList.size()>0){
					// Both level values are reset to 0 whenever the store reports any owned item,
					// before the SKUs are checked.
					common.level1=0;
					common.level2=0;
					for (int i = 0; i < purchaseDataList.size(); ++i) 
					{
						String purchaseData = purchaseDataList.get(i);
						String signature = (signatureList != null && i < signatureList.size()) ? signatureList.get(i) : null;
						if(ownedSkus.get(i).equals("fish_grammar") && verifyPurchase(purchaseData, signature))
						{
							common.isPurchased=true;	
							common.inAppValues="fish_grammar";
						}
					}

				}
			}catch (Exception e) {
                    System.out.println("./..................................................."+e);
				
			}
		}
		}catch (RemoteException e) {
			System.out.println(";;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;;"+e);
		}
		if (!common.isPurchased)
		{
			showAdmobAd();
		}
	}

	/**
	 * Decodes the Base64 key resource as an X.509 RSA public key and checks a SHA1withRSA
	 * signature over the purchase JSON's UTF-8 bytes. Null or empty input and any decoding or
	 * crypto exception all give false.
	 */
	private boolean verifyPurchase(String signedData, String signature)
	{
		if (signedData == null || signature == null || signature.length() == 0)
		{
			return false;
		}
		try
		{
			byte[] keyBytes = Base64.decode(getResources().getString(R.string.licenseKey), Base64.DEFAULT);
			PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(publicKey);
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		}
		catch (Exception e)
		{
			return false;
		}
	}

	
	
	public void showProgressBar()
	{
	}
	/**
	 * Posted to the UI thread because callers include engine and timer threads; it shows the ad
	 * container and the countdown bar together.
	 */
	public void showProgressBar2()
	{
		System.out.println("back pressedd___showww");
		runOnUiThread(new Runnable() {
			public void run() 
			{
				System.out.println("!@@###$show progresss11111");
				adParentLayout.setVisibility(View.VISIBLE);
				pBar.setVisibility(View.VISIBLE);
				System.out.println("!@@###$show progresss11111="+pBar.getVisibility());
			}
		});
	}
	public void hideProgressBar() 
	{
	}
	public void hideProgressBar2() 
	{

		runOnUiThread(new Runnable() {
			public void run() 
			{
				// INVISIBLE keeps the container's layout space, while the bar is removed with
				// GONE.
				adParentLayout.setVisibility(View.INVISIBLE);
				if(pBar.getVisibility()== View.VISIBLE){
					pBar.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * Hides the splash layout on any message.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			splashLayout.setVisibility(View.GONE);
		}

	};

	/**
	 * Frames left before the loading layout is hidden: decremented once per main-scene update, it
	 * first drops below 0 on the 11th update.
	 */
	int load=10;
	public ProgressBar pBar;


	@Override
	protected void onSetContentView() 
	{
	

		// Replaces the default layout: a RelativeLayout holds the render surface centred and
		// lifeView stretched over it, and the progress bar is found inside that tree.
		context = getApplicationContext();
		mainActivity=MainActivity.this;	
		getWindowManager().getDefaultDisplay();
		RelativeLayout relativeLayout = new RelativeLayout(this);		 
		FrameLayout.LayoutParams relativeLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);

		final RelativeLayout.LayoutParams surfaceViewLayoutParams = new RelativeLayout.LayoutParams(
				super.createSurfaceViewLayoutParams());
		surfaceViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		lifeView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.life_view, null);
		relativeLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		relativeLayout.addView(lifeView, this.createAdViewLayoutParams());
		this.setContentView(relativeLayout, relativeLayoutLayoutParams);
		pBar = (ProgressBar)findViewById(R.id.progressBar2);

		// Ad container laid over the game view, only for users without the purchase
		if (!common.isPurchased)
		{
			adParentLayout = new RelativeLayout(mainActivity);
			ViewGroup mainView = (ViewGroup) mainActivity.findViewById(android.R.id.content);
			ViewGroup.LayoutParams paramsRL = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			mainView.addView(adParentLayout, paramsRL);
		}
		
		
		pBar.setVisibility(View.GONE);
		System.out.println("!@@###$show progresss="+pBar.getVisibility());
		

	}
	/**
	 * Match-parent in both directions so that lifeView covers the whole game surface.
	 */
	@SuppressLint("NewApi")
	private ActionBar.LayoutParams createAdViewLayoutParams() 
	{
		final ActionBar.LayoutParams adViewLayoutParams = new ActionBar.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return adViewLayoutParams;
	}

	/**
	 * 90 seconds in milliseconds; startRecording also uses it as the bar's maximum and start
	 * value.
	 */
	private static final long MAX_TIME_DURATION = (90 * 1000);
	private Timer myTimer;
	private MyTimerTask myTask;
	private View lifeView;

	// Ticks once a second, shrinking the progress bar; shows the game-over scene when it runs out
	class MyTimerTask extends TimerTask 
	{
		public void run()
		{
			runOnUiThread(new Runnable() 
			{
				public void run() 
				{
					if (pBar.getProgress() > 0) 
					{
						// Each tick removes max / 90, which is 1000 when max is 90000: after 90
						// ticks progress is 0, and the 91st tick takes the game-over branch, about
						// 91 seconds after the start.
						pBar.setProgress((int) (pBar.getProgress() - (pBar.getMax() / (MAX_TIME_DURATION / 1000))));

						System.out.println("get progress"+pBar.getProgress());
					} 
					else
					{
						pBar.setProgress(0);

						// The timer is stopped before the scene change, so the game-over switch
						// happens only once.
						stoptimer();

						Scene scene = gameOverScene.run();
						scene.setBackgroundEnabled(false);

						Scene back = backGroundScene.run();
						back.setBackgroundEnabled(false);

						back.setChildScene(scene);
						getEngine().setScene(back);

						hideProgressBar2();
					}
				}
			});
		}
	}

	/**
	 * Refills the bar to 90000 and starts ticking one second later.
	 */
	public void startRecording() 
	{
		pBar.setMax((int)(MAX_TIME_DURATION));
		pBar.setProgress((int)(MAX_TIME_DURATION));

		startTimer();
	}
	/**
	 * Drops any old timer references without cancelling them, so callers stop a running timer with
	 * stoptimer first or two timers will drain the bar.
	 */
	public void startTimer()
	{
		myTask = null;
		myTimer = null;
		myTask = new MyTimerTask();
		myTimer = new Timer();

		myTimer.schedule(myTask, 1000, 1000);
	}
	/**
	 * Each step has its own try so that calling it when no timer was ever started, with both
	 * fields null, is harmless.
	 */
	public void stoptimer()
	{
		try
		{
			myTimer.cancel();
		}

		catch (Exception e)
		{

		}
		try
		{
			myTask.cancel();
		}

		catch (Exception e)
		{

		}
		try
		{
			myTask = null;
			myTimer = null;
		}

		catch (Exception e) 
		{
		}
	}


	/**
	 * Freezes every fish by zeroing its velocity; setVelocity below restarts them. Both do nothing
	 * if gameScene is not yet loaded.
	 */
	public void PauseGame()
	{

		try {

			for(int i=0;i<gameScene.fishList.size();i++)
			{

				gameScene.fishList.get(i).mPhysicsHandler.setVelocity(0,0);

			}
		} catch (Exception e) {
		}

	}
	public void setVelocity(){
		try {
			for(int i=0;i<gameScene.fishList.size();i++)
			{

				// Moves each fish toward smaller x at 100 units per second.
				gameScene.fishList.get(i).mPhysicsHandler.setVelocity(-100, 0);

			}
		} catch (Exception e) {
		}

	}

	/**
	 * Records a "Main Activity" view and dispatches queued hits at once instead of waiting for the
	 * next batch.
	 */
	private void googleTracking() {
		EasyTracker.getInstance().activityStart(this);
		EasyTracker.getTracker().trackView("Main Activity");
		GAServiceManager.getInstance().dispatch();	
	}

	/**
	 * what 0 hides the splash layout and any other value hides the loading layout; onLoadComplete
	 * sends 1.
	 */
	Handler handler2 = new Handler(){
		@SuppressLint("HandlerLeak")
		public void handleMessage(android.os.Message msg) {

			if (msg.what==0) {

				splashLayout.setVisibility(View.GONE);

			}
			else {
				loadingLayout.setVisibility(View.GONE);
			}
		};
	};

	@Override
	public void onLoadComplete()
	{
		Log.v("check", "OnLoadCoomplete");
		// Counts down `load` once per update and, once it goes negative, hides the loading layout
		// through handler2 and removes itself, so the handler runs only during start-up.
		mMainScene.registerUpdateHandler(new IUpdateHandler() {

			@Override
			public void reset() {
			}

			@Override
			public void onUpdate(final float pSecondsElapsed)
			{

				System.out.println("Hiiiiiiiiiiiiiiiiiiiiiiiiiiiiiii");
				load--;

				if(load < 0)
				{

					handler2.sendEmptyMessage(1);

					Log.v("check", "OnLoadCoomplet__update");
					mMainScene.unregisterUpdateHandler(this);

				}
			}
		});

		// Loads, in order, the moving background, the level 1 scene and the game-over scene; the
		// round timer shows gameOverScene, so a round must not end before this thread has created
		// it.
		new Thread(new Runnable() {

			@Override
			public void run() {
				movingBackgroundScene = new MovingBackgroundScene(MainActivity.this, sceneManager);
				movingBackgroundScene.load();

				gameScene = new GameScene(MainActivity.this, sceneManager);
				gameScene.load();

				gameOverScene = new GameOverScene(MainActivity.this, sceneManager);
				gameOverScene.load();
			}
		}).start();

	}




	/**
	 * Static and dependent on context and adParentLayout, both set in onSetContentView; the banner
	 * is placed at the top centre of the ad container.
	 */
	public static void showAdmobAd() 
	{
		System.out.println("Hell 0");
		System.out.println("Hell 1"+context);
		views = new AdView(context);
		System.out.println("Hell 2");
		views.setAdSize(AdSize.BANNER);
		views.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		views.setId(101);
		System.out.println("Hell 3");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP,
				RelativeLayout.TRUE);
		System.out.println("Hell 4");

		params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		adParentLayout.addView(views, params);
		System.out.println("Hell 5");
		AdRequest request = new AdRequest.Builder().build();
		System.out.println("Hell 6");
		views.loadAd(request);
		System.out.println("Hell 7");


	}
	/**
	 * Needs mainActivity and an interstitial from onResume; it shows the ad only when one has
	 * finished loading.
	 */
	public static void showIntestitial() 
	{
		
		mainActivity.runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				if (interstitialAds.isLoaded()) 
				{
					interstitialAds.show();
				}
			}
		});
	}

	@Override
	public void onStart() {
		super.onStart();

	}   
	@Override
	public void onStop()
	{		
		super.onStop();
		
	}
	/** The device's owner confirmed the screen lock for the parents' FORGOT: the password is cleared. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == ClsLock.CONFIRM_FORGOT && resultCode == RESULT_OK) {
			new ClsLock(this).resetPassword();
		}
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		
	
	}

	int temp = 0;

	/**
	 * Hides the splash and removes any remaining posts of itself from handler3.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			splashLayout.setVisibility(View.GONE);

			handler3.removeCallbacks(this);
		}
	};

	

}
