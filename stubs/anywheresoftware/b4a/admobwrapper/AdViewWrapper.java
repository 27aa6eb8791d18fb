// Stand-in for B4A's AdMob library: no ad service can be had here, so initializing it does nothing.
package anywheresoftware.b4a.admobwrapper;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		public void Initialize() {
		}
	}
}
