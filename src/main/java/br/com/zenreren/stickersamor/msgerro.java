/*
 * Builds its screen in code on each creation. onCreate installs an absolute layout, wraps it as
 * the static _activity panel and calls _activity_create directly. That method adds a scroll view
 * filling the screen and a label holding the text of starter._logbuffer. The text is read once, at
 * creation, so lines logged later do not appear.
 */
package br.com.zenreren.stickersamor;

import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * Activity that shows the error report gathered in starter._logbuffer.
 */
public class msgerro extends android.app.Activity {
	public static msgerro mostCurrent;
	BA activityBA;
	public static Class<?> getObject() {
		return msgerro.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Unlike main, this BA has no parent process BA.
		activityBA = new BA(this, null, null, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.msgerro");
		AbsoluteLayout layout = new AbsoluteLayout(this);
		setContentView(layout);
		_activity = new PanelWrapper();
		_activity.setObject(layout);
		try {
			// Called directly rather than raised as an event, always with true; a checked
			// exception is wrapped in a RuntimeException.
			_activity_create(true);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public static PanelWrapper _activity = null;
public static LabelWrapper _lblerro = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
ScrollViewWrapper _sv = new ScrollViewWrapper();
// The inner scroll panel starts at height 0 and is resized at the end, once the label is in place.
_sv.Initialize2(mostCurrent.activityBA,(int) (0),"sv");
_activity.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_lblerro = new LabelWrapper();
_lblerro.Initialize(mostCurrent.activityBA,"");
_lblerro.setText(BA.ObjectToCharSequence(starter._logbuffer.ToString()));
// The label sits 8 dip from the left and is 16 dip narrower than the screen, leaving 8 dip on each
// side; a height of -2 is wrap-content, so it grows with the report.
_sv.getPanel().AddView((android.view.View)(_lblerro.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (-2));
// With wrap-content, the scroll panel takes the label's height, so a long report can scroll.
_sv.getPanel().setHeight((int) (-2));
return "";
}
}
