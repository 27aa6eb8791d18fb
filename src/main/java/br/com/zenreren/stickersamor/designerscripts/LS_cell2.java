/*
 * Lays out an ad cell. After the scaleAll call it centres three items at 18%, 50% and 82% of the
 * "pstickerad" width, places a logo with two labels to its right, and hangs one caption label
 * under each of the three items. Each caption copies the bottom edge of its item and widens the
 * item's span by a fixed share of the total width on both sides, so the items must be positioned
 * before the captions. A key absent from the map makes get return null, and the next call throws.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_cell2 {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivstickad2").vw.setLeft((int)((0) + (views.get("pstickerad").vw.getWidth() / 2.0d) - views.get("ivstickad2").vw.getWidth() / 2 + 0));
views.get("ivstickad1").vw.setLeft((int)((0) + (views.get("pstickerad").vw.getWidth() * 0.18) - views.get("ivstickad1").vw.getWidth() / 2));
views.get("ivstickad3").vw.setLeft((int)((0) + (views.get("pstickerad").vw.getWidth() *  0.82) - views.get("ivstickad3").vw.getWidth() / 2));
// Both labels below start 3% of width past the logo's right edge and end at 90% of width, so they
// get the same left and width.
views.get("ivlogoad").vw.setLeft((int)(0 + 0.03 * width));
views.get("lbtipo").vw.setLeft((int)(0 + views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + 0.03 * width));
views.get("lbtipo").vw.setWidth((int)(0 + 0.9 * width - (views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + 0.03 * width)));
views.get("lbinfoinstall").vw.setLeft((int)(0 + views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + 0.03 * width));
views.get("lbinfoinstall").vw.setWidth((int)(0 + 0.9 * width - (views.get("ivlogoad").vw.getLeft() + views.get("ivlogoad").vw.getWidth() + 0.03 * width)));
// Each caption's top is the bottom edge (top plus height) of its item. The items' tops are not set
// in this method, so these lines read whatever tops the items already carry.
views.get("lbad1").vw.setTop((int)(0 + views.get("ivstickad1").vw.getTop() + views.get("ivstickad1").vw.getHeight()));
views.get("lbad2").vw.setTop((int)(0 + views.get("ivstickad2").vw.getTop() + views.get("ivstickad2").vw.getHeight()));
views.get("lbad3").vw.setTop((int)(0 + views.get("ivstickad3").vw.getTop() + views.get("ivstickad3").vw.getHeight()));
// Left is the item's left minus 5% of width, and width is the item's width plus 10% of width, so
// the caption extends 5% of width past each side. With width 400, item left 50 and item width 80,
// this gives left 30 and width 120.
views.get("lbad1").vw.setLeft((int)((0) + (views.get("ivstickad1").vw.getLeft()) - (0.05) * width));
views.get("lbad1").vw.setWidth((int)(0 + views.get("ivstickad1").vw.getLeft() + views.get("ivstickad1").vw.getWidth() + (0.05) * width - (views.get("ivstickad1").vw.getLeft() - (0.05) * width)));
views.get("lbad2").vw.setLeft((int)((0) + (views.get("ivstickad2").vw.getLeft()) - (0.05) * width));
views.get("lbad2").vw.setWidth((int)(0 + views.get("ivstickad2").vw.getLeft() + views.get("ivstickad2").vw.getWidth() + (0.05) * width - (views.get("ivstickad2").vw.getLeft() - (0.05) * width)));
// The third caption uses 5.5% per side instead of 5%, adding 11% of width in total.
views.get("lbad3").vw.setLeft((int)((0) + (views.get("ivstickad3").vw.getLeft()) - (0.055) * width));
views.get("lbad3").vw.setWidth((int)(0 + views.get("ivstickad3").vw.getLeft() + views.get("ivstickad3").vw.getWidth() + (0.055) * width - (views.get("ivstickad3").vw.getLeft() - (0.055) * width)));
}
}
