// Stand-in for B4A's runtime: the keywords (Common) that this app calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final DateTime DateTime = new DateTime();
	public static final Bit Bit = new Bit();
	public static final Colors Colors = new Colors();
	public static final Gravity Gravity = new Gravity();
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();
	public static final Files File = new Files();
	private static final Random random = new Random();

	public static void LogImpl(String logId, String message, int color) {
		BA.Log(message);
	}
	/**
	 * Only the "time" format is handled, and any other format falls back to plain ToString. B4A's
	 * smart strings also apply date, datetime, xml and number formats.
	 */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.equals("time"))
			return anywheresoftware.b4a.keywords.DateTime.Time(BA.ObjectToLongNumber(value));
		return BA.ObjectToString(value);
	}
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.context;
		Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, activity instanceof Class ? (Class<?>) activity : activity.getClass());
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}
	public static B4AException LastException(BA ba) {
		B4AException e = new B4AException();
		e.setObject(ba.getLastException());
		return e;
	}
	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}
	public static void WaitFor(String event, BA ba, BA.ResumableSub rs, Object senderFilter) {
		ba.waitFor(event, rs, senderFilter);
	}
	private static Method findSub(Object component, String sub, int argCount) {
		if (component == null)
			return null;
		Class<?> cls = component instanceof Class ? (Class<?>) component : component.getClass();
		for (Method m : cls.getMethods()) {
			if (m.getName().equals("_" + sub.toLowerCase(BA.cul)) && (argCount < 0 || m.getParameterTypes().length == argCount))
				return m;
		}
		return null;
	}
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Method m = findSub(component, sub, args.length);
		if (m == null)
			return "";
		try {
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : component, args);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
		}
	}
	public static boolean SubExists(BA ba, Object component, String sub) {
		return findSub(component, sub, -1) != null;
	}
	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}
	public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
		return callSub(component, sub, arg1, arg2);
	}
	public static void CallSubDelayed(BA ba, final Object component, final String sub) {
		BA.handler.post(new Runnable() {
			public void run() {
				try {
					callSub(component, sub);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}
	private static DisplayMetrics metrics() {
		return BA.applicationContext.getResources().getDisplayMetrics();
	}
	public static int DipToCurrent(int length) {
		return Math.round(length * metrics().density);
	}
	/**
	 * ba is ignored, and the percentage is taken of the screen width from display metrics. B4A
	 * takes it of the activity's own width.
	 */
	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * metrics().widthPixels);
	}
	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (percentage / 100 * metrics().heightPixels);
	}
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = metrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}
	public static double Floor(double value) {
		return Math.floor(value);
	}
	public static double Abs(double value) {
		return Math.abs(value);
	}
	public static double SinD(double degrees) {
		return Math.sin(Math.toRadians(degrees));
	}
	public static double CosD(double degrees) {
		return Math.cos(Math.toRadians(degrees));
	}
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}
	public static char Chr(int code) {
		return (char) code;
	}
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	public static Map createMap(Object[] keysAndValues) {
		Map m = new Map();
		m.Initialize();
		for (int i = 0; i < keysAndValues.length; i += 2)
			m.Put(keysAndValues[i], keysAndValues[i + 1]);
		return m;
	}

	public static class LayoutValues {
		public int Width;
		public int Height;
		public float Scale;

		public double getApproximateScreenSize() {
			return Math.hypot(Width, Height) / 160 / Scale;
		}
		@Override
		public String toString() {
			return Width + " x " + Height + ", scale = " + Scale + " (" + (int) (Scale * 160) + " dpi)";
		}
	}
	public static class Colors {
		public static final int Transparent = 0;
		public static final int LightGray = 0xFFCCCCCC;

		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}
	public static class Gravity {
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
		public static final int TOP = android.view.Gravity.TOP;
		public static final int FILL = android.view.Gravity.FILL;
	}
	public static class TypefaceWrapper {
		// The icon font is not shipped: its glyphs fall back to the default typeface.
		public static android.graphics.Typeface getMATERIALICONS() {
			return android.graphics.Typeface.DEFAULT;
		}
	}
	public static class Files {
		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
		public static boolean Exists(String dir, String fileName) {
			return new java.io.File(dir, fileName).exists();
		}
		public static boolean Delete(String dir, String fileName) {
			return new java.io.File(dir, fileName).delete();
		}
		public static void MakeDir(String parent, String dir) {
			new java.io.File(parent, dir).mkdirs();
		}
		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).toString();
		}
		public static void WriteString(String dir, String fileName, String text) throws java.io.IOException {
			java.nio.file.Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes("UTF-8"));
		}
	}
}
