/*
 * Builds a row 82 scale units high, inset two scale units from each side, with the logo and a
 * corner label at 0.5% of width, the action button pinned at the right, and heading and body
 * labels to the right of the logo.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_layadmob80 {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("pnladmob").vw.setHeight((int)((0) + (82.0) * scale));
views.get("pnladmob").vw.setLeft((int)((0) + (2.0) * scale));
views.get("pnladmob").vw.setWidth((int)((0) + (1.0) * width - (2.0) * scale - (2.0) * scale));
views.get("lbad").vw.setLeft((int)((0) + (0.005) * width));
views.get("lbad").vw.setWidth(-2);
views.get("pnllogo").vw.setLeft((int)((0) + (0.005) * width));
// The button's right edge is 4% of width inside the panel's width. Width 400, scale 2 and a button
// 80 wide give a panel 392 wide and a left of 392 - 16 - 80 = 296.
views.get("btnaction").vw.setLeft((int)(0 + views.get("pnladmob").vw.getWidth() - (0.04) * width - views.get("btnaction").vw.getWidth()));
views.get("lbhead").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.008) * width));
// The heading stops 1% of width before the button, so it reads the button's left set above. The
// body below ignores the button and runs to 1% of width before the panel's right edge.
views.get("lbhead").vw.setWidth((int)(0 + views.get("btnaction").vw.getLeft() - (0.01) * width - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.008) * width)));
views.get("lbbody").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.012) * width));
views.get("lbbody").vw.setWidth((int)(0 + views.get("pnladmob").vw.getWidth() - (0.01) * width - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.012) * width)));
}
}
