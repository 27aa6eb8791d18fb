// Stand-in for B4A's runtime (not served by any registry): the event hub of one module, written from this app's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public BA processBA;
	public Context context;
	public Service service;
	public Object eventsTarget;
	public HashMap<String, Method> htSubs;
	public String className;
	private Exception lastException;
	private final HashMap<String, ArrayList<Object[]>> waitFor = new HashMap<String, ArrayList<Object[]>>();

	public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
		this.context = context;
		this.processBA = sharedProcessBA;
		this.className = className;
		BA.applicationContext = context.getApplicationContext();
		BA.packageName = packageName;
	}
	public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = ba.context;
		this.processBA = ba.processBA == null ? ba : ba.processBA;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
		this.className = className;
	}
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}
	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
		}
		if (htSubs.containsKey("application_error")) {
			final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
				public void uncaughtException(Thread t, Throwable e) {
					anywheresoftware.b4a.objects.B4AException ex = new anywheresoftware.b4a.objects.B4AException();
					ex.setObject(e instanceof Exception ? (Exception) e : new RuntimeException(e));
					java.io.StringWriter sw = new java.io.StringWriter();
					e.printStackTrace(new java.io.PrintWriter(sw));
					if (Boolean.TRUE.equals(raiseEvent(null, "application_error", ex, sw.toString())) && previous != null)
						previous.uncaughtException(t, e);
				}
			});
		}
	}
	/**
	 * The value is ignored, so this stub never treats a module as paused. B4A's BA records the
	 * pause, and raiseEvent2 then skips events whose allowDuringPause is false.
	 */
	public void setActivityPaused(boolean value) {
	}
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}
	public void setLastException(Exception e) {
		lastException = e;
	}
	public Exception getLastException() {
		return lastException;
	}
	public void waitFor(String event, ResumableSub rs, Object senderFilter) {
		String key = event.toLowerCase(cul);
		if (!waitFor.containsKey(key))
			waitFor.put(key, new ArrayList<Object[]>());
		waitFor.get(key).add(new Object[] {rs, senderFilter});
	}
	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}
	/**
	 * allowDuringPause and throwErrorIfMissingSub are ignored here, and a missing sub just gives
	 * null. B4A throws for a missing sub when throwErrorIfMissingSub is true.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		String key = event.toLowerCase(cul);
		try {
			ArrayList<Object[]> waiting = waitFor.get(key);
			if (waiting != null) {
				for (Object[] w : waiting) {
					if (w[1] == null || w[1] == sender) {
						waiting.remove(w);
						senderHolder.set(sender);
						((ResumableSub) w[0]).resume(this, params);
						return null;
					}
				}
			}
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(key);
			if (m == null)
				return null;
			senderHolder.set(sender);
			return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	public static void Log(String message) {
		anywheresoftware.b4a.phone.Phone.LogCat.log(message);
	}
	public static void LogInfo(String message) {
		Log(message);
	}
	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}
	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}
	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}
	public static long ObjectToLongNumber(Object o) {
		return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
	}
	public static String NumberToString(double value) {
		return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
	}
	public static String NumberToString(long value) {
		return String.valueOf(value);
	}
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && values[i].equals(test))
				return i;
		}
		return -1;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}
	public interface IterableList {
		int getSize();
		Object Get(int index);
	}
	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}
	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
