/*
 * Exposes sticker-pack parsing and validation to B4A as ContentFileParser by handing each call to
 * a parser and validator created in Initialize. Initialize must run first, because both delegates
 * stay null until then.
 */
package de.torviro;

import anywheresoftware.b4a.BA;

import com.sticker4w.ContentFileParser;
import com.sticker4w.StickerContentProvider;
import com.sticker4w.StickerPack;
import com.sticker4w.StickerPackValidator;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@BA.Author("ExampleAuthor")
@BA.ShortName("ContentFileParser")
@BA.Version(0.2f)
public class ContentFileParserwrapper {
    private ContentFileParser parser;
    private StickerPackValidator validator;
    private BA ba;
    private String eventName;
    
    public static void LIBRARY_DOC() {
    }
    
    public void Initialize(final BA ba, final String eventName) {
        // The event name is lowercased with B4A's culture setting before being stored.
        this.eventName = eventName.toLowerCase(BA.cul);
        this.ba = ba;
        parser = new ContentFileParser();
        validator = new StickerPackValidator();
        BA.Log(StickerContentProvider.AUTHORITY_URI.toString());
    }
    
    public List<StickerPack> parseStickerPacks(final InputStream contentInputStream) throws IllegalStateException, IOException {
        return parser.parseStickerPacks(contentInputStream);
    }
    /**
     * Validation uses the context of the BA passed here, not the one stored by Initialize.
     */
    public void verifyStickerPackValidity(final BA ba, final StickerPack stickerPack) {
        validator.verifyStickerPackValidity(ba.context, stickerPack);
    }
    
}
