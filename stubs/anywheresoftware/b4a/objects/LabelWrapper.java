// Stand-in for B4A's runtime: a label (TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ConcreteViewWrapper {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new TextView(ba.context));
	}
	private TextView view() {
		return (TextView) getObject();
	}
	public void setText(CharSequence text) {
		view().setText(text);
	}
	public void setTextColor(int color) {
		view().setTextColor(color);
	}
	public void setGravity(int gravity) {
		view().setGravity(gravity);
	}
	public void setTextSize(float size) {
		view().setTextSize(size);
	}
}
