// Stand-in for B4A's runtime: a vertical ScrollView holding one panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;

public class ScrollViewWrapper extends ConcreteViewWrapper {
	/**
	 * Scrolling raises no ScrollChanged event in this stub, unlike B4A's ScrollView.
	 */
	public void Initialize2(BA ba, int height, String eventName) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new AbsoluteLayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
		innerInitialize(ba, eventName, sv);
	}
	public PanelWrapper getPanel() {
		PanelWrapper panel = new PanelWrapper();
		panel.setObject(((ViewGroup) getObject()).getChildAt(0));
		return panel;
	}
}
