/*
 * Process-wide static state: a license key with accessors, a purchase flag, level counters, the
 * current level scene name and an attempted-question counter.
 */
package quaberia.util;

public abstract class common {

	private static String licenseKey="";
	public static boolean isPurchased = false;
	
	
	
	public static void setlicenseKey(String mString)
	{	
		licenseKey= mString;
	}
	
	public static String getlicenseKey() {
		return licenseKey;
	}
	
	
	public static int level1 = 0; 
	public static int level2 = 0;
	public static String currentGameLevelScene = "first";
	
	public static String inAppValues = null;
	
	public static int noOfAttempedQuestion = 1;
	
}
