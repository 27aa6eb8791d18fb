/*
 * Only scales every view by LayoutBuilder at rate 0.3; no view gets an explicit position or size
 * here.
 */
package br.com.zenreren.stickersamor.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchtemplate {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
return;
}
}
