/*
 * Sets the size of "ivsepara" from the scale and centres it horizontally, 10 scale units from the
 * top.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_laysepara {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("ivsepara").vw.setTop((int)((0) + (10.0) * scale));
views.get("ivsepara").vw.setWidth((int)((0) + (170.0) * scale));
// Reads the width set on the line above. At scale 2 and width 400 the item is 340 wide, and left
// is 200 - 170 = 30.
views.get("ivsepara").vw.setLeft((int)((0) + (0.5) * width - views.get("ivsepara").vw.getWidth() / 2));
views.get("ivsepara").vw.setHeight((int)((0) + (20.0) * scale));
}
}
