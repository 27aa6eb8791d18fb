// Stand-in for B4A's runtime: the PreferenceActivity library, of which this app only holds a manager.
package anywheresoftware.b4a.objects;

public class preferenceactivity {
	public static class PreferenceManager {
	}
}
