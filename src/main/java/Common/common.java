/*
 * Holds app-wide static state: a license key behind a getter and setter, plus purchase, account
 * and in-app fields.
 */
package Common;

public abstract class common {
    private static String licenseKey = "";
    public static boolean isPurchased = false;
    public static boolean Account = false;
    public static String inAppValues = null;

    public static void setlicenseKey(String key)
    {
        licenseKey = key;
    }
    public static String getlicenseKey()
    {

        return licenseKey;
    }
}
