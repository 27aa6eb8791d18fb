/*
 * Checks behavior inside the bundled ad and messaging libraries: the size builders in zza set
 * flags that zza reads back, zzb lists one feature, and zze hands messages to the callback it was
 * given.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.zza;
import com.google.android.gms.ads.zzb;
import com.google.android.gms.internal.firebase_iid.zze;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class GoogleTest extends TestApp {
    @Test
    public void adaptiveSizesCarryTheirFlags() {
        // zzb(320,120) gives a size that zzc flags and from which zze reads 120; zzc(300,60) is
        // flagged by zzd instead, and zzb reads 60 from it.
        AdSize inline = zza.zzb(320, 120);
        assertTrue(zza.zzc(inline));
        assertFalse(zza.zzd(inline));
        assertEquals(120, zza.zze(inline));
        AdSize anchored = zza.zzc(300, 60);
        assertTrue(zza.zzd(anchored));
        assertFalse(zza.zzc(anchored));
        assertEquals(60, zza.zzb(anchored));
        assertFalse(zza.zza(anchored));
        // Among the sizes tried here, only the one built from -3, -4 and "fluid" makes zza answer
        // true.
        assertTrue(zza.zza(zza.zza(-3, -4, "fluid")));
    }

    @Test
    public void featureListNamesAdditionalVideoCsi() {
        assertEquals(1, zzb.zzadq.length);
        assertEquals("additional_video_csi", zzb.zzadq[0].getName());
        assertEquals(1L, zzb.zzadq[0].getVersion());
    }

    @Test
    public void tracedHandlerDispatchesItsMessages() {
        final List<Integer> handled = new ArrayList<>();
        zze handler = new zze(Looper.getMainLooper(), msg -> handled.add(msg.what));
        handler.sendMessage(Message.obtain(handler, 7));
        // sendMessage only queues the message; idle runs the main looper so the callback records
        // what 7.
        idle();
        assertEquals(1, handled.size());
        assertEquals(7, (int) handled.get(0));
    }
}
