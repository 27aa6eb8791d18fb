/*
 * Helpers that build and adjust cross-platform views, all through one shared XUI object.
 * _process_globals creates _xui and clears _initialized. _addfillerpanel and
 * _b4ximageview_createview call _xui, so they need _process_globals to have run first. _initialize
 * only sets a once-only flag, which _performhapticfeedback sets before it runs. The remaining
 * helpers act directly on the view passed in: setting a bitmap, setting text, or wrapping a new
 * empty label.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
private static xuiviewsutils mostCurrent = new xuiviewsutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static boolean _initialized = false;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Common common = null;
public dateutils dateUtilsModule = null;
public main mainModule = null;
public historico historyModule = null;
public starter starterModule = null;
public funcoes functionsModule = null;
public sticker2 sticker2Module = null;
public firebasemessaging firebaseMessagingModule = null;
public servicejobs serviceJobsModule = null;
public cholidays holidaysModule = null;
public msgerro errorMessageModule = null;
public scalexy scaleXyModule = null;
public utils utilsModule = null;
public httputils2service httpUtils2ServiceModule = null;
 // Adds a panel that fills the empty space below the last item of the list.
 public static String  _addfillerpanel(anywheresoftware.b4a.BA _ba,b4a.example3.customlistview _clv,int _backgroundcolor) throws Exception{
// An empty list gets no filler.
if (_clv._getsize()==0) { 
return "";};
customlistview._clvitem _item = _clv._getrawlistitem((int) (_clv._getsize()-1));
// A filler is added only when the bottom of the last item (its Offset plus its panel height) sits
// above the bottom of the list view.
if (_item.Offset+_item.Panel.getHeight()<_clv._asview().getHeight()) { 
B4XViewWrapper _filler = new B4XViewWrapper();
_filler = _xui.CreatePanel(_ba.processBA==null ? _ba : _ba.processBA,"stub");
_filler.setColor(_backgroundcolor);
// Example: view height 800, last item offset 500, item height 100, and 3 dip at density 2 giving 6
// px. The filler height is then 800 - 500 - 100 - 6 = 194.
int _height = (int) (_clv._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
// On B4J the filler is 5 px taller.
if (_xui.getIsB4J()) { 
_height = (int) (_height+5);};
_filler.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_height);
_clv._add(_filler,"");
// After the filler is added, one divider's height is subtracted from the scroll content height.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
return "";
}
 /**
  * Creates the image view in code the way the designer would. It uses a 100x100 dip base panel, no
  * label, and a property map: not round, empty resize mode, grey background, zero corner radius.
  */
 public static b4ximageview  _b4ximageview_createview(anywheresoftware.b4a.BA _ba) throws Exception{
b4ximageview _miv = new b4ximageview();
_miv._initialize(_ba,anywheresoftware.b4a.keywords.Common.Null,"");
B4XViewWrapper _bc = new B4XViewWrapper();
_bc = _xui.CreatePanel(_ba.processBA==null ? _ba : _ba.processBA,"");
_bc.SetLayoutAnimated((int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
_miv._designercreateview(_bc.getObject(),(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Null)),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Round",(Object)(anywheresoftware.b4a.keywords.Common.False),"ResizeMode",(Object)(""),"BackgroundColor",(Object)(0xffaaaaaa),"CornersRadius",(Object)(0)}));
return _miv;
}
 public static anywheresoftware.b4a.objects.B4XViewWrapper  _createemptylabel(anywheresoftware.b4a.BA _ba) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(_ba,"");
// Wraps the plain Label's underlying view as a B4XView so cross-platform callers can use it.
return (anywheresoftware.b4a.objects.B4XViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject())));
}
 public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Repeat calls do nothing after the first.
if (_initialized) { 
return "";};
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
 public static String  _performhapticfeedback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v) throws Exception{
_initialize(_ba);
JavaObject _jo = new JavaObject();
_jo = (JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_v.getObject())));
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";
}
 public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
 public static String  _setimagebitmap(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
_v.SetBitmap(_bmp.getObject());
ImageViewWrapper _iv = new ImageViewWrapper();
// v must hold an ImageView, or this cast fails. FILL gravity stretches the bitmap to the view's
// bounds.
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_v.getObject())));
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return "";
}
 public static String  _settextvalue(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _v,Object _value) throws Exception{
// ObjectToCharSequence converts any value, not only strings, before it is set as the text.
_v.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_value));
return "";
}
}
