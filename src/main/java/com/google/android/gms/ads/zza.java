package com.google.android.gms.ads;

import com.google.android.gms.common.util.VisibleForTesting;

/**
 * Static entry points for creating {@link AdSize} instances and reading their package-level
 * properties.
 */
@VisibleForTesting
public final class zza {
  /**
   * Passes all three arguments straight to the AdSize constructor; no validation happens here.
   */
  public static AdSize zza(int width, int height, String key) {
    return new AdSize(width, height, key);
  }

  /** Creates a size with the {@code zzc} flag set and {@code maxHeight} passed to {@code zzr}. */
  public static AdSize zzb(int width, int maxHeight) {
    AdSize inlineSize = new AdSize(width, maxHeight);
    // The flag is set before zzr so the size is fully configured before it is returned.
    inlineSize.zzc(true);
    inlineSize.zzr(maxHeight);
    return inlineSize;
  }

  /** Creates a size with the {@code zzd} flag set and {@code maxHeight} passed to {@code zzs}. */
  public static AdSize zzc(int width, int maxHeight) {
    AdSize anchoredSize = new AdSize(width, maxHeight);
    anchoredSize.zzd(true);
    anchoredSize.zzs(maxHeight);
    return anchoredSize;
  }

  /**
   * These accessors only forward to package-level AdSize methods, exposing them outside the
   * package.
   */
  public static boolean zza(AdSize adSize) {
    return adSize.zzdx();
  }

  public static int zzb(AdSize adSize) {
    return adSize.zzdy();
  }

  public static boolean zzc(AdSize adSize) {
    return adSize.zzdu();
  }

  public static boolean zzd(AdSize adSize) {
    return adSize.zzdv();
  }

  public static int zze(AdSize adSize) {
    return adSize.zzdw();
  }
}
