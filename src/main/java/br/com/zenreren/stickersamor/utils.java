/*
 * Static helpers for Android views and activities, each taking a BA context and keeping no state
 * but the static fields below. The centering helpers move one view relative to another, and
 * _isportrait compares an activity's sides. The reflection helpers find resource ids by name:
 * _overrideactivitytransition looks them up as static fields of the class named by BA.packageName,
 * and _getdrawableresource looks them up among the system drawables. _setlistselectorbackground
 * builds on _getdrawableresource. _process_globals fills the six animation strings and resets the
 * counter; until it runs those strings are empty.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
private static utils mostCurrent = new utils();
/**
 * Always throws, so callers use the static methods directly and never ask for an instance object.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 public static String  _centerhorizontally(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
// Centers v horizontally over target. For example, with target left 10 and width 200 and v width
// 50, the new left is 10 + 150/2 = 85. An odd gap such as 151 gives 75.5, which the int cast
// truncates to 75.
_v.setLeft((int) (_target.getLeft()+(_target.getWidth()-_v.getWidth())/(double)2));
return "";
}
public static String  _centervertically(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
// Same arithmetic as _centerhorizontally, applied to top and height.
_v.setTop((int) (_target.getTop()+(_target.getHeight()-_v.getHeight())/(double)2));
return "";
}
/**
 * These six strings start empty and are set only by _process_globals.
 */
public static String _animation_left_right = "";
public static String _animation_left_right1 = "";
public static String _animation_right_left = "";
public static String _animation_right_left1 = "";
public static String _animation_zoom_enter = "";
public static String _animation_zoom_exit = "";
/**
 * Reset to 0 by _process_globals.
 */
public static long _counter = 0L;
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
public httputils2service httpUtils2ServiceModule = null;
public xuiviewsutils xuiViewsUtilsModule = null;
 // Looks up both animation resource ids by field name and applies them to the current activity.
 public static String  _overrideactivitytransition(anywheresoftware.b4a.BA _ba,String _enter,String _exit) throws Exception{
Reflection _r = new Reflection();
String _packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
// Uses processBA when present, so the activity is resolved from the process-level context.
_r.Target = _r.GetActivity(_ba.processBA==null ? _ba : _ba.processBA);
// Each name is read as a static int field of the class named by the packageName string, so enter
// and exit must match field names there exactly.
int _enterid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+"",_enter)));
int _exitid = (int) (BA.ObjectToNumber(_r.GetStaticField(_packagename+"",_exit)));
// The explicit int type names make the reflection pick the int overload of the method.
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enterid),(Object)(_exitid)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
 // Returns the value as an int, or 0 when it is not a non-negative number.
 public static int  _parseintorzero(anywheresoftware.b4a.BA _ba,String _ovalue) throws Exception{
// IsNumber is checked first so that parseDouble is only reached for numeric text. For example,
// "3.9" gives 3 after truncation, while "-2" and "abc" both give 0.
if (Common.IsNumber(_ovalue) && (double)(Double.parseDouble(_ovalue))>=0) { 
return (int) (Double.parseDouble(_ovalue));
 };
return 0;
}
 public static String  _process_globals() throws Exception{
_animation_left_right = main.decryptBytes(new byte[]{}, (int) (806184));
_animation_left_right1 = main.decryptBytes(new byte[]{}, (int) (864050));
_animation_right_left = main.decryptBytes(new byte[]{}, (int) (280754));
_animation_right_left1 = main.decryptBytes(new byte[]{}, (int) (815401));
_animation_zoom_enter = main.decryptBytes(new byte[]{}, (int) (551300));
_animation_zoom_exit = main.decryptBytes(new byte[]{}, (int) (480403));
_counter = 0L;
return "";
}
 public static String  _setlistselectorbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
// Pressed and selected states get the system selector drawables. Any other state falls back to the
// panel's current background.
StateListDrawable _d = new StateListDrawable();
Object _pressed = new Object();
Object _focused = new Object();
_pressed = _getdrawableresource(_ba,"list_selector_background_pressed");
_focused = _getdrawableresource(_ba,"list_selector_background_focus");
_d.Initialize();
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed));
_d.AddState(android.R.attr.state_selected,(android.graphics.drawable.Drawable)(_focused));
// The catch-all state is added after the specific states because a StateListDrawable uses the
// first state that matches, and a catch-all matches every state.
_d.AddCatchAllState(_panel.getBackground());
_panel.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
 public static String  _substringbetween(anywheresoftware.b4a.BA _ba,String _text,String _st,String _end) throws Exception{
// Example: text "a[b]c" with st "[" and end "]". Here i = 1, the search for end starts at 2 and
// finds 3, and the result is "b". The method returns "" when st is absent or end is not found
// after it.
long _i = _text.indexOf(_st);
if (_i>=0) { 
long _i2 = _text.indexOf(_end,(int) (_i+_st.length()));
if (_i2>0) { 
return _text.substring((int) (_i+_st.length()),(int) (_i2));
 }else {
return "";
 }
 }else {
return "";
 }
}
 // Loads a drawable from the Android system resources by its name.
 public static Object  _getdrawableresource(anywheresoftware.b4a.BA _ba,String _resourcename) throws Exception{
Reflection _r = new Reflection();
// The id is looked up in the system Resources under the "android" package. The drawable is then
// loaded through the app context's Resources using that id.
_r.Target = _r.GetContext(_ba.processBA==null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
_r.Target = _r.RunMethod("getSystem");
// getIdentifier returns 0 when no system drawable has this name.
int _id = (int)(BA.ObjectToNumber(_r.RunMethod4("getIdentifier",new Object[]{(Object)(_resourcename),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
_r.Target = _r.GetContext(_ba.processBA==null ? _ba : _ba.processBA);
_r.Target = _r.RunMethod("getResources");
// The id is passed as text together with the type name java.lang.int, so RunMethod2 converts it to
// an int argument.
return _r.RunMethod2("getDrawable",BA.NumberToString(_id),"java.lang.int");
}
 public static boolean  _isportrait(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
// A square activity counts as portrait.
return _activity.getWidth()<=_activity.getHeight();
}
}
