// Stand-in for the com.sticker4w sticker library (not served): a sticker pack as WhatsApp's sticker contract describes it.
package com.sticker4w;

import java.util.ArrayList;
import java.util.List;

public class StickerPack {
    public final String identifier;
    public final String name;
    public final String publisher;
    public final String trayImageFile;
    public final String publisherEmail;
    public final String publisherWebsite;
    public final String privacyPolicyWebsite;
    public final String licenseAgreementWebsite;
    public final String imageDataVersion;
    public final boolean avoidCache;
    public String androidPlayStoreLink = "";
    public String iosAppStoreLink = "";
    public List<Sticker> stickers = new ArrayList<>();

    public StickerPack(String identifier, String name, String publisher, String trayImageFile, String publisherEmail, String publisherWebsite,
                       String privacyPolicyWebsite, String licenseAgreementWebsite, String imageDataVersion, boolean avoidCache) {
        this.identifier = identifier;
        this.name = name;
        this.publisher = publisher;
        this.trayImageFile = trayImageFile;
        this.publisherEmail = publisherEmail;
        this.publisherWebsite = publisherWebsite;
        this.privacyPolicyWebsite = privacyPolicyWebsite;
        this.licenseAgreementWebsite = licenseAgreementWebsite;
        this.imageDataVersion = imageDataVersion;
        this.avoidCache = avoidCache;
    }

    public static class Sticker {
        public final String imageFileName;
        public final List<String> emojis;

        public Sticker(String imageFileName, List<String> emojis) {
            this.imageFileName = imageFileName;
            this.emojis = emojis;
        }
    }
}
