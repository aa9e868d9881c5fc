// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it shows and loads no real ad.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize SMART_BANNER = new AdSize();
}
