// Stand-in for the com.sticker4w sticker library (not served): reads the packs back through the sticker provider.
package com.sticker4w;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerPackLoader {
    public List<StickerPack> fetchStickerPacks(Context context) {
        ContentResolver resolver = context.getContentResolver();
        List<StickerPack> packs = new ArrayList<>();
        Uri metadata = StickerContentProvider.AUTHORITY_URI.buildUpon().appendPath(StickerContentProvider.METADATA).build();
        try (Cursor c = resolver.query(metadata, null, null, null, null)) {
            while (c.moveToNext()) {
                StickerPack pack = new StickerPack(text(c, StickerContentProvider.STICKER_PACK_IDENTIFIER), text(c, StickerContentProvider.STICKER_PACK_NAME),
                        text(c, StickerContentProvider.STICKER_PACK_PUBLISHER), text(c, StickerContentProvider.STICKER_PACK_ICON),
                        text(c, StickerContentProvider.PUBLISHER_EMAIL), text(c, StickerContentProvider.PUBLISHER_WEBSITE),
                        text(c, StickerContentProvider.PRIVACY_POLICY_WEBSITE), text(c, StickerContentProvider.LICENSE_AGREEMENT_WEBSITE),
                        text(c, StickerContentProvider.IMAGE_DATA_VERSION), c.getShort(c.getColumnIndexOrThrow(StickerContentProvider.AVOID_CACHE)) > 0);
                pack.androidPlayStoreLink = text(c, StickerContentProvider.ANDROID_APP_DOWNLOAD_LINK);
                pack.iosAppStoreLink = text(c, StickerContentProvider.IOS_APP_DOWNLOAD_LINK);
                packs.add(pack);
            }
        }
        for (StickerPack pack : packs) {
            Uri stickers = StickerContentProvider.AUTHORITY_URI.buildUpon().appendPath(StickerContentProvider.STICKERS).appendPath(pack.identifier).build();
            try (Cursor c = resolver.query(stickers, null, null, null, null)) {
                while (c.moveToNext()) {
                    String emojis = text(c, StickerContentProvider.STICKER_EMOJI);
                    pack.stickers.add(new StickerPack.Sticker(text(c, StickerContentProvider.STICKER_FILE_NAME),
                            emojis.isEmpty() ? new ArrayList<String>() : Arrays.asList(emojis.split(","))));
                }
            }
        }
        return packs;
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    public byte[] fetchStickerAsset(String identifier, String name, ContentResolver contentResolver) throws IOException {
        try (InputStream in = contentResolver.openInputStream(getStickerAssetUri(identifier, name))) {
            return readAll(in);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public Uri getStickerAssetUri(String identifier, String name) {
        return StickerContentProvider.AUTHORITY_URI.buildUpon().appendPath(StickerContentProvider.STICKERS_ASSET).appendPath(identifier).appendPath(name).build();
    }
}
