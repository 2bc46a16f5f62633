package quaberia.util;

import android.app.Application;

/**
 * One instance of this Application subclass exists per app process, so every activity reads the
 * same flags. The values live only in memory and reset to 0 when the process restarts.
 */
public class ApplicationVariable extends Application{

	/**
	 * All flags start at 0. The fields are public, so direct writes and the setters below change
	 * the same value.
	 */
	public int loadGameScene = 0;
	public int loadMainMenuScene = 0;
	public int loadLevelSelectionScene=0;
	public int inApp = 0;
	public int nounWordScene = 0;
	public int gameScene1 = 0;
	public int scoreScene = 0;
	public int exitScene = 0;
	public int starScene = 0;
	public int helpScene = 0;
	
	/**
	 * @return the loadMainMenuScene
	 */
	public int getLoadMainMenuScene() {
		return loadMainMenuScene;
	}
	/**
	 * @param loadMainMenuScene the loadMainMenuScene to set
	 */
	public void setLoadMainMenuScene(int loadMainMenuScene) {
		this.loadMainMenuScene = loadMainMenuScene;
	}
	/**
	 * @return the loadLevelSelectionScene
	 */
	public int getLoadLevelSelectionScene() {
		return loadLevelSelectionScene;
	}
	/**
	 * @param loadLevelSelectionScene the loadLevelSelectionScene to set
	 */
	public void setLoadLevelSelectionScene(int loadLevelSelectionScene) {
		this.loadLevelSelectionScene = loadLevelSelectionScene;
	}
	/**
	 * @return the inApp
	 */
	public int getInApp() {
		return inApp;
	}
	/**
	 * @param inApp the inApp to set
	 */
	public void setInApp(int inApp) {
		this.inApp = inApp;
	}
	/**
	 * @return the nounWordScene
	 */
	public int getNounWordScene() {
		return nounWordScene;
	}
	/**
	 * @param nounWordScene the nounWordScene to set
	 */
	public void setNounWordScene(int nounWordScene) {
		this.nounWordScene = nounWordScene;
	}
	/**
	 * @return the gameScene1
	 */
	public int getGameScene1() {
		return gameScene1;
	}
	/**
	 * @param gameScene1 the gameScene1 to set
	 */
	public void setGameScene1(int gameScene1) {
		this.gameScene1 = gameScene1;
	}
	/**
	 * @return the scoreScene
	 */
	public int getScoreScene() {
		return scoreScene;
	}
	/**
	 * @param scoreScene the scoreScene to set
	 */
	public void setScoreScene(int scoreScene) {
		this.scoreScene = scoreScene;
	}
	/**
	 * @return the exitScene
	 */
	public int getExitScene() {
		return exitScene;
	}
	/**
	 * @param exitScene the exitScene to set
	 */
	public void setExitScene(int exitScene) {
		this.exitScene = exitScene;
	}
	/**
	 * @return the starScene
	 */
	public int getStarScene() {
		return starScene;
	}
	/**
	 * @param starScene the starScene to set
	 */
	public void setStarScene(int starScene) {
		this.starScene = starScene;
	}
	/**
	 * @return the helpScene
	 */
	public int getHelpScene() {
		return helpScene;
	}
	/**
	 * @param helpScene the helpScene to set
	 */
	public void setHelpScene(int helpScene) {
		this.helpScene = helpScene;
	}
	/**
	 * @return the loadGameScene
	 */
	public int getLoadGameScene() {
		return loadGameScene;
	}
	/**
	 * @param loadGameScene the loadGameScene to set
	 */
	public void setLoadGameScene(int loadGameScene) {
		this.loadGameScene = loadGameScene;
	}	
}
