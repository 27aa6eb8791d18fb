// Stand-in for B4A's runtime: a panel that places its children at absolute positions.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class PanelWrapper extends ConcreteViewWrapper {
	public void Initialize(BA ba, String eventName) {
		innerInitialize(ba, eventName, new AbsoluteLayout(ba.context));
	}
	public void AddView(View view, int left, int top, int width, int height) {
		((ViewGroup) getObject()).addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}
	public void SetBackgroundImageNew(Bitmap bitmap) {
		setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}
}
