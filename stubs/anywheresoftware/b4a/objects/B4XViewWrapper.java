// Stand-in for B4A's runtime: XUI's cross-platform view, font and bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends ConcreteViewWrapper {
	/**
	 * The duration is ignored in this stub, so the view jumps to its new place and size at once,
	 * unlike B4A, which animates the change over that many milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}
	public void SetBitmap(Bitmap bitmap) {
		((ImageView) getObject()).setImageBitmap(bitmap);
	}
	public void setText(CharSequence text) {
		((TextView) getObject()).setText(text);
	}
	private ConcreteViewWrapper content() {
		ConcreteViewWrapper panel = new ConcreteViewWrapper();
		panel.setObject(((ViewGroup) getObject()).getChildAt(0));
		return panel;
	}
	public int getScrollViewContentHeight() {
		return content().getHeight();
	}
	public void setScrollViewContentHeight(int height) {
		content().setHeight(height);
	}

	public static class XUI {
		public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper panel = new PanelWrapper();
			panel.Initialize(ba, eventName);
			return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), panel.getObject());
		}
		public static B4XFont CreateFont2(B4XFont font, float size) {
			return new B4XFont(font == null ? android.graphics.Typeface.DEFAULT : font.typeface, size);
		}
		public boolean getIsB4J() {
			return false;
		}
	}
	public static class B4XFont {
		public final android.graphics.Typeface typeface;
		public final float size;

		public B4XFont(android.graphics.Typeface typeface, float size) {
			this.typeface = typeface;
			this.size = size;
		}
	}
	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
	}
}
