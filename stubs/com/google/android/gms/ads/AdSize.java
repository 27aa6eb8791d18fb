// Stand-in for Google's ads SDK: an ad's size in dips, with the adaptive flags that zza sets and reads.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
	private final int width;
	private final int height;
	private final String key;
	private boolean inlineAdaptive;
	private boolean anchoredAdaptive;
	private int inlineMaxHeight;
	private int anchoredHeight;

	public AdSize(int width, int height) {
		this(width, height, width + "x" + height + "_as");
	}
	AdSize(int width, int height, String key) {
		this.width = width;
		this.height = height;
		this.key = key;
	}
	/** Google's documented rule: 15% of the screen's height, at least 50 and at most 90 dips. */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int height = Math.max(50, Math.min(90, Math.round(dm.heightPixels / dm.density * 0.15f)));
		return zza.zzc(width, height);
	}
	public int getWidthInPixels(Context context) {
		return Math.round(width * context.getResources().getDisplayMetrics().density);
	}
	public int getHeightInPixels(Context context) {
		return Math.round(height * context.getResources().getDisplayMetrics().density);
	}
	@Override
	public String toString() {
		return key;
	}
	void zzc(boolean value) {
		inlineAdaptive = value;
	}
	void zzd(boolean value) {
		anchoredAdaptive = value;
	}
	void zzr(int value) {
		inlineMaxHeight = value;
	}
	void zzs(int value) {
		anchoredHeight = value;
	}
	boolean zzdu() {
		return inlineAdaptive;
	}
	boolean zzdv() {
		return anchoredAdaptive;
	}
	int zzdw() {
		return inlineMaxHeight;
	}
	/** Whether the size has no fixed dimensions: width and height both given as negative placeholders. */
	boolean zzdx() {
		return width < 0 && height < 0;
	}
	int zzdy() {
		return anchoredHeight;
	}
}
