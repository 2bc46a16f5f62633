/*
 * Shared constants: the preference file name and resume key, the score limits for three levels,
 * and a fish velocity for each of two levels.
 */
package quaberia.util;

public class Constants {
	
	public static final String SHAREDPREFRENCE_NAME 		= "myprefrence";
	
	//**** shared preference ***
	public static final String CAN_GAME_RESUME_MSG 			= "No game in resume mode...";
	public static final String CAN_GAME_RESUME 				= "canGameResume";
	
	//							Score Level system
	public static final int FIRST_LEVEL_SCORE_LIMIT = 100;
	public static final int SECOND_LEVEL_SCORE_LIMIT = 200;
	public static final int THIRD_LEVEL_SCORE_LIMIT = 300;
	
	//							Velocity of Fish
	public static final int FISH_VELOCITY_LEVEL1 = -200;
	/**
	 * Both velocities are negative, and level two's is larger in magnitude by 50.
	 */
	public static final int FISH_VELOCITY_LEVEL2 = -250;	

}
