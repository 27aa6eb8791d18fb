// Stand-in for B4A's runtime: the activity's root panel, into which layouts are loaded.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
	@Override
	public int getWidth() {
		return getObject().getWidth() > 0 ? getObject().getWidth() : getObject().getResources().getDisplayMetrics().widthPixels;
	}
	@Override
	public int getHeight() {
		return getObject().getHeight() > 0 ? getObject().getHeight() : getObject().getResources().getDisplayMetrics().heightPixels;
	}
	public void LoadLayout(String name, BA ba) throws Exception {
		LayoutBuilder.loadLayout(name, ba, (ViewGroup) getObject(), getWidth(), getHeight());
	}
}
