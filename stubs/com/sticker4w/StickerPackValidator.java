// Stand-in for the com.sticker4w sticker library (not served): the pack rules of WhatsApp's sticker contract.
package com.sticker4w;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;

public class StickerPackValidator {
    static final int STICKER_SIZE = 512;
    static final int MAX_STICKER_BYTES = 100 * 1024;
    static final int MIN_STICKERS = 3;
    static final int MAX_STICKERS = 30;

    public void verifyStickerPackValidity(Context context, StickerPack stickerPack) {
        if (stickerPack.identifier.isEmpty() || stickerPack.name.isEmpty() || stickerPack.publisher.isEmpty()) {
            throw new IllegalStateException("identifier, name and publisher must be given");
        }
        int count = stickerPack.stickers.size();
        if (count < MIN_STICKERS || count > MAX_STICKERS) {
            throw new IllegalStateException("sticker pack " + stickerPack.identifier + " has " + count + " stickers, not 3 to 30");
        }
        StickerPackLoader loader = new StickerPackLoader();
        try {
            if (loader.fetchStickerAsset(stickerPack.identifier, stickerPack.trayImageFile, context.getContentResolver()).length == 0) {
                throw new IllegalStateException("tray image is empty: " + stickerPack.trayImageFile);
            }
            for (StickerPack.Sticker sticker : stickerPack.stickers) {
                byte[] bytes = loader.fetchStickerAsset(stickerPack.identifier, sticker.imageFileName, context.getContentResolver());
                if (bytes.length > MAX_STICKER_BYTES) {
                    throw new IllegalStateException(sticker.imageFileName + " is larger than 100 KB");
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (!"image/webp".equals(options.outMimeType) || options.outWidth != STICKER_SIZE || options.outHeight != STICKER_SIZE) {
                    throw new IllegalStateException(sticker.imageFileName + " is not a 512 x 512 WebP");
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot open a file of pack " + stickerPack.identifier, e);
        }
    }
}
