// Stand-in for B4A's runtime: PackageManager.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
	public IntentWrapper GetApplicationIntent(String packageName) {
		IntentWrapper iw = new IntentWrapper();
		iw.setObject(BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName));
		return iw;
	}
}
