// Stand-in for the com.sticker4w sticker library (not served): the content provider that WhatsApp queries,
// following WhatsApp's published sticker-provider contract, over the packs in assets/contents.json.
package com.sticker4w;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerContentProvider extends ContentProvider {
    public static final String STICKER_PACK_IDENTIFIER = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON = "sticker_pack_icon";
    public static final String ANDROID_APP_DOWNLOAD_LINK = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String STICKER_FILE_NAME = "sticker_file_name";
    public static final String STICKER_EMOJI = "sticker_emoji";
    static final String METADATA = "metadata";
    static final String STICKERS = "stickers";
    static final String STICKERS_ASSET = "stickers_asset";
    private static final int METADATA_CODE = 1;
    private static final int METADATA_SINGLE_CODE = 2;
    private static final int STICKERS_CODE = 3;
    private static final int STICKERS_ASSET_CODE = 4;

    /** content://authority, as the manifest gives it; set when the provider is created. */
    public static Uri AUTHORITY_URI;
    private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    private List<StickerPack> packs;

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        AUTHORITY_URI = new Uri.Builder().scheme("content").authority(info.authority).build();
        matcher.addURI(info.authority, METADATA, METADATA_CODE);
        matcher.addURI(info.authority, METADATA + "/*", METADATA_SINGLE_CODE);
        matcher.addURI(info.authority, STICKERS + "/*", STICKERS_CODE);
        matcher.addURI(info.authority, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    private synchronized List<StickerPack> packs() {
        if (packs == null) {
            try (InputStream in = getContext().getAssets().open("contents.json")) {
                packs = new ContentFileParser().parseStickerPacks(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read contents.json", e);
            }
        }
        return packs;
    }

    private StickerPack pack(String identifier) {
        for (StickerPack p : packs()) {
            if (p.identifier.equals(identifier)) {
                return p;
            }
        }
        throw new IllegalArgumentException("no sticker pack " + identifier);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return metadata(packs());
            case METADATA_SINGLE_CODE:
                return metadata(java.util.Collections.singletonList(pack(uri.getLastPathSegment())));
            case STICKERS_CODE:
                MatrixCursor c = new MatrixCursor(new String[] {STICKER_FILE_NAME, STICKER_EMOJI});
                for (StickerPack.Sticker s : pack(uri.getLastPathSegment()).stickers) {
                    c.addRow(new Object[] {s.imageFileName, TextUtils.join(",", s.emojis)});
                }
                return c;
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    private static Cursor metadata(List<StickerPack> list) {
        MatrixCursor c = new MatrixCursor(new String[] {STICKER_PACK_IDENTIFIER, STICKER_PACK_NAME, STICKER_PACK_PUBLISHER, STICKER_PACK_ICON,
                ANDROID_APP_DOWNLOAD_LINK, IOS_APP_DOWNLOAD_LINK, PUBLISHER_EMAIL, PUBLISHER_WEBSITE, PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE, IMAGE_DATA_VERSION, AVOID_CACHE});
        for (StickerPack p : list) {
            c.addRow(new Object[] {p.identifier, p.name, p.publisher, p.trayImageFile, p.androidPlayStoreLink, p.iosAppStoreLink,
                    p.publisherEmail, p.publisherWebsite, p.privacyPolicyWebsite, p.licenseAgreementWebsite, p.imageDataVersion,
                    p.avoidCache ? 1 : 0});
        }
        return c;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws java.io.FileNotFoundException {
        if (matcher.match(uri) != STICKERS_ASSET_CODE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        try {
            return getContext().getAssets().openFd(segments.get(1) + "/" + segments.get(2));
        } catch (IOException e) {
            throw new java.io.FileNotFoundException(uri.toString());
        }
    }

    @Override
    public String getType(Uri uri) {
        String authority = AUTHORITY_URI.getAuthority();
        switch (matcher.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + METADATA;
            case METADATA_SINGLE_CODE:
                return "vnd.android.cursor.item/vnd." + authority + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + authority + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
