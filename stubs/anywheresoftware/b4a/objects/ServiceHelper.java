// Stand-in for B4A's runtime: what a Starter service calls to be created once and started for each start.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}
	public static void init() {
	}
	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		public static void startServiceFromReceiver(Context context, Intent intent, boolean starter, Class<?> baClass) {
			context.startService(intent);
		}
		/** The service was created before its first start, so the start runs at once. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}
		public static void addWaitForLayout(Runnable r) {
		}
		public static void removeWaitForLayout() {
		}
		public static void runWaitForLayouts() {
		}
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper service, BA ba) {
			IntentWrapper iw = new IntentWrapper();
			if (intent != null)
				iw.setObject(intent.hasExtra("b4a_internal_intent") ? (Intent) intent.getParcelableExtra("b4a_internal_intent") : intent);
			return iw;
		}
	}
}
