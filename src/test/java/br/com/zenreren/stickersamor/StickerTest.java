/*
 * Checks the app's sticker content provider, the contents.json parser and the pack loader against
 * the assets shipped with the app. The provider test goes through Android's ContentResolver with
 * URIs built from AUTHORITY. The parser tests feed contents.json, or JSON written inline, to
 * ContentFileParserwrapper and pass each pack to verifyStickerPackValidity. The loader test reads
 * the same packs back through StickerPackLoaderwrapper. Each wrapper is initialized with ba()
 * before its first call, and every test relies on TestApp's per-test reset having registered the
 * provider under this authority.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import com.sticker4w.StickerContentProvider;
import com.sticker4w.StickerPack;

import de.torviro.ContentFileParserwrapper;
import de.torviro.StickerPackLoaderwrapper;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerTest extends TestApp {
    /**
     * Prefix of every URI queried here; its authority is the one TestApp registers the provider
     * under, so the resolver routes these calls to it.
     */
    private static final String AUTHORITY = "content://br.com.zenreren.stickersamor.stickercontentprovider";

    /**
     * Returns a whole asset file, used as the expected bytes when checking what the provider or
     * loader returns; try-with-resources closes the stream.
     */
    private static byte[] asset(String path) throws IOException {
        try (InputStream in = app().getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    @Test
    public void providerAnswersWhatsAppsQueries() throws Exception {
        ContentResolver resolver = app().getContentResolver();
        // The metadata listing must count 21 rows, the same 21 packs the parser test finds in
        // contents.json.
        try (Cursor all = resolver.query(Uri.parse(AUTHORITY + "/metadata"), null, null, null, null)) {
            assertEquals(21, all.getCount());
        }
        // Appending a pack identifier narrows the result to that pack; moveToFirst is needed
        // because a fresh cursor sits before its first row.
        try (Cursor one = resolver.query(Uri.parse(AUTHORITY + "/metadata/10"), null, null, null, null)) {
            one.moveToFirst();
            assertEquals("Pacote 10", one.getString(one.getColumnIndexOrThrow(StickerContentProvider.STICKER_PACK_NAME)));
            assertEquals("tray.png", one.getString(one.getColumnIndexOrThrow(StickerContentProvider.STICKER_PACK_ICON)));
        }
        // Pack 1 has 9 sticker rows, and moveToLast reads the ninth, whose file is 1-9.webp.
        try (Cursor stickers = resolver.query(Uri.parse(AUTHORITY + "/stickers/1"), null, null, null, null)) {
            assertEquals(9, stickers.getCount());
            stickers.moveToLast();
            assertEquals("1-9.webp", stickers.getString(stickers.getColumnIndexOrThrow(StickerContentProvider.STICKER_FILE_NAME)));
        }
        try (InputStream in = resolver.openInputStream(Uri.parse(AUTHORITY + "/stickers_asset/25/25-24.webp"))) {
            assertArrayEquals(asset("25/25-24.webp"), in.readAllBytes());
        }
        assertEquals("image/png", resolver.getType(Uri.parse(AUTHORITY + "/stickers_asset/1/tray.png")));
        // An unmatched path must throw IllegalArgumentException; fail() runs only if the query
        // returns normally.
        try {
            resolver.query(Uri.parse(AUTHORITY + "/other"), null, null, null, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void everyShippedPackParsesAndPassesTheRules() throws Exception {
        ContentFileParserwrapper parser = new ContentFileParserwrapper();
        parser.Initialize(ba(), "parser");
        // The last of the 21 packs, at index 20, is checked by name and by its 24 stickers.
        List<StickerPack> packs = parser.parseStickerPacks(app().getAssets().open("contents.json"));
        assertEquals(21, packs.size());
        assertEquals("Dia dos Namorados 2021", packs.get(20).name);
        assertEquals(24, packs.get(20).stickers.size());
        for (StickerPack pack : packs) {
            // Validation reports a broken pack by throwing, so finishing this loop means every
            // shipped pack passed.
            parser.verifyStickerPackValidity(ba(), pack);
        }
    }

    /**
     * Passes only if validation throws IllegalStateException with reason in its message; reason
     * also serves as the fail() text when validation wrongly succeeds.
     */
    private static void refused(ContentFileParserwrapper parser, StickerPack pack, String reason) {
        try {
            parser.verifyStickerPackValidity(ba(), pack);
            fail(reason);
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains(reason));
        }
    }

    @Test
    public void brokenPacksAndFilesAreRefused() throws Exception {
        ContentFileParserwrapper parser = new ContentFileParserwrapper();
        parser.Initialize(ba(), "parser");
        // Each case parses a fresh copy of pack 1, so one mutation never carries into the next.
        // Clearing from index 2 onward leaves exactly 2 stickers.
        StickerPack few = parser.parseStickerPacks(app().getAssets().open("contents.json")).get(0);
        few.stickers.subList(2, few.stickers.size()).clear();
        refused(parser, few, "has 2 stickers");
        StickerPack notWebp = parser.parseStickerPacks(app().getAssets().open("contents.json")).get(0);
        // Adding the tray PNG as a sticker file trips the format check, which wants a 512 x 512
        // WebP.
        notWebp.stickers.add(new StickerPack.Sticker("tray.png", notWebp.stickers.get(0).emojis));
        refused(parser, notWebp, "tray.png is not a 512 x 512 WebP");
        StickerPack missing = parser.parseStickerPacks(app().getAssets().open("contents.json")).get(0);
        // A sticker name with no asset behind it makes validation fail while opening files, not on
        // format.
        missing.stickers.set(0, new StickerPack.Sticker("none.webp", missing.stickers.get(0).emojis));
        refused(parser, missing, "cannot open a file of pack 1");
        // This pack has identifier, name, tray image and stickers but no publisher, and parsing
        // alone rejects it with this exact message.
        String noPublisher = "{\"sticker_packs\":[{\"identifier\":\"1\",\"name\":\"n\",\"tray_image_file\":\"t.png\",\"stickers\":[]}]}";
        try {
            parser.parseStickerPacks(new ByteArrayInputStream(noPublisher.getBytes("UTF-8")));
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("publisher is missing", expected.getMessage());
        }
        try {
            // Truncated JSON ends in IOException rather than IllegalStateException, so malformed
            // text and missing fields are told apart by exception type.
            parser.parseStickerPacks(new ByteArrayInputStream("{\"sticker_packs\":".getBytes("UTF-8")));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void loaderReadsPacksAndFilesThroughTheProvider() throws Exception {
        StickerPackLoaderwrapper loader = new StickerPackLoaderwrapper();
        loader.Initialize(ba(), "loader");
        // The loader must agree with the parser: 21 packs, the first named as below with 9
        // stickers.
        List<StickerPack> packs = loader.fetchStickerPacks();
        assertEquals(21, packs.size());
        assertEquals("Frases de Amor e Cantadas", packs.get(0).name);
        assertEquals(9, packs.get(0).stickers.size());
        // Emojis come back as strings; this one is U+2764 followed by U+FE0F.
        assertEquals("\u2764\ufe0f", packs.get(0).stickers.get(0).emojis.get(0));
        assertEquals(AUTHORITY + "/stickers_asset/2/2-3.webp", loader.getStickerAssetUri("2", "2-3.webp").toString());
        // The loader takes the resolver as an argument and returns the file's bytes, compared here
        // with the raw asset.
        assertArrayEquals(asset("2/tray.png"), loader.fetchStickerAsset("2", "tray.png", app().getContentResolver()));
    }
}
