/*
 * Calls scaleAll, stretches "psepara" across the full width from the left edge, and places
 * "ivlogoad" at 3% of width, with "lbtipo" starting 3% of width past the logo's right edge.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_cell_premium2 {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("psepara").vw.setLeft((int)((0) + 0 - 0));
views.get("psepara").vw.setWidth((int)((0) + (1) * width - 0 - 0));
views.get("ivlogoad").vw.setLeft((int)(0 + (width * 0.03)));
views.get("lbtipo").vw.setLeft((int)(0 + views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + width * 0.03));
// The right edge of "lbtipo" lands at 90% of width, whatever the logo size.
views.get("lbtipo").vw.setWidth((int)(0 + 0.9 * width - (views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + width * 0.03)));
}
}
