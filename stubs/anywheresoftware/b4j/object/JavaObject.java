// Stand-in for B4A's JavaObject library: calls a method by name, matching the arguments to its parameters.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}
	/**
	 * Only int, long, float and boolean are boxed, so methods with double, short, byte or char
	 * parameters never match here; B4A's JavaObject matches every primitive type.
	 */
	private static Class<?> boxed(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class) return Integer.class;
		if (c == long.class) return Long.class;
		if (c == float.class) return Float.class;
		if (c == boolean.class) return Boolean.class;
		return c;
	}
	public Object RunMethod(String name, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		boolean isStatic = getObject() instanceof Class;
		Class<?> cls = isStatic ? (Class<?>) getObject() : getObject().getClass();
		for (Method m : cls.getMethods()) {
			Class<?>[] p = m.getParameterTypes();
			if (!m.getName().equals(name) || p.length != args.length || isStatic != Modifier.isStatic(m.getModifiers()))
				continue;
			boolean match = true;
			for (int i = 0; i < p.length && match; i++)
				match = args[i] == null ? !p[i].isPrimitive() : boxed(p[i]).isInstance(args[i]);
			if (!match)
				continue;
			m.setAccessible(true);
			try {
				return m.invoke(isStatic ? null : getObject(), args);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
			}
		}
		throw new NoSuchMethodException(cls.getName() + "." + name);
	}
}
