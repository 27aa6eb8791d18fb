/*
 * Static helpers for the sticker app: device and environment queries (network state, a device
 * identifier, the OS version name, install and update times, which messaging packages are
 * present), calendar checks for seasonal periods, view styling done through reflection, and random
 * selection of a sticker asset path. The methods keep no fields of their own and mostly stand
 * alone, but some are built from others: getDeviceInfo combines the package checks, both package
 * dates and the version name; _onapplicationerror logs that text; _check_device_developer relies
 * on _get_device_id; and getRandomStickerPath consults isJuneFestivalPeriod. One piece of shared
 * state matters: isJuneFestivalPeriod sets the global DateTime date format, which changes how
 * later date strings from this class are written. Methods that need an Android context use
 * ba.processBA when it is set, and fall back to ba itself otherwise.
 */
package br.com.zenreren.stickersamor;

import android.graphics.Paint;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

public class funcoes {
    /**
     * One instance is created when the class loads; every method shown is static and does not
     * touch it.
     */
    private static funcoes mostCurrent = new funcoes();
    public Common __c = null;
    public dateutils dateUtils = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public starter starterModule = null;
    public sticker2 sticker2Module = null;
    public firebasemessaging firebaseMessagingModule = null;
    public servicejobs serviceJobsModule = null;
    public cholidays holidays = null;
    public msgerro msgErroModule = null;
    public scalexy scaleXY = null;
    public utils utilsModule = null;
    public httputils2service httpUtils2Service = null;
    public xuiviewsutils xuiViewsUtils = null;

    /**
     * Always throws, because this module is used only through its static methods and has no
     * wrapped object to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Opens the store listing for this app's own package id with a VIEW intent. Like the other
     * helpers here that return a String, it returns an empty string that carries no information.
     */
    public static String openAppPage(BA ba) throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "market://details?id=br.com.zenreren.stickersamor");
        Common.StartActivity(ba.processBA != null ? ba.processBA : ba, intent.getObject());
        return "";
    }

    /**
     * Returns true when the current device identifier equals any entry in the fixed list. The loop
     * does not stop at the first match, so duplicate entries do not change the result. An
     * identifier of "0" (see _get_device_id) matches nothing in this list.
     */
    public static boolean _check_device_developer(BA ba) throws Exception {
        boolean isDeveloper = false;
        List deviceList = new List();
        deviceList.Initialize();
        deviceList.Add("a82cf28d5cd09a54");
        deviceList.Add("6045821326e93b82");
        deviceList.Add("4b2c8aa6c52ec76d");
        deviceList.Add("4204a6aae0848100");
        deviceList.Add("0433147152");
        deviceList.Add("0023619015");
        deviceList.Add("4ea1e5168195085a");
        deviceList.Add("BY900AHBTZ");
        deviceList.Add("3204dcd029cd6119");
        deviceList.Add("0023610146");
        deviceList.Add("0031496828");
        deviceList.Add("abd9c661");
        deviceList.Add("39032e73");
        int end = deviceList.getSize() - 1;
        for (int i = 0; i <= end; i++) {
            // _get_device_id is evaluated again on each pass, so the reflection lookup runs once
            // per list entry. The comparison is exact and case-sensitive.
            if (_get_device_id(ba).equals(BA.ObjectToString(deviceList.Get(i)))) {
                isDeveloper = true;
            }
        }
        return isDeveloper;
    }

    /**
     * Walks Context, then the "connectivity" system service, then getActiveNetworkInfo, each step
     * replacing the reflection Target. A null active network means no network is available, so the
     * method returns false without calling into it.
     */
    public static boolean isNetworkConnected(BA ba) throws Exception {
        Reflection connectivityService = new Reflection();
        connectivityService.Target = connectivityService.GetContext(ba.processBA != null ? ba.processBA : ba);
        connectivityService.Target = connectivityService.RunMethod2("getSystemService", "connectivity", "java.lang.String");
        connectivityService.Target = connectivityService.RunMethod("getActiveNetworkInfo");
        if (connectivityService.Target != null) {
            // Counts a link that is still being set up as connected, not only a fully established
            // one.
            return BA.ObjectToBoolean(connectivityService.RunMethod("isConnectedOrConnecting"));
        }
        return false;
    }

    /**
     * Divides the millisecond difference by 86,400,000, the number of ms in a day, and floors the
     * result. For example, 1.5 days apart gives 1, and date2 half a day before date1 gives -1, not
     * 0. The result is narrowed to int.
     */
    public static int daysBetween(BA ba, long date1, long date2) throws Exception {
        return (int) Common.Floor((double) (date2 - date1) / 8.64E7d);
    }

    /**
     * Renders text into a 32x32 dip bitmap, centred both ways. Text wider or taller than that area
     * is cut off by the bitmap's bounds. The canvas is released after the bitmap is created, so
     * the canvas must not be used after the call returns.
     */
    public static B4XViewWrapper.B4XBitmapWrapper createTextBitmap(BA ba, String text, B4XViewWrapper.B4XFont font, int fontSize, int color) throws Exception {
        B4XViewWrapper panel = B4XViewWrapper.XUI.CreatePanel(ba.processBA == null ? ba : ba.processBA, "");
        panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(32), Common.DipToCurrent(32));
        B4XCanvas cvs = new B4XCanvas();
        cvs.Initialize(panel);
        B4XCanvas.B4XRect textRect = cvs.MeasureText(text, B4XViewWrapper.XUI.CreateFont2(font, fontSize));
        // The y value is a baseline, and MeasureText's top is negative above the baseline. The
        // result is centreY minus half the height minus top. For example, with centreY 16, height
        // 20 and top -16, y = 16 - 10 + 16 = 22, which places the middle of the glyph box on the
        // centre.
        cvs.DrawText(ba.processBA == null ? ba : ba.processBA, text, cvs.getTargetRect().getCenterX(), (int) (cvs.getTargetRect().getCenterY() - (textRect.getHeight() / 2.0d) - textRect.getTop()), B4XViewWrapper.XUI.CreateFont2(font, fontSize), color, BA.getEnumFromString(Paint.Align.class, "CENTER"));
        cvs.Invalidate();
        B4XViewWrapper.B4XBitmapWrapper bmp = cvs.CreateBitmap();
        cvs.Release();
        return bmp;
    }

    /**
     * A package counts as installed only when the package manager can return a launch intent for
     * it.
     */
    public static boolean isGbWhatsappInstalled(BA ba) throws Exception {
        return new PackageManagerWrapper().GetApplicationIntent("com.gbwhatsapp").IsInitialized();
    }

    /**
     * Reads Build.SERIAL through reflection. When that is "unknown" in any letter case, it falls
     * back to the android_id secure setting. A null id becomes the string "0".
     */
    public static String _get_device_id(BA ba) throws Exception {
        Reflection serialReflection = new Reflection();
        String _id = BA.ObjectToString(serialReflection.GetStaticField("android.os.Build", "SERIAL"));
        if (_id.toLowerCase().equals("unknown")) {
            _id = Phone.GetSettings("android_id");
        }
        return isNull(ba, _id) ? BA.NumberToString(0) : _id;
    }

    /**
     * Asks the ads library for an anchored adaptive banner size for the current orientation. The
     * banner width is passed in dp: the full screen width in pixels divided by the density scale.
     * For example, 1080 px at scale 2.625 gives 411. The native size object is kept as well as its
     * width and height in pixels.
     */
    public static main._adsize getAdaptiveAdSize(BA ba) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(ba.processBA == null ? ba : ba.processBA);
        JavaObject jo2 = new JavaObject();
        int maxWidth = (int) (((double) Common.PerXToCurrent(100.0f, ba)) / Common.GetDeviceLayoutValues(ba).Scale);
        main._adsize _adsize = new main._adsize();
        _adsize.Native = jo2.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize", new Object[]{jo.getObject(), Integer.valueOf(maxWidth)});
        JavaObject nativeSize = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _adsize.Native);
        _adsize.Width = (int) BA.ObjectToNumber(nativeSize.RunMethod("getWidthInPixels", new Object[]{jo.getObject()}));
        _adsize.Height = (int) BA.ObjectToNumber(nativeSize.RunMethod("getHeightInPixels", new Object[]{jo.getObject()}));
        return _adsize;
    }

    /**
     * Returns the country part of the JVM's default Locale. It may be empty when the locale has no
     * country.
     */
    public static String getCountryCode(BA ba) throws Exception {
        Reflection r = new Reflection();
        r.Target = r.RunStaticMethod("java.util.Locale", "getDefault", (Object[]) Common.Null, (String[]) Common.Null);
        return BA.ObjectToString(r.RunMethod("getCountry"));
    }

    /**
     * Maps the codes "0" to "3" to fixed names. Any other code leaves the name empty, so "2" gives
     * "2 - NETWORK_ERROR" and "7" gives "7 - ".
     */
    public static String describeAdError(BA ba, String errorCode) throws Exception {
        String error = "";
        switch (BA.switchObjectToInt(errorCode, BA.NumberToString(0), BA.NumberToString(1), BA.NumberToString(2), BA.NumberToString(3))) {
            case 0:
                error = "INTERNAL_ERROR";
                break;
            case 1:
                error = "INVALID_REQUEST";
                break;
            case 2:
                error = "NETWORK_ERROR";
                break;
            case 3:
                error = "NO_FILL";
                break;
        }
        return errorCode + " - " + error;
    }

    /**
     * Reads PackageInfo.firstInstallTime, in ms since the epoch, for the named package with flags
     * 0. It formats that time with the current global DateTime date and time formats, joined by a
     * space. If the package is not installed, the lookup fails with an exception instead of
     * returning a value.
     */
    public static String getFirstInstallDate(BA ba, String packageName) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getPackageManager");
        reflection.Target = reflection.RunMethod3("getPackageInfo", packageName, "java.lang.String", BA.NumberToString(0), "java.lang.int");
        long installTime = BA.ObjectToLongNumber(reflection.GetField("firstInstallTime"));
        String date = DateTime.Date(installTime);
        return date + " " + DateTime.Time(installTime);
    }

    /**
     * Builds a multi-line report. The first line is manufacturer, model and product, followed by
     * the version name in parentheses. The next lines are the layout values, then the FIT and LUT
     * dates for this app's own package. The three package checks are only logged and are not part
     * of the returned text.
     */
    public static String getDeviceInfo(BA ba) throws Exception {
        String manufacturer = Phone.getManufacturer();
        String model = Phone.getModel();
        String prod = Phone.getProduct();
        Common.LogImpl("45832715", "wpp: " + BA.ObjectToString(isWhatsappInstalled(ba)), 0);
        Common.LogImpl("45832716", "w4b: " + BA.ObjectToString(isW4bInstalled(ba)), 0);
        Common.LogImpl("45832717", "gbw: " + BA.ObjectToString(isGbWhatsappInstalled(ba)), 0);
        String fit = "FIT: " + getFirstInstallDate(ba, B4AApplication.getPackageName());
        String lut = "LUT: " + getLastUpdateDate(ba, B4AApplication.getPackageName());
        return manufacturer + " - " + model + " - " + prod + " (" + getAndroidVersionName(ba) + ")\n" + Common.GetDeviceLayoutValues(ba).toString() + "\n" + fit + "\n" + lut;
    }

    /**
     * Same path as getFirstInstallDate, but reads lastUpdateTime. Before any update, this equals
     * the first install time.
     */
    public static String getLastUpdateDate(BA ba, String packageName) throws Exception {
        Reflection reflection = new Reflection();
        reflection.Target = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = reflection.RunMethod("getPackageManager");
        reflection.Target = reflection.RunMethod3("getPackageInfo", packageName, "java.lang.String", BA.NumberToString(0), "java.lang.int");
        long updateTime = BA.ObjectToLongNumber(reflection.GetField("lastUpdateTime"));
        String date = DateTime.Date(updateTime);
        return date + " " + DateTime.Time(updateTime);
    }

    /**
     * switchObjectToInt returns the index of the matching SDK level, so the cases count positions,
     * not API levels. Level 20 is not in the list, so case 18 is level 21 and gives "5.0". Levels
     * 20 and 1, and any level above 30, fall to "?".
     */
    public static String getAndroidVersionName(BA ba) throws Exception {
        String versionName;
        switch (BA.switchObjectToInt(Phone.getSdkVersion(), 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30)) {
            case 0:
                versionName = "1.1";
                break;
            case 1:
                versionName = "1.5";
                break;
            case 2:
                versionName = "1.6";
                break;
            case 3:
                versionName = "2.0";
                break;
            case 4:
                versionName = "2.0.1";
                break;
            case 5:
                versionName = "2.1";
                break;
            case 6:
                versionName = "2.2";
                break;
            case 7:
                versionName = "2.3";
                break;
            case 8:
                versionName = "2.3.x";
                break;
            case 9:
                versionName = "3.0";
                break;
            case 10:
                versionName = "3.1";
                break;
            case 11:
                versionName = "3.2";
                break;
            case 12:
                versionName = "4.0";
                break;
            case 13:
                versionName = "4.0.3";
                break;
            case 14:
                versionName = "4.1";
                break;
            case 15:
                versionName = "4.2";
                break;
            case 16:
                versionName = "4.3";
                break;
            case 17:
                versionName = "4.4";
                break;
            case 18:
                versionName = "5.0";
                break;
            case 19:
                versionName = "5.1";
                break;
            case 20:
                versionName = "6.0";
                break;
            case 21:
                versionName = "7.0";
                break;
            case 22:
                versionName = "7.1";
                break;
            case 23:
                versionName = "8.0";
                break;
            case 24:
                versionName = "8.1";
                break;
            case 25:
                versionName = "9.0";
                break;
            case 26:
                versionName = "10";
                break;
            case 27:
                versionName = "11";
                break;
            default:
                versionName = "?";
                break;
        }
        return versionName;
    }

    /**
     * Returns true only for exactly 1. Every other value, including 0 and negative numbers, gives
     * false.
     */
    public static boolean isValueOne(BA ba, int value) throws Exception {
        return value == 1;
    }

    /**
     * Returns true only for a Java null reference. An empty string does not count.
     */
    public static boolean isNull(BA ba, Object value) throws Exception {
        return value == null;
    }

    /**
     * True from 27 December to 31 December and from 1 January to 6 January. Within December this
     * is the exact opposite of isBeforeChristmasPeriod.
     */
    public static boolean isHolidaySeason(BA ba) throws Exception {
        boolean isHoliday = false;
        long now = DateTime.getNow();
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) > 26) {
                isHoliday = true;
            }
        }
        if (DateTime.GetMonth(now) == 1) {
            if (DateTime.GetDayOfMonth(now) < 7) {
                isHoliday = true;
            }
        }
        return isHoliday;
    }

    /**
     * True from 1 June to 13 June. As a side effect it sets the global DateTime date format to
     * day/month/year, which every later DateTime.Date call in the process uses, including the
     * package date methods here.
     */
    public static boolean isJuneFestivalPeriod(BA ba) throws Exception {
        boolean isJune = false;
        DateTime.setDateFormat("dd/MM/yyyy");
        long now = DateTime.getNow();
        if (DateTime.GetMonth(now) == 6) {
            if (DateTime.GetDayOfMonth(now) < 14) {
                isJune = true;
            }
        }
        return isJune;
    }

    /**
     * True from 1 December to 26 December, which is the December days that isHolidaySeason leaves
     * out.
     */
    public static boolean isBeforeChristmasPeriod(BA ba) throws Exception {
        boolean isChristmas = false;
        long now = DateTime.getNow();
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) < 27) {
                isChristmas = true;
            }
        }
        return isChristmas;
    }

    /**
     * True when now is later than 15 days before the Easter value from cholidays for the current
     * year, and no later than one day after it. For example, if that value is 20 April at 00:00,
     * the window runs from just after 5 April at 00:00 through 21 April at 00:00. The date checked
     * is always in the current year, so a window that crosses a year boundary is never seen from
     * the other year.
     */
    public static boolean isEasterPeriod(BA ba) throws Exception {
        boolean isEaster = true;
        long now = DateTime.getNow();
        long easter = cholidays._whenis_easterday2(ba, DateTime.GetYear(now));
        // DateTime.Add takes years, months and days, so -15 moves the time back by calendar days.
        if (now > DateTime.Add(easter, 0, 0, -15)) {
            if (now <= DateTime.Add(easter, 0, 0, 1)) {
                return isEaster;
            }
        }
        isEaster = false;
        return isEaster;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _onapplicationerror(BA ba) throws Exception {
        // The device's facts go to the log, so they land in the error report.
        Common.LogImpl("", getDeviceInfo(ba), 0);
        return "";
    }

    /**
     * Wraps the given drawable in a ClipDrawable, whose visible width follows the level that the
     * progress bar sets on its progress layer. The background and progress layers of the bar's
     * current progress drawable are then replaced. This needs a layered progress drawable with
     * both standard layer ids; otherwise the reflective calls fail.
     */
    public static String setProgressDrawable(BA ba, ProgressBarWrapper ProgressBar, Object drawable, Object bg) throws Exception {
        Reflection r = new Reflection();
        Object d = new Object();
        Object[] clipArgs = new Object[3];
        clipArgs[0] = drawable;
        // The fill is clipped from the left edge in proportion to the progress level.
        clipArgs[1] = Gravity.LEFT;
        clipArgs[2] = ClipDrawable.HORIZONTAL;
        d = r.CreateObject2("android.graphics.drawable.ClipDrawable", clipArgs, new String[]{"android.graphics.drawable.Drawable", "java.lang.int", "java.lang.int"});
        r.Target = ProgressBar.getObject();
        r.Target = r.RunMethod("getProgressDrawable");
        // The background layer id is read directly, but the progress id is read reflectively. In
        // both cases the layer is replaced in place on the existing layered drawable.
        r.RunMethod4("setDrawableByLayerId", new Object[]{android.R.id.background, bg}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        r.RunMethod4("setDrawableByLayerId", new Object[]{r.GetStaticField("android.R$id", "progress"), d}, new String[]{"java.lang.int", "android.graphics.drawable.Drawable"});
        return "";
    }

    /**
     * Calls setShadowLayer on the wrapped view, so the view must be a TextView or a subclass of
     * it. A radius of 0 removes the shadow.
     */
    public static String setTextShadow(BA ba, ConcreteViewWrapper tv, float radius, float dx, float dy, int color) throws Exception {
        Reflection r = new Reflection();
        r.Target = tv.getObject();
        r.RunMethod4("setShadowLayer", new Object[]{Float.valueOf(radius), Float.valueOf(dx), Float.valueOf(dy), Integer.valueOf(color)}, new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * The boolean Duration picks LENGTH_LONG when true and LENGTH_SHORT when false. The toast's
     * default view gets a rounded background of the tint colour with a 20 dip corner radius.
     * getView is called before show so the background is in place when the toast appears.
     */
    public static String showColoredToast(BA ba, Object Message, boolean Duration, int tintColor) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        int d = Duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        JavaObject jo2 = new JavaObject();
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo2.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{jo.getObject(), Message, Integer.valueOf(d)}));
        ConcreteViewWrapper tv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize(tintColor, Common.DipToCurrent(20));
        tv.setBackground(cd.getObject());
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    /**
     * Works like showColoredToast, but also colours the message text and can centre the toast.
     * Message is turned into a CharSequence first, so plain strings and already styled text are
     * both accepted.
     */
    public static String showStyledToast(BA ba, Object Message, boolean Duration, int tintColor, int textColor, boolean centering) throws Exception {
        JavaObject jo = new JavaObject();
        jo.InitializeContext(ba.processBA != null ? ba.processBA : ba);
        int d = Duration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        CSBuilder csbuilder = new CSBuilder();
        // Initialize and Color return the same builder, so appending through colored also fills
        // csbuilder. PopAll closes the colour span before the builder is passed to makeText.
        CSBuilder colored = csbuilder.Initialize().Color(textColor);
        CharSequence messageText = BA.ObjectToCharSequence(Message);
        colored.Append(messageText).PopAll();
        JavaObject jo2 = new JavaObject();
        JavaObject toast = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), jo2.InitializeStatic("android.widget.Toast").RunMethod("makeText", new Object[]{jo.getObject(), csbuilder.getObject(), Integer.valueOf(d)}));
        ConcreteViewWrapper tv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), toast.RunMethod("getView", (Object[]) Common.Null));
        ColorDrawable cd = new ColorDrawable();
        cd.Initialize(tintColor, Common.DipToCurrent(20));
        tv.setBackground(cd.getObject());
        if (centering) {
            // CENTER_HORIZONTAL OR CENTER_VERTICAL amounts to CENTER, with zero x and y offsets.
            toast.RunMethod("setGravity", new Object[]{Integer.valueOf(Bit.Or(Gravity.CENTER_HORIZONTAL, Gravity.CENTER_VERTICAL)), 0, 0});
        }
        toast.RunMethod("show", (Object[]) Common.Null);
        return "";
    }

    /**
     * Despite its name, size sets how many times one icon glyph is repeated, not how large it is.
     * The text size is fixed at 21. size is truncated to an int: 3.7 gives three glyphs, and 0 or
     * a negative value gives an empty span.
     */
    public static CSBuilder buildMaterialIconText(BA ba, float size, int color) throws Exception {
        CSBuilder bld = new CSBuilder();
        CSBuilder styled = bld.Initialize().Size(21).Color(color);
        styled.Typeface(Common.Typeface.getMATERIALICONS());
        int end = (int) size;
        for (int i = 1; i <= end; i++) {
            bld.Append(BA.ObjectToCharSequence(Common.Chr(59448)));
        }
        bld.PopAll();
        return bld;
    }

    /**
     * Builds every asset path as "N/N-i.webp", using only the folder numbers listed below. That
     * makes 320 paths normally and 344 during the June period, when folder 25 is added. It then
     * returns one path chosen uniformly at random.
     */
    public static String getRandomStickerPath(BA ba) throws Exception {
        List stickerList = new List();
        stickerList.Initialize();
        for (int i = 1; i <= 9; i++) {
            stickerList.Add("1/1-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 21; i++) {
            stickerList.Add("2/2-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 15; i++) {
            stickerList.Add("3/3-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("4/4-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 21; i++) {
            stickerList.Add("5/5-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("6/6-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("7/7-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 19; i++) {
            stickerList.Add("8/8-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("9/9-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 24; i++) {
            stickerList.Add("10/10-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 21; i++) {
            stickerList.Add("11/11-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 15; i++) {
            stickerList.Add("12/12-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 15; i++) {
            stickerList.Add("13/13-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 23; i++) {
            stickerList.Add("14/14-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 15; i++) {
            stickerList.Add("15/15-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 20; i++) {
            stickerList.Add("16/16-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("17/17-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 18; i++) {
            stickerList.Add("20/20-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("21/21-" + BA.NumberToString(i) + ".webp");
        }
        for (int i = 1; i <= 12; i++) {
            stickerList.Add("24/24-" + BA.NumberToString(i) + ".webp");
        }
        // This call also changes the global date format; see isJuneFestivalPeriod.
        if (isJuneFestivalPeriod(ba)) {
            for (int i = 1; i <= 24; i++) {
                stickerList.Add("25/25-" + BA.NumberToString(i) + ".webp");
            }
        }
        // Rnd's upper bound is exclusive, so the index runs from 0 to size - 1 and never goes past
        // the end of the list.
        return BA.ObjectToString(stickerList.Get(Common.Rnd(0, stickerList.getSize())));
    }

    /**
     * Like isGbWhatsappInstalled, but for a different package id.
     */
    public static boolean isW4bInstalled(BA ba) throws Exception {
        return new PackageManagerWrapper().GetApplicationIntent("com.whatsapp.w4b").IsInitialized();
    }

    /**
     * Like isGbWhatsappInstalled, but for a different package id.
     */
    public static boolean isWhatsappInstalled(BA ba) throws Exception {
        return new PackageManagerWrapper().GetApplicationIntent("com.whatsapp").IsInitialized();
    }
}
