// Stand-in for B4A's Firebase Analytics library: no analytics service can be had here.
package anywheresoftware.b4a.objects;

public class FirebaseAnalyticsWrapper {
	public void Initialize() {
	}
}
