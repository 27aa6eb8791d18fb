/*
 * Lays out items as square cells in a vertical scroll view, filling columns left to right and
 * starting a new row when one is full. _initialize must run first: it puts the scroll view inside
 * the given base panel, sizes cells from the base width and column count, and sets up the two
 * maps. Each _additem call places one cell with an icon, a gradient shadow and a title, then grows
 * the scroll panel to fit. A click on a cell reaches _panel_click, which passes the cell's tag to
 * grid_ItemClick on the event target.
 */
package br.com.zenreren.stickersamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Scrollable grid of items, each made of an icon and a title below it.
 */
public class grid extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
  /**
   * Sub lookup table, filled once and shared by every instance.
   */
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  public ScrollViewWrapper _scrollview = null;
  public Map _itemtexts = null;
  public Map _itemtags = null;
  public Object _eventtarget = null;
  public int _columncount = 0;
  /**
   * Column index the next item goes into; _additem resets it to 0 once it passes the last column.
   */
  public int _currentcolumn = 0;
  public int _itemcount = 0;
  /**
   * One wrapper reused for every item; each Initialize gives it a new panel, so it refers to the
   * most recently added cell.
   */
  public PanelWrapper _itempanel = null;
  public int _gap = 0;
  /**
   * Also used as the cell height, since cells are square.
   */
  public int _itemwidth = 0;
  public int _itemheight = 0;
  public int _textsize = 0;
  public int _textcolor = 0;
  public dateutils _dateutils = null;
  public main _main = null;
  public historico _historico = null;
  public starter _starter = null;
  public funcoes _funcoes = null;
  public sticker2 _sticker2 = null;
  public firebasemessaging _firebasemessaging = null;
  public servicejobs _servicejobs = null;
  public cholidays _cholidays = null;
  public msgerro _msgerro = null;
  public scalexy _scalexy = null;
  public utils _utils = null;
  public httputils2service _httputils2service = null;
  public xuiviewsutils _xuiviewsutils = null;

/**
 * The BA and the sub table are built only on the first call. After that, class globals are set
 * either by reflection in shell mode or through the class_globals event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "br.com.zenreren.stickersamor.grid");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", grid.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String  _additem(int _tag,String _text,String _secondtext,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icon) throws Exception{
int _iconwidth = 0;
int _x = 0;
int _row = 0;
int _ts = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
shadow _sh = null;
_iconwidth = 0;
_x = 0;
_row = 0;
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
// wrap around to the first column when the row is full
if (_currentcolumn>_columncount-1) { 
_currentcolumn = (int) (0);
};
// Uses the column before it is incremented, so with a width of 200 the columns start at x = 0,
// 200, 400.
_x = (int) (_itemwidth*_currentcolumn);
// row index of the new item
_row = (int) (_itemtexts.getSize()/(double)_columncount);
_currentcolumn = (int) (_currentcolumn+1);
// Texts are keyed by the running count 0, 1, 2..., which gives the row of the next item. Tags are
// keyed by the tag itself, which is what a click looks up.
_itemtexts.Put((Object)(_itemtexts.getSize()),(Object)(_text));
_itemtags.Put((Object)(_tag),(Object)(_tag));
_itempanel.Initialize(ba,"panel");
_scrollview.getPanel().AddView((android.view.View)(_itempanel.getObject()),_x,(int) (_row*_itemwidth),_itemwidth,_itemwidth);
_itempanel.setColor(__c.Colors.Transparent);
_itempanel.setTag((Object)(_tag));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle.Initialize(ba,"");
_lbltitle.setText(BA.ObjectToCharSequence(_text));
_lbltitle.setTextColor(_textcolor);
_lbltitle.setGravity((int) (__c.Gravity.CENTER_HORIZONTAL+__c.Gravity.TOP));
_lbltitle.setColor(__c.Colors.Transparent);
// larger text on big screens
if ((__c.GetDeviceLayoutValues(ba).getApproximateScreenSize()>6.5)) { 
// A size of 14 becomes floor(18.2) = 18.
_ts = (int) (__c.Floor(_textsize*1.3));
} else {
_ts = _textsize;
};
_lbltitle.setTextSize(_ts);
if (_secondtext.length()>0) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The title stays at full size, followed by a line break. The second text is 4 points smaller and
// grey, and PopAll closes both styles.
_cs.Initialize().Append(BA.ObjectToCharSequence(_text)).Append(BA.ObjectToCharSequence(__c.CRLF)).Size((int) (_ts-4)).Color(__c.Colors.RGB((int) (120),(int) (120),(int) (120))).Append(BA.ObjectToCharSequence(_secondtext)).PopAll();
_lbltitle.setText(BA.ObjectToCharSequence(_cs.getObject()));
};
// A panel 400 wide with gap 5 and 2 columns gives 400/1.6 - 10 = 240.
_iconwidth = (int) ((_itempanel.getWidth()/(double)1.6)-(_gap*_columncount));
// This counter is only incremented here; rows come from the size of _itemtexts instead.
_itemcount = (int) (_itemcount+1);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(ba,"iv");
_iv.setGravity(__c.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_icon.getObject()));
// Centred horizontally. The top sits a quarter of the free height down, lifted by 1% of the screen
// height: (400-240)/4 = 40 before the lift.
_itempanel.AddView((android.view.View)(_iv.getObject()),(int) ((_itempanel.getWidth()-_iconwidth)/(double)2),(int) ((_itempanel.getHeight()-_iconwidth)/(double)4-__c.PerYToCurrent((float) (1),ba)),_iconwidth,_iconwidth);
// title goes right below the icon
_itempanel.AddView((android.view.View)(_lbltitle.getObject()),_gap,(int) (_scalexy._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject())))+__c.PerYToCurrent((float) (1.5),ba)),_itempanel.getWidth()-(_gap*_columncount),_itemheight*2);
// gradient shadow around the icon
_sh = new shadow();
_sh._initialize(ba);
_sh._setupgradientview(_itempanel,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_iv.getObject())),new int[]{__c.Colors.RGB((int) (180),(int) (180),(int) (180)),__c.Colors.LightGray},"TOP_BOTTOM",(float) (320),__c.DipToCurrent((int) (3)),(float) (-1));
// Covers rows 0 to _row, so the last row stays reachable by scrolling.
_scrollview.getPanel().setHeight((int) ((_row+1)*_itempanel.getHeight()));
return "";
}
public String  _class_globals() throws Exception{
_scrollview = new ScrollViewWrapper();
_itemtexts = new anywheresoftware.b4a.objects.collections.Map();
_itemtags = new anywheresoftware.b4a.objects.collections.Map();
_eventtarget = new Object();
_columncount = (int) (2);
_currentcolumn = 0;
_itemcount = 0;
_itempanel = new PanelWrapper();
_gap = 0;
_itemwidth = 0;
_itemheight = 0;
_textsize = 0;
_textcolor = 0;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
return "";
}
/**
 * Must run before _additem, because it initializes the maps and the scroll view that _additem
 * writes to.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,anywheresoftware.b4a.objects.PanelWrapper _base,int _colscount,int _itemheightx,int _textsizex,int _textcolorx,int _basecolor,int _gapx,boolean _showverticalscrollbar) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4j.object.JavaObject _jo = null;
_columncount = _colscount;
_eventtarget = _target;
_itemtexts.Initialize();
_itemtags.Initialize();
_scrollview.Initialize2(ba,(int) (0),"sv");
_scrollview.getPanel().setColor(__c.Colors.Transparent);
_base.AddView((android.view.View)(_scrollview.getObject()),(int) (0),(int) (0),_base.getWidth(),_base.getHeight());
_itemheight = _itemheightx;
// All columns share the base width equally; the gap is applied only inside each cell.
_itemwidth = (int) (_base.getWidth()/(double)_colscount);
_textsize = _textsizex;
_textcolor = _textcolorx;
_gap = _gapx;
_jo = new anywheresoftware.b4j.object.JavaObject();
// setVerticalScrollBarEnabled is reached through JavaObject on the underlying view, since the
// wrapper does not expose it.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _scrollview.getObject());
_jo.RunMethod("setVerticalScrollBarEnabled",new Object[]{(Object)(_showverticalscrollbar)});
return "";
}
/**
 * The clicked cell is taken from Sender. Its tag is sent twice: once as is, and once as the value
 * stored under that tag in _itemtags. If the target has no grid_ItemClick, the click is ignored.
 */
public String  _panel_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
if (__c.SubExists(ba,_eventtarget,"grid_ItemClick")) {
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(__c.Sender(ba)));
__c.CallSubNew3(ba,_eventtarget,"grid_ItemClick",(Object)(_p.getTag()),_itemtags.Get(_p.getTag()));
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
