// Stand-in for B4A's runtime: Phone's device facts, and LogCat. The device log can't be read here,
// so LogCat hands on the lines that the app logs through B4A's log calls, posted to the main looper.
package anywheresoftware.b4a.phone;

import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import anywheresoftware.b4a.BA;

public class Phone {
	public static String getManufacturer() {
		return Build.MANUFACTURER;
	}
	public static String getModel() {
		return Build.MODEL;
	}
	public static String getProduct() {
		return Build.PRODUCT;
	}
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
	public static String GetSettings(String name) {
		return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
	}

	public static class LogCat {
		private static BA listenerBA;
		private static String listenerEvent;

		public static void log(String message) {
			Log.i("B4A", message);
			final BA ba = listenerBA;
			if (ba == null)
				return;
			final String event = listenerEvent;
			final byte[] data = (message + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8);
			BA.handler.post(new Runnable() {
				public void run() {
					ba.raiseEvent(null, event, data, data.length);
				}
			});
		}
		public void LogCatStart(BA ba, String[] args, String eventName) {
			listenerEvent = eventName.toLowerCase(BA.cul) + "_logcatdata";
			listenerBA = ba;
		}
		public void LogCatStop() {
			listenerBA = null;
		}
	}
}
