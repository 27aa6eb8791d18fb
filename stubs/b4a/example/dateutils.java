// Stand-in for B4A's DateUtils library module: the date this app builds.
package b4a.example;

import anywheresoftware.b4a.BA;

import java.util.Calendar;

public class dateutils {
public static long  _setdate(BA _ba,int _years,int _months,int _days) throws Exception{
Calendar _c = Calendar.getInstance();
_c.clear();
_c.set(_years,_months-1,_days);
return _c.getTimeInMillis();
}
public static String  _process_globals() throws Exception{
return "";
}
}
