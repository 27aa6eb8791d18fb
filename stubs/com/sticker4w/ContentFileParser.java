// Stand-in for the com.sticker4w sticker library (not served): reads contents.json into sticker packs.
package com.sticker4w;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ContentFileParser {
    public List<StickerPack> parseStickerPacks(InputStream contentInputStream) throws IllegalStateException, IOException {
        try {
            JSONObject root = new JSONObject(new String(StickerPackLoader.readAll(contentInputStream), "UTF-8"));
            JSONArray packs = root.getJSONArray("sticker_packs");
            List<StickerPack> result = new ArrayList<>();
            for (int i = 0; i < packs.length(); i++) {
                JSONObject p = packs.getJSONObject(i);
                StickerPack pack = new StickerPack(required(p, "identifier"), required(p, "name"), required(p, "publisher"),
                        required(p, "tray_image_file"), p.optString("publisher_email"), p.optString("publisher_website"),
                        p.optString("privacy_policy_website"), p.optString("license_agreement_website"),
                        p.optString("image_data_version", "1"), p.optBoolean("avoid_cache"));
                pack.androidPlayStoreLink = root.optString("android_play_store_link");
                pack.iosAppStoreLink = root.optString("ios_app_store_link");
                JSONArray stickers = p.getJSONArray("stickers");
                for (int j = 0; j < stickers.length(); j++) {
                    JSONObject s = stickers.getJSONObject(j);
                    List<String> emojis = new ArrayList<>();
                    JSONArray e = s.optJSONArray("emojis");
                    for (int k = 0; e != null && k < e.length(); k++) {
                        emojis.add(e.getString(k));
                    }
                    pack.stickers.add(new StickerPack.Sticker(required(s, "image_file"), emojis));
                }
                result.add(pack);
            }
            return result;
        } catch (JSONException e) {
            throw new IOException("contents.json is malformed: " + e.getMessage(), e);
        }
    }

    private static String required(JSONObject o, String key) {
        String value = o.optString(key);
        if (value.isEmpty()) {
            throw new IllegalStateException(key + " is missing");
        }
        return value;
    }
}
