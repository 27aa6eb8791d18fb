// Stand-in for Google's ads SDK (no ad service can be had here): the one setting this app makes.
package com.google.android.gms.ads;

public class MobileAds {
	private static boolean appMuted;

	public static void setAppMuted(boolean muted) {
		appMuted = muted;
	}
	public static boolean isAppMuted() {
		return appMuted;
	}
}
