// Stand-in for B4A's runtime: the exception handed to Application_Error and LastException.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	@Override
	public String toString() {
		return String.valueOf(getObjectOrNull());
	}
}
