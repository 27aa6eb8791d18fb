/*
 * Arranges a cell inside "pnlfigdia": a right-aligned "ivseta" with "lbdia1" to its left, and a
 * square "ivfigdia" centred in the panel at three quarters of its height, with "ivseta" then
 * matched to the label's vertical span.
 */
package br.com.zenreren.stickersamor.designerscripts;

public class LS_cell_dia {
	
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("ivseta").vw.setLeft((int)(0 + views.get("pnlfigdia").vw.getWidth() - (0.01) * width - views.get("ivseta").vw.getWidth()));
// Reads the left of "ivseta" set on the line above, so the two must stay in this order; the label
// ends 0.5% of width before it.
views.get("lbdia1").vw.setLeft((int)(0 + views.get("ivseta").vw.getLeft() - (0.005) * width - views.get("lbdia1").vw.getWidth()));
views.get("ivfigdia").vw.setHeight((int)(0 + views.get("pnlfigdia").vw.getHeight() * 0.75));
// Width copies the height just set, making the item square. With a panel 120 high it becomes 90 by
// 90, and its top is 60 - 45 = 15.
views.get("ivfigdia").vw.setWidth((int)(0 + views.get("ivfigdia").vw.getHeight()));
views.get("ivfigdia").vw.setTop((int)((0) + (views.get("pnlfigdia").vw.getHeight() / 2.0d) - views.get("ivfigdia").vw.getHeight() / 2));
views.get("ivfigdia").vw.setLeft((int)((0) + (views.get("pnlfigdia").vw.getWidth() / 2.0d) - views.get("ivfigdia").vw.getWidth() / 2));
views.get("ivseta").vw.setTop((int)(0 + views.get("lbdia1").vw.getTop()));
// The expression reduces to the label's height, so "ivseta" spans exactly the label's top to
// bottom.
views.get("ivseta").vw.setHeight((int)(0 + views.get("lbdia1").vw.getTop() + views.get("lbdia1").vw.getHeight() - views.get("lbdia1").vw.getTop()));
}
}
