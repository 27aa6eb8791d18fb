// Stand-in for the Reflection library of B4A: calls by name on Target, with type names such as "java.lang.int".
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	private static Class<?> typeFor(String name) throws ClassNotFoundException {
		// Only the int and float names map to primitive types here. Other names of that form, such
		// as java.lang.boolean, go to Class.forName and fail, while the Reflection library maps
		// every primitive name written this way.
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.float": return float.class;
			default: return Class.forName(name);
		}
	}
	private static Object convert(Object value, Class<?> type) {
		return value instanceof String && type == int.class ? Integer.valueOf((String) value) : value;
	}
	private static Object invoke(Class<?> cls, Object target, String name, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		Object[] values = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			classes[i] = typeFor(types[i]);
			values[i] = convert(args[i], classes[i]);
		}
		Method m = cls.getMethod(name, classes);
		m.setAccessible(true);
		try {
			return m.invoke(target, values);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
		}
	}
	public Object GetContext(BA ba) {
		return ba.context;
	}
	public Object GetActivity(BA ba) {
		return ba.context instanceof android.app.Activity ? ba.context : null;
	}
	public Object RunMethod(String name) throws Exception {
		return RunMethod4(name, new Object[0], new String[0]);
	}
	public Object RunMethod2(String name, String arg, String type) throws Exception {
		return RunMethod4(name, new Object[] {arg}, new String[] {type});
	}
	public Object RunMethod3(String name, String arg1, String type1, String arg2, String type2) throws Exception {
		return RunMethod4(name, new Object[] {arg1, arg2}, new String[] {type1, type2});
	}
	public Object RunMethod4(String name, Object[] args, String[] types) throws Exception {
		return invoke(Target.getClass(), Target, name, args, types);
	}
	public Object RunStaticMethod(String className, String name, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className), null, name, args == null ? new Object[0] : args, types == null ? new String[0] : types);
	}
	public Object GetField(String name) throws Exception {
		Field f = Target.getClass().getField(name);
		return f.get(Target);
	}
	public Object GetStaticField(String className, String name) throws Exception {
		return Class.forName(className).getField(name).get(null);
	}
	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = typeFor(types[i]);
		return Class.forName(className).getConstructor(classes).newInstance(args);
	}
}
