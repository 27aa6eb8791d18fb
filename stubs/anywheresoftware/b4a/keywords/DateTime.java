// Stand-in for B4A's runtime: DateTime, in the device's time zone.
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
	private static String dateFormat = "MM/dd/yyyy";
	/**
	 * Time always formats with this fixed pattern in this stub, while B4A's DateTime lets
	 * TimeFormat be set.
	 */
	private static final String timeFormat = "HH:mm:ss";

	public static long getNow() {
		return System.currentTimeMillis();
	}
	private static Calendar calendar(long ticks) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ticks);
		return c;
	}
	public static int GetYear(long ticks) {
		return calendar(ticks).get(Calendar.YEAR);
	}
	public static int GetMonth(long ticks) {
		return calendar(ticks).get(Calendar.MONTH) + 1;
	}
	public static int GetDayOfMonth(long ticks) {
		return calendar(ticks).get(Calendar.DAY_OF_MONTH);
	}
	public static long Add(long ticks, int years, int months, int days) {
		Calendar c = calendar(ticks);
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTimeInMillis();
	}
	public static void setDateFormat(String format) {
		dateFormat = format;
	}
	public static String Date(long ticks) {
		return new SimpleDateFormat(dateFormat).format(new java.util.Date(ticks));
	}
	public static String Time(long ticks) {
		return new SimpleDateFormat(timeFormat).format(new java.util.Date(ticks));
	}
}
