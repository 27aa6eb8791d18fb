// Stand-in for B4A's runtime: loads a layout from res/layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public ConcreteViewWrapper vw;

		public ViewWrapperAndAnchor(ConcreteViewWrapper vw) {
			this.vw = vw;
		}
	}
	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}
	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}
	/** The screen's diagonal in inches. */
	public static double getScreenSize() {
		DisplayMetrics dm = metrics();
		return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
	}
	/** Scales every view by a factor that grows with the screen's diagonal, against a 320 x 480 dip phone. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = metrics();
		double factor = 1 + scaleRate * (Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			if (v.vw.getObject().getLayoutParams().width >= 0)
				v.vw.setWidth((int) (v.vw.getWidth() * factor));
			if (v.vw.getObject().getLayoutParams().height >= 0)
				v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}
	private static void mapViews(Context context, ViewGroup group, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v.getId() != View.NO_ID) {
				ConcreteViewWrapper vw = new ConcreteViewWrapper();
				vw.setObject(v);
				views.put(context.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul), new ViewWrapperAndAnchor(vw));
			}
			if (v instanceof ViewGroup)
				mapViews(context, (ViewGroup) v, views);
		}
	}
	/** Inflates the layout into the parent, maps its views by their ids' names and runs LS_<name>. */
	public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
		Context context = ba.context;
		// The layout comes from an Android layout resource in this stub, unlike B4A, which reads
		// the designer's .bal file from the app's assets.
		ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, false);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		mapViews(context, root, views);
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
		}
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, metrics().density);
		return views;
	}
}
