/*
 * Scales all views, then puts pnlab at the top, pbanner at the bottom with a height chosen by
 * screen size, psepara1 3*scale above pbanner, and clvsticker filling the space between pnlab and
 * psepara1.
 */
package br.com.zenreren.stickersamor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setLeft((int)((0*width)));
views.get("pnlab").vw.setWidth((int)((1*width)-(0*width)));
views.get("pnlab").vw.setHeight((int)((50.0*scale)));
views.get("ablabel").vw.setLeft((int)((views.get("btnhome").vw.getLeft() + views.get("btnhome").vw.getWidth())));
// ablabel begins at btnhome's right edge and runs to pnlab's right edge.
views.get("ablabel").vw.setWidth((int)((views.get("pnlab").vw.getWidth() - (views.get("btnhome").vw.getLeft() + views.get("btnhome").vw.getWidth()))));
// Banner height depends on the physical screen size
String _altura_banner;
// Here the threshold is 6.5: below it the banner is 52*scale, otherwise 92*scale.
if (LayoutBuilder.getScreenSize()<6.5) { 
_altura_banner = BA.NumberToString((52.0*scale));
}else {
_altura_banner = BA.NumberToString((92.0*scale));
};
views.get("pbanner").vw.setHeight((int)((Double.parseDouble(_altura_banner))));
views.get("pbanner").vw.setTop((int)((1*height)-views.get("pbanner").vw.getHeight()));
views.get("pbanner").vw.setLeft((int)((0*width)));
views.get("pbanner").vw.setWidth((int)((1*width)-(0*width)));
views.get("psepara1").vw.setLeft((int)((0*width)));
views.get("psepara1").vw.setWidth((int)((1*width)-(0*width)));
views.get("psepara1").vw.setTop((int)((views.get("pbanner").vw.getTop() - 3.0*scale - views.get("psepara1").vw.getHeight())));
views.get("clvsticker").vw.setTop((int)((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())));
// The height is psepara1's top minus pnlab's bottom, so psepara1 must already be placed.
views.get("clvsticker").vw.setHeight((int)((views.get("psepara1").vw.getTop() - (views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight()))));
views.get("plogo").vw.setLeft((int)((0.99*width-views.get("plogo").vw.getWidth())));
// plogo's right edge is at 99% of the width and its middle sits 7*scale above pnlab's bottom edge.
views.get("plogo").vw.setTop((int)((views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()-views.get("plogo").vw.getHeight()/(double)2 - 7.0*scale)));
return;
}
}
