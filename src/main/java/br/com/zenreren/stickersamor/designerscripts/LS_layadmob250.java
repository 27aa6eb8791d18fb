/*
 * Places a block 250 scale units high spanning 0.5% to 99.5% of width and lays out its parts
 * against it: a corner label, a logo, an action button in the right half, heading and body labels
 * beside the logo, an image area and two left-aligned labels. Widths are computed from "padmob"
 * after it is sized, so the block must be set first. No scaleAll call runs, so sizes read back are
 * the views' current ones.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_layadmob250 {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("padmob").vw.setTop((int)((0) + (1.0) * scale));
views.get("padmob").vw.setHeight((int)((0) + (250.0) * scale));
views.get("padmob").vw.setLeft((int)((0) + (0.005) * width));
views.get("padmob").vw.setWidth((int)((0) + (0.995) * width - (0.005) * width));
views.get("lbad").vw.setTop((int)((0) + (3.0) * scale));
views.get("lbad").vw.setLeft((int)((0) + (4.0) * scale));
views.get("lbad").vw.setWidth(-2);
views.get("pnllogo").vw.setLeft((int)((0) + (0.013000000000000001) * width));
views.get("btnaction").vw.setLeft((int)((0) + (0.52) * width));
// The button starts at 52% of width, and its right edge stops 1.4% of width short of the block's
// width. With width 400 the block is 396 wide, so the button is (int)(396 - 5.6 - 208) = 182 wide.
views.get("btnaction").vw.setWidth((int)((0) + views.get("padmob").vw.getWidth() - (0.013999999999999999) * width - (0.52) * width));
// The bottom edge sits 6 scale units above the block's bottom, using the height set at the start.
views.get("btnaction").vw.setTop((int)((0) + views.get("padmob").vw.getHeight() - (6.0) * scale - views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.015) * width));
views.get("lbhead").vw.setWidth((int)(0 + views.get("padmob").vw.getWidth() - (15.0) * scale - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.015) * width)));
views.get("lbbody").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.015) * width));
views.get("lbbody").vw.setWidth((int)(0 + views.get("padmob").vw.getWidth() - (6.0) * scale - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.015) * width)));
views.get("pnlimage").vw.setLeft((int)((0) + (0.12) * width));
// Starts at 12% of width and is the block's width less 24% of width, so with width 400 it runs
// from 48 to 348.
views.get("pnlimage").vw.setWidth((int)((0) + views.get("padmob").vw.getWidth() - (0.12) * width - (0.12) * width));
views.get("lbprice").vw.setLeft((int)((0) + (0.012) * width));
views.get("lbstars").vw.setLeft((int)((0) + (0.012) * width));
}
}
