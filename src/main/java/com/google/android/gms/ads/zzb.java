package com.google.android.gms.ads;

import com.google.android.gms.common.Feature;

/** Feature descriptors used by the ads module. */
public final class zzb {

  /**
   * Version 1 of this feature; zzadq lists every feature the module declares.
   */
  public static final Feature zzadp =
      new Feature(/*name=*/ "additional_video_csi", /*version=*/ 1L);

  public static final Feature[] zzadq = {
    zzb.zzadp,
  };
}
