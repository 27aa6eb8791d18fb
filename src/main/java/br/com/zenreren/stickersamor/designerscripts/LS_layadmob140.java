/*
 * Sizes a panel 140 scale units high, one scale unit in from each side, and places its contents
 * relative to it: a label near the top-left corner, a logo and an action button at 1.5% of width,
 * the button at the panel bottom, and heading and body labels to the logo's right. No scaleAll
 * call runs here, so sizes read back are those the views already have.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_layadmob140 {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
views.get("pnladmob").vw.setLeft((int)((0) + (1.0) * scale));
views.get("pnladmob").vw.setWidth((int)((0) + (1.0) * width - (1.0) * scale - (1.0) * scale));
views.get("pnladmob").vw.setHeight((int)((0) + (140.0) * scale));
views.get("lbad").vw.setTop((int)((0) + (3.0) * scale));
views.get("lbad").vw.setLeft((int)((0) + (3.0) * scale));
views.get("lbad").vw.setWidth(-2);
views.get("pnllogo").vw.setLeft((int)((0) + (0.015) * width + 0));
views.get("btnaction").vw.setLeft((int)((0) + (0.015) * width + 0));
// The width subtracts 1.5% of width twice, giving equal margins on both sides. With width 400 and
// scale 2, the panel is 396 wide, and the button starts at 6 and is 384 wide.
views.get("btnaction").vw.setWidth((int)((0) + views.get("pnladmob").vw.getWidth() - (0.015) * width - (0.015) * width - 0));
// The bottom edge sits 6 scale units above the panel bottom. This needs the panel height set
// earlier, e.g. 280 at scale 2.
views.get("btnaction").vw.setTop((int)((0) + views.get("pnladmob").vw.getHeight() - (6.0) * scale - views.get("btnaction").vw.getHeight()));
views.get("lbhead").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.016) * width));
views.get("lbhead").vw.setWidth((int)(0 + views.get("pnladmob").vw.getWidth() - (20.0) * scale - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.016) * width)));
views.get("lbbody").vw.setLeft((int)(0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.016) * width));
// The body's right edge lines up with the button's right edge, so the button must be sized before
// this line.
views.get("lbbody").vw.setWidth((int)(0 + (views.get("btnaction").vw.getLeft() + views.get("btnaction").vw.getWidth()) - (0 + views.get("pnllogo").vw.getLeft() + (views.get("pnllogo").vw.getWidth()) + (0.016) * width)));
}
}
