/* Stand-in for the ads SDK (served only as AARs): no ad is ever fetched or shown. */
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
