/*
 * Exposes sticker-pack loading to B4A as StickerPackLoader by forwarding each call to one loader
 * created in Initialize. Initialize must run first.
 */
package de.torviro;

import android.content.ContentResolver;
import android.net.Uri;

import anywheresoftware.b4a.BA;

import com.sticker4w.StickerPack;
import com.sticker4w.StickerPackLoader;

import java.io.IOException;
import java.util.List;

@BA.ShortName("StickerPackLoader")
public class StickerPackLoaderwrapper{
    private StickerPackLoader loader;
    private BA ba;
    private String eventName;
    
    public static void LIBRARY_DOC() {
        
    }
    
    public void Initialize(final BA ba, final String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        loader = new StickerPackLoader();
    }
    
    public List<StickerPack> fetchStickerPacks()
    {
        // The Android context comes from the BA that Initialize stored.
        return loader.fetchStickerPacks(ba.context);
    }
    
    /**
     * The caller supplies the ContentResolver; it is not taken from the stored BA.
     */
    public byte[] fetchStickerAsset(final String identifier, final String name, final ContentResolver contentResolver) throws IOException {
        return loader.fetchStickerAsset(identifier, name, contentResolver);
    }
    public Uri getStickerAssetUri(final String identifier, final String name) {
        return loader.getStickerAssetUri(identifier, name);
    }
    
}
