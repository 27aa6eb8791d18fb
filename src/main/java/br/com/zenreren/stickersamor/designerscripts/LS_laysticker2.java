/*
 * Lays out one screen in two groups of views for a given width, height and scale. After every view
 * is scaled, the first group stacks pnlab, pinfo and pcontent from the top, puts btnwhatsstk and
 * pb1 under pcontent, and pins pbanner2 to the bottom with pnlrodape just above it. The second
 * group centers pnlbotoes2 in pcompartilha and places its children around a banner height chosen
 * by screen size. Many lines read sizes set by earlier lines, so statement order matters.
 */
package br.com.zenreren.stickersamor.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laysticker2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling runs first because each explicit size below overwrites its result; every name read from
// views must be present, or get returns null and the field access throws NullPointerException.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)((1*width)-(0*width)));
views.get("pnlab").vw.setHeight((int)((50.0*scale)));
views.get("pcontent").vw.setWidth((int)((1*width)-(0*width)));
views.get("pinfo").vw.setWidth((int)((1*width)-(0*width)));
views.get("pnlrodape").vw.setWidth((int)((1*width)-(0*width)));
views.get("pinfo").vw.setTop((int)((views.get("pnlab").vw.getTop() + views.get("pnlab").vw.getHeight())));
views.get("pcontent").vw.setTop((int)((views.get("pinfo").vw.getTop() + views.get("pinfo").vw.getHeight())));
// pcontent gets the height left after pnlab, pinfo, btnwhatsstk and a 99*scale allowance;
// btnwhatsstk's height here is the scaled one, since this method never sets it.
views.get("pcontent").vw.setHeight((int)((1*height)-((views.get("pnlab").vw.getHeight() + views.get("pinfo").vw.getHeight()) + views.get("btnwhatsstk").vw.getHeight()+99.0*scale)));
views.get("btnwhatsstk").vw.setLeft((int)((0.08*width)));
views.get("btnwhatsstk").vw.setWidth((int)((0.92*width)-(0.08*width)));
views.get("btnwhatsstk").vw.setTop((int)((views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight())+6.0*scale));
views.get("pb1").vw.setLeft((int)((0*width)));
views.get("pb1").vw.setWidth((int)((1*width)-(0*width)));
views.get("pb1").vw.setTop((int)((views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight())));
views.get("pbanner2").vw.setLeft((int)((0*width)));
views.get("pbanner2").vw.setWidth((int)((1*width)-(0*width)));
views.get("pbanner2").vw.setHeight((int)((83.0*scale)));
// Pinned to the bottom: with height 2000 and scale 3, the height is 249 and the top is 1751.
views.get("pbanner2").vw.setTop((int)((1*height)-views.get("pbanner2").vw.getHeight()));
views.get("pnlrodape").vw.setTop((int)((views.get("pbanner2").vw.getTop() - views.get("pnlrodape").vw.getHeight())));
views.get("lbanuncio").vw.setLeft((int)((views.get("pinfo").vw.getWidth() - 0.03*width)-views.get("lbanuncio").vw.getWidth()));
views.get("lbpremium").vw.setLeft((int)((views.get("pinfo").vw.getWidth() - 0.01*width)-views.get("lbpremium").vw.getWidth()));
views.get("lbtipo2").vw.setLeft((int)(views.get("lbinfo2").vw.getLeft()));
// lbtipo2 runs from lbinfo2's left edge to 3% of the width short of lbpremium, so lbpremium must
// be placed first.
views.get("lbtipo2").vw.setWidth((int)((views.get("lbpremium").vw.getLeft() - 0.03*width)-views.get("lbinfo2").vw.getLeft()));
views.get("lbclique").vw.setLeft((int)((0*width)));
views.get("lbclique").vw.setWidth((int)((views.get("pinfo").vw.getWidth()-0*width)));
views.get("pcompartilha").vw.setHeight((int)((1*height)));
views.get("pcompartilha").vw.setWidth((int)((1*width)));
// Banner height depends on the physical screen size
String _altura_banner;
// Below 6.9 the value is 52*scale, otherwise 92*scale, so 156 or 276 at scale 3; it is kept as a
// string and parsed back where used.
if (LayoutBuilder.getScreenSize()<6.9) { 
_altura_banner = BA.NumberToString((52.0*scale));
}else {
_altura_banner = BA.NumberToString((92.0*scale));
};
views.get("pnlbotoes2").vw.setWidth((int)((0.99*width)));
views.get("pnlbotoes2").vw.setHeight((int)((0.99*height)));
// Centers pnlbotoes2 in pcompartilha; with height 2000 the heights are 2000 and 1980, giving top
// 1000 - 990 = 10.
views.get("pnlbotoes2").vw.setTop((int)((views.get("pcompartilha").vw.getHeight()/(double)2)-(views.get("pnlbotoes2").vw.getHeight()/2)));
views.get("pnlbotoes2").vw.setLeft((int)((views.get("pcompartilha").vw.getWidth()/(double)2)-(views.get("pnlbotoes2").vw.getWidth()/2)));
views.get("pcartao").vw.setLeft((int)((0.02*width)));
views.get("pcartao").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth() - 0.02*width)-0.02*width));
views.get("pcartao").vw.setHeight((int)(views.get("pcartao").vw.getWidth()));
// Centers pcartao in the part of pnlbotoes2 above pnlbtncomp, lbcompartilha2 and a 0.8% gap, then
// lifts it by half the banner height plus 1% of the height; its height equals its width, making it
// square.
views.get("pcartao").vw.setTop((int)(((views.get("pnlbotoes2").vw.getHeight() - (views.get("pnlbtncomp").vw.getHeight() + views.get("lbcompartilha2").vw.getHeight() + 0.008*height))/(double)2)-Double.parseDouble(_altura_banner)/(double)2 - 0.01*height - views.get("pcartao").vw.getHeight()/2));
views.get("btnfechar2").vw.setTop((int)((0.01*height)));
// The right margin reuses btnfechar2's top offset, so the button sits equally far from the top and
// right edges.
views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth() - views.get("btnfechar2").vw.getTop() - views.get("btnfechar2").vw.getWidth()));
views.get("ivcartao").vw.setLeft((int)((0.02*width)));
views.get("ivcartao").vw.setWidth((int)((views.get("pcartao").vw.getWidth() - 0.02*width)-0.02*width));
views.get("ivcartao").vw.setTop((int)((0.02*height)));
views.get("ivcartao").vw.setHeight((int)((views.get("pcartao").vw.getHeight() - 0.02*height)-0.02*height));
views.get("pnlbtncomp").vw.setLeft((int)((0*width)));
views.get("pnlbtncomp").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth() - 0*width)));
views.get("lbcompartilha2").vw.setLeft((int)((0.01*width)));
views.get("lbcompartilha2").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth() - 0.01*width)-0.01*width));
// lbcompartilha2 ends above the banner height plus 3% of the height, and pnlbtncomp is stacked
// 0.5% above it, so this line must come first.
views.get("lbcompartilha2").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight() - (0.03*height+Double.parseDouble(_altura_banner)) - views.get("lbcompartilha2").vw.getHeight())));
views.get("pnlbtncomp").vw.setTop((int)((views.get("lbcompartilha2").vw.getTop() - 0.005*height - views.get("pnlbtncomp").vw.getHeight())));
// The six buttons are centered at fixed fractions of pnlbtncomp's width; with width 1000 and a
// button 100 wide, btnwhats gets left 90 - 50 = 40.
views.get("btnwhats").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.09) - views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.25) - views.get("btninsta").vw.getWidth()/2));
views.get("btntelegram").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.415) - views.get("btntelegram").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.585) - views.get("btnface").vw.getWidth()/2));
views.get("btntwitter").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.75) - views.get("btntwitter").vw.getWidth()/2));
views.get("btnshare2").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth() * 0.91) - views.get("btnshare2").vw.getWidth()/2));
// Depends on btntelegram's final left, so it must follow the button placement; it starts 2*scale
// right of that button's center.
views.get("pnlsticker1").vw.setLeft((int)((views.get("btntelegram").vw.getLeft() + (views.get("btntelegram").vw.getWidth()/(double)2) + 2.0*scale)));
views.get("pnlsticker1").vw.setTop((int)((views.get("btntelegram").vw.getTop() + 1.0*scale)));
views.get("pbanner3").vw.setHeight((int)((Double.parseDouble(_altura_banner))));
// pbanner3 takes the banner height and ends 1% of the height above pnlbotoes2's bottom, with
// 1*scale side margins.
views.get("pbanner3").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight() - 0.01*height - views.get("pbanner3").vw.getHeight())));
views.get("pbanner3").vw.setLeft((int)((1.0*scale)));
views.get("pbanner3").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth() - 1.0*scale - 1.0*scale)));
views.get("lbsite").vw.setLeft((int)((views.get("pcartao").vw.getWidth() / (double)2)-(views.get("lbsite").vw.getWidth() / 2)));
views.get("lbsite").vw.setTop((int)((views.get("pcartao").vw.getHeight() - views.get("lbsite").vw.getHeight())));
// The six images are centered from 25% to 75% of pinfo's width in 10% steps.
views.get("iv1").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.25) - views.get("iv1").vw.getWidth() / 2));
views.get("iv2").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.35) - views.get("iv2").vw.getWidth() / 2));
views.get("iv3").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.45) - views.get("iv3").vw.getWidth() / 2));
views.get("iv4").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.55) - views.get("iv4").vw.getWidth() / 2));
views.get("iv5").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.65) - views.get("iv5").vw.getWidth() / 2));
views.get("iv6").vw.setLeft((int)((views.get("pinfo").vw.getWidth() * 0.75) - views.get("iv6").vw.getWidth() / 2));
return;
}
}
