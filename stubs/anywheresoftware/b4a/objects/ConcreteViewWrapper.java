// Stand-in for B4A's runtime: a view, placed by absolute left, top, width and height.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ConcreteViewWrapper extends AbsObjectWrapper<View> {
	/** Wraps the new view; with an event name, a click raises <name>_click on the BA with the view as sender. */
	protected void innerInitialize(final BA ba, String eventName, final View view) {
		setObject(view);
		// Only the click event is wired here; B4A's own view wrapper also sets a long-click
		// listener that raises <name>_longclick when that sub exists.
		final String event = eventName.toLowerCase(BA.cul) + "_click";
		if (ba.htSubs != null && ba.htSubs.containsKey(event)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}
	private ViewGroup.LayoutParams params() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}
	private AbsoluteLayout.LayoutParams absolute() {
		return (AbsoluteLayout.LayoutParams) params();
	}
	public int getLeft() {
		return params() instanceof AbsoluteLayout.LayoutParams ? absolute().x : getObject().getLeft();
	}
	public int getTop() {
		return params() instanceof AbsoluteLayout.LayoutParams ? absolute().y : getObject().getTop();
	}
	public int getWidth() {
		return params().width >= 0 ? params().width : getObject().getWidth();
	}
	public int getHeight() {
		return params().height >= 0 ? params().height : getObject().getHeight();
	}
	public void setLeft(int left) {
		absolute().x = left;
		getObject().requestLayout();
	}
	public void setTop(int top) {
		absolute().y = top;
		getObject().requestLayout();
	}
	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}
	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}
	public Object getTag() {
		return getObject().getTag();
	}
	public void setTag(Object tag) {
		getObject().setTag(tag);
	}
	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
	public Drawable getBackground() {
		return getObject().getBackground();
	}
	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}
	public void BringToFront() {
		getObject().bringToFront();
	}
	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
