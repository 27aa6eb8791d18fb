// Stand-in for B4A's runtime: a ProgressBar.
package anywheresoftware.b4a.objects;

public class ProgressBarWrapper extends ConcreteViewWrapper {
}
