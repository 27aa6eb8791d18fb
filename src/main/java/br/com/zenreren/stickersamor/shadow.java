/*
 * Draws a shadow panel behind a view, offset from it along a circle of a given radius at a given
 * angle. A setup method first records the parent panel, the view and the view's bounds. It then
 * gives the shadow panel a color or gradient background: a plain rounded rectangle, or, for a
 * negative shape value, a bitmap masked by the view's own opaque pixels. Finally it adds the panel
 * to the parent at the offset position. _initialize must run first, and the bounds, radius and
 * angle kept in fields let later calls re-place or rotate the same shadow.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class shadow extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            // Created only once per instance; the sub table is static, so it is loaded by
            // reflection for the first instance and reused by later ones.
            ba = new BA(_ba, this, htSubs, "br.com.zenreren.stickersamor.shadow");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals method is invoked reflectively; otherwise it is raised as the
        // class_globals sub event.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", br.com.zenreren.stickersamor.shadow.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Shadow panel that carries the background and is added to the reference panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p = null;
public anywheresoftware.b4a.objects.PanelWrapper _refpanel = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
/**
 * Bounds of the view in pixels, shrunk by the inset amounts for buttons; the shadow panel takes
 * this size.
 */
public int _left = 0;
public int _top = 0;
public int _width = 0;
public int _height = 0;
/**
 * Absolute offsets computed by the last placement.
 */
public int _deltax = 0;
public int _deltay = 0;
public int _radius = 0;
public int _angle = 0;
public b4a.example.dateutils _dateutils = null;
public br.com.zenreren.stickersamor.main _main = null;
public br.com.zenreren.stickersamor.historico _historico = null;
public br.com.zenreren.stickersamor.starter _starter = null;
public br.com.zenreren.stickersamor.funcoes _funcoes = null;
public br.com.zenreren.stickersamor.sticker2 _sticker2 = null;
public br.com.zenreren.stickersamor.firebasemessaging _firebasemessaging = null;
public br.com.zenreren.stickersamor.servicejobs _servicejobs = null;
public br.com.zenreren.stickersamor.cholidays _cholidays = null;
public br.com.zenreren.stickersamor.msgerro _msgerro = null;
public br.com.zenreren.stickersamor.scalexy _scalexy = null;
public br.com.zenreren.stickersamor.utils _utils = null;
public br.com.zenreren.stickersamor.httputils2service _httputils2service = null;
public br.com.zenreren.stickersamor.xuiviewsutils _xuiviewsutils = null;
/**
 * Resets every field to a fresh wrapper or zero, so a later setup call starts from clean state.
 */
public String  _class_globals() throws Exception{
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_refpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_left = 0;
_top = 0;
_width = 0;
_height = 0;
_deltax = 0;
_deltay = 0;
_radius = 0;
_angle = 0;
return "";
}
public String  _setupview(anywheresoftware.b4a.objects.PanelWrapper _theparent,anywheresoftware.b4a.objects.ConcreteViewWrapper _theview,float _theangle,float _theradius,float _rndsize) throws Exception{
_p.Initialize(ba,"p");
_refpanel = _theparent;
// Radius and angle are truncated to ints, so 2.7 becomes 2.
_radius = (int) (_theradius);
_angle = (int) (_theangle);
_v = _theview;
_left = _v.getLeft();
_top = _v.getTop();
_width = _v.getWidth();
_height = _v.getHeight();
// RadioButton extends Button, so it is tested first and matches case 0, leaving radio buttons at
// full bounds; only other buttons reach case 1.
switch (BA.switchObjectToInt((anywheresoftware.b4a.keywords.Common.True),(_theview.getObjectOrNull() instanceof android.widget.RadioButton),(_theview.getObjectOrNull() instanceof android.widget.Button))) {
case 0: {
 break; }
case 1: {
// buttons: shrink to the visible area inside the background insets
_width = (int) (_width-__c.DipToCurrent((int) (8)));
_left = (int) (_left+__c.DipToCurrent((int) (4)));
_height = (int) (_height-__c.DipToCurrent((int) (12)));
_top = (int) (_top+__c.DipToCurrent((int) (6)));
 break; }
}
;
return "";
}
/**
 * Must be called before any setup method, since it creates the BA context the panel needs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _placeoncircle(float _rr) throws Exception{
// Stores the angle as given, truncated but not yet normalized.
_angle = (int) (_rr);
// Detaching first lets repeated calls move the panel instead of adding it twice.
_p.RemoveView();
// Brings negative angles into the 0 to 360 range, e.g. -90 becomes 270, so a quadrant case can
// match.
_rr = (float) ((_rr+360)%(360));
_deltax = (int) (__c.Abs(_radius*__c.SinD(_rr)));
_deltay = (int) (__c.Abs(_radius*__c.CosD(_rr)));
// At 0 degrees the shadow sits straight below the view, at 90 to its left, at 180 above and at 270
// to its right; between these both offsets apply. Example: radius 10 and angle 30 give deltax =
// |10·sin30| = 5 and deltay = (int) 8.66 = 8, so the panel goes to left-5, top+8.
switch (BA.switchObjectToInt(true,(_rr==0),(_rr>0 && _rr<90),(_rr==90),(_rr>90 && _rr<180),(_rr==180),(_rr>180 && _rr<270),(_rr==270),(_rr>270 && _rr<360))) {
case 0: {
_refpanel.AddView((android.view.View)(_p.getObject()),_left,(int) (_top+_deltay),_width,_height);
 break; }
case 1: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left-_deltax),(int) (_top+_deltay),_width,_height);
 break; }
case 2: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left-_deltax),_top,_width,_height);
 break; }
case 3: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left-_deltax),(int) (_top-_deltay),_width,_height);
 break; }
case 4: {
_refpanel.AddView((android.view.View)(_p.getObject()),_left,(int) (_top-_deltay),_width,_height);
 break; }
case 5: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left+_deltax),(int) (_top-_deltay),_width,_height);
 break; }
case 6: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left+_deltax),_top,_width,_height);
 break; }
case 7: {
_refpanel.AddView((android.view.View)(_p.getObject()),(int) (_left+_deltax),(int) (_top+_deltay),_width,_height);
 break;
}
}
;
// The panel was just added on top of the view, so the view is raised back above its shadow.
_v.BringToFront();
return "";
}
public String  _applyshapebackground(Object _dw) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _viewcanvas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
int _w = 0;
int _h = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rc = null;
int _x = 0;
int _y = 0;
int _c = 0;
int limitX;
int limitY;
int stepX;
int stepY;
_viewcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_viewcanvas.Initialize((android.view.View)(_v.getObject()));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_w = _width;
_h = _height;
switch (BA.switchObjectToInt((anywheresoftware.b4a.keywords.Common.True),(_v.getObjectOrNull() instanceof android.widget.RadioButton),(_v.getObjectOrNull() instanceof android.widget.Button))) {
case 0: {
 break; }
case 1: {
// Button bounds were shrunk in _setupview; adding the same 8 and 12 dip back sizes the bitmap to
// the full view so its pixels line up with the view canvas.
_w = (int) (_w+__c.DipToCurrent((int) (8)));
_h = (int) (_h+__c.DipToCurrent((int) (12)));
 break; }
}
;
// Mutable so the transparent points below can be drawn into it.
_b.InitializeMutable(_w,_h);
_cv.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_rc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rc.Initialize((int) (0),(int) (0),_w,_h);
_cv.DrawDrawable((android.graphics.drawable.Drawable)(_dw),_rc.getObject());
// clear the shadow wherever the view itself is (almost) transparent
limitX = (int) (_w-1);
_x = 0 ;
for (stepX = 1;stepX >= 0 && _x <= limitX || stepX <= 0 && _x >= limitX ;_x = ((int)(0 + _x + stepX))  ) {
limitY = (int) (_h-1);
_y = 0 ;
for (stepY = 1;stepY >= 0 && _y <= limitY || stepY <= 0 && _y >= limitY ;_y = ((int)(0 + _y + stepY))  ) {
_c = _viewcanvas.getBitmap().GetPixel(_x,_y);
// Alpha is the top byte of the ARGB pixel: 0x80FF0000 gives 128 and keeps the shadow pixel,
// 0x20FF0000 gives 32 and clears it. Every pixel is read, so cost grows with w times h.
if (__c.Bit.UnsignedShiftRight(__c.Bit.And(_c,(int) (0xff000000)),(int) (24))<50) { 
_cv.DrawPoint((float) (_x),(float) (_y),__c.Colors.Transparent);
 };
 }
};
// The masked bitmap becomes the shadow panel's background.
_p.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
return "";
}
public String  _setsolidbackground(int _color,float _sz) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_color,(int) (_sz));
// A non-negative size is the corner radius of a plain rounded background; a negative one switches
// to the view-shaped bitmap mask.
if (_sz>=0) { 
_p.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 }else {
_applyshapebackground((Object)(_cd.getObject()));
 };
return "";
}
// places the shadow again at the given angle
public String  _setangle(float _a) throws Exception{
_placeoncircle(_a);
return "";
}
public String  _setrotation(float _degrees) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject((android.view.View)(_p.getObject()));
// setRotation is called through reflection on both the shadow panel and the view, so they turn
// together by the same degrees.
_jo.RunMethod("setRotation",new Object[]{(Object)(_degrees)});
_jo.setObject((android.view.View)(_v.getObject()));
_jo.RunMethod("setRotation",new Object[]{(Object)(_degrees)});
return "";
}
public String  _setupcolorview(anywheresoftware.b4a.objects.PanelWrapper _theparent,anywheresoftware.b4a.objects.ConcreteViewWrapper _theview,int _thecolor,float _angle,float _radius,float _shape) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// Must run before the background is built, since it initializes the panel and records the view and
// bounds that _applyshapebackground reads; _shape goes in as rndsize, which _setupview does not
// read.
_setupview(_theparent,_theview,_angle,_radius,_shape);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_shape>=0) { 
_cd.Initialize(_thecolor,(int) (_shape));
_p.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
 }else {
_cd.Initialize(_thecolor,(int) (_shape));
_applyshapebackground((Object)(_cd.getObject()));
 };
// Placement comes last, after the panel has its background.
_placeoncircle(_angle);
return "";
}
public String  _setupgradientview(anywheresoftware.b4a.objects.PanelWrapper _theparent,anywheresoftware.b4a.objects.ConcreteViewWrapper _theview,int[] _colors,String _orientation,float _angle,float _radius,float _shape) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_setupview(_theparent,_theview,_angle,_radius,_shape);
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
// The orientation string must name a GradientDrawable.Orientation constant exactly, such as
// TOP_BOTTOM.
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),_colors);
_gd.setCornerRadius(_shape);
if (_shape>=0) { 
_p.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 }else {
_applyshapebackground((Object)(_gd.getObject()));
 };
_placeoncircle(_angle);
return "";
}

			  @Override
			  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
				BA.senderHolder.set(sender);
				// No sub is dispatched here; every call records the sender and returns
				// SubNotFound.
				return BA.SubDelegator.SubNotFound;
			  }
}
