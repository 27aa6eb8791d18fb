/*
 * Positions the views of one sticker cell by key: after the scaleAll call on all entries, it
 * spreads five items across the width of "pstickers", lays out a logo with two labels beside it,
 * and pins "lbpacote" near the top-right corner. Several settings read back positions written a
 * few lines earlier, so the order of the calls matters. A key missing from the map makes get
 * return null, and the call that follows throws.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_cell1 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// This item and the four below are centred at 50%, 10%, 30%, 70% and 90% of the "pstickers" width:
// each left is that point minus half the item's own width. With a width of 500 and an item 60 wide
// at 10%, left is 50 - 30 = 20.
views.get("ivstick3").vw.setLeft((int)(0 + views.get("pstickers").vw.getWidth() / 2.0d - views.get("ivstick3").vw.getWidth() / 2 + 0));
views.get("ivstick1").vw.setLeft((int)((0) + (views.get("pstickers").vw.getWidth() * 0.1) - views.get("ivstick1").vw.getWidth() / 2));
views.get("ivstick2").vw.setLeft((int)((0) + (views.get("pstickers").vw.getWidth() * 0.3) - views.get("ivstick2").vw.getWidth() / 2));
views.get("ivstick4").vw.setLeft((int)((0) + (views.get("pstickers").vw.getWidth() * 0.7) - views.get("ivstick4").vw.getWidth() / 2));
views.get("btnstickers1").vw.setLeft((int)((0) + (views.get("pstickers").vw.getWidth() * 0.9) - views.get("btnstickers1").vw.getWidth() / 2));
views.get("ivlogo").vw.setLeft((int)((0) + (width * 0.035) + 0));
// Depends on "ivlogo" being placed on the line above: the label starts 4% of width past the logo's
// right edge and its width runs to 90% of width. With width 400, logo left 14 and logo width 50,
// it starts at 80 and is 280 wide.
views.get("lbtipo").vw.setLeft((int)(0 + views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + width * 0.04));
views.get("lbtipo").vw.setWidth((int)(0 + width * 0.9 - (views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + width * 0.04)));
// Same start as "lbtipo", but its right edge stops at 78% of width instead of 90%, so in the
// example above it is 232 wide.
views.get("lbinfo").vw.setLeft((int)(0 + views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + width * 0.04));
views.get("lbinfo").vw.setWidth((int)(0 + width * 0.78 - (views.get("ivlogo").vw.getLeft() + views.get("ivlogo").vw.getWidth() + width * 0.04)));
// The top is set first because the left reads it back: the gap to the right edge of "pstickers"
// equals the gap from the top. Height 600 gives top (int)16.2 = 16, and with "pstickers" 500 wide
// and the label 100 wide the left is 500 - 16 - 100 = 384.
views.get("lbpacote").vw.setTop((int)((0) + (height * 0.027000000000000003) - 0));
views.get("lbpacote").vw.setLeft((int)((0) + (views.get("pstickers").vw.getWidth()) - views.get("lbpacote").vw.getTop() - views.get("lbpacote").vw.getWidth()));
}
}
