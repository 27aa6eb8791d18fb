/*
 * Scales all views, then makes b4aloadingindicator1 a square whose side is 30% of the screen
 * width, for example 324 by 324 when the width is 1080.
 */
package br.com.zenreren.stickersamor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_load {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("b4aloadingindicator1").vw.setWidth((int)((0.3*width)));
views.get("b4aloadingindicator1").vw.setHeight((int)(views.get("b4aloadingindicator1").vw.getWidth()));
return;
}
}
