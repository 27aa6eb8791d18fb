/*
 * Unit tests for the funcoes helper module under Robolectric. They cover device identity, device
 * info text, installed-package, locale and network queries, the store-page intent, and the
 * drawing, view-styling, toast, icon-text and ad-size helpers. The nested shadow gives each toast
 * a real text view, so the styling helpers have a view to work on.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/**
 * Registering the shadow on the class routes every Toast.makeText in these tests through
 * ShadowTextToast.
 */
@Config(shadows = FuncoesTest.ShadowTextToast.class)
public class FuncoesTest extends TestApp {
    /** Robolectric's toast has no view; Android gives a text toast one for apps that target SDK 29. */
    @Implements(Toast.class)
    public static class ShadowTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(android.content.Context context, CharSequence text, int duration) {
            // The default shadow builds and records the toast; the text view from ToastPresenter
            // is then attached, so getView returns a view.
            Toast toast = ShadowToast.makeText(context, text, duration);
            toast.setView(android.widget.ToastPresenter.getTextToastView(context, text));
            return toast;
        }
    }

    @Test
    public void deviceIdFallsBackToAndroidIdAndMatchesDevelopersExactly() throws Exception {
        // With no ANDROID_ID set, the id falls back to "0", which fails the developer check.
        assertEquals("0", funcoes._get_device_id(ba()));
        assertFalse(funcoes._check_device_developer(ba()));
        // Once ANDROID_ID holds a listed value, the id returns it and the developer check passes;
        // the same value in upper case fails, so the match is case-sensitive.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "abd9c661");
        assertEquals("abd9c661", funcoes._get_device_id(ba()));
        assertTrue(funcoes._check_device_developer(ba()));
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "ABD9C661");
        assertFalse(funcoes._check_device_developer(ba()));
    }

    @Test
    public void deviceInfoHasDeviceLayoutAndInstallDates() throws Exception {
        // The info has four newline-separated lines: a device line ending in "(?)", the screen
        // size with its scale, a FIT line in dd/MM/yyyy HH:mm:ss form, and a LUT line.
        String[] info = funcoes.getDeviceInfo(ba()).split("\n");
        assertEquals(4, info.length);
        assertTrue(info[0].endsWith("(?)"));
        // 320 x 470 at scale 1.0 is Robolectric's default screen.
        assertTrue(info[1].startsWith("320 x 470, scale = 1.0"));
        assertTrue(info[2].matches("FIT: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(info[3].startsWith("LUT: "));
    }

    @Test
    public void installedAppsCountryNetworkAndStorePage() throws Exception {
        // Nothing is installed at first; after a launcher activity is registered for the first
        // package, only that check turns true and the other two package checks stay false.
        assertFalse(funcoes.isWhatsappInstalled(ba()));
        ComponentName launcher = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity gets a MAIN/LAUNCHER filter, as an installed launcher app would have.
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        assertTrue(funcoes.isWhatsappInstalled(ba()));
        assertFalse(funcoes.isW4bInstalled(ba()));
        assertFalse(funcoes.isGbWhatsappInstalled(ba()));
        // After the default locale is set to pt-BR, the country code reads BR.
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("BR", funcoes.getCountryCode(ba()));
        assertTrue(funcoes.isNetworkConnected(ba()));
        funcoes.openAppPage(ba());
        assertEquals("market://details?id=br.com.zenreren.stickersamor", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void textBitmapProgressAndShadow() throws Exception {
        // With these arguments the bitmap is 32 pixels wide; the loops count exactly-red pixels in
        // its 32 by 32 area and expect more than 20.
        Bitmap b = funcoes.createTextBitmap(ba(), "W", new B4XViewWrapper.B4XFont(Typeface.DEFAULT, 10), 20, Color.RED).getObject();
        assertEquals(32, b.getWidth());
        int red = 0;
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 32; y++) {
                red += b.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        assertTrue(red > 20);
        // 0 is fully transparent, so the area around the glyph is left clear.
        assertEquals(0, b.getPixel(0, 0));
        ProgressBar bar = new ProgressBar(app(), null, android.R.attr.progressBarStyleHorizontal);
        ColorDrawable bg = new ColorDrawable(Color.GRAY);
        // The bar ends up with a layer list whose background layer is the given drawable itself
        // and whose progress layer is wrapped in a ClipDrawable, which clips by level to show
        // partial progress.
        funcoes.setProgressDrawable(ba(), (ProgressBarWrapper) AbsObjectWrapper.ConvertToWrapper(new ProgressBarWrapper(), bar), new ColorDrawable(Color.RED), bg);
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        assertEquals(bg, layers.findDrawableByLayerId(android.R.id.background));
        assertTrue(layers.findDrawableByLayerId(android.R.id.progress) instanceof ClipDrawable);
        TextView tv = new TextView(app());
        // Arguments 3, 1 and 2 give radius 3 and dy 2 as asserted; dx is not checked.
        funcoes.setTextShadow(ba(), (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), tv), 3, 1, 2, Color.BLACK);
        assertEquals(3f, tv.getShadowRadius(), 0);
        assertEquals(2f, tv.getShadowDy(), 0);
    }

    @Test
    public void toastsAndIconText() throws Exception {
        // true gives a long toast, and the colored toast gets a GradientDrawable background.
        funcoes.showColoredToast(ba(), "Oi", true, Color.RED);
        assertEquals("Oi", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(ShadowToast.getLatestToast().getView().getBackground() instanceof GradientDrawable);
        // The styled toast is centered, and its message carries the second color, white, as a
        // foreground span.
        funcoes.showStyledToast(ba(), "Oi", false, Color.RED, Color.WHITE, true);
        Toast styled = ShadowToast.getLatestToast();
        assertEquals(Gravity.CENTER, styled.getGravity());
        Spanned text = (Spanned) ((TextView) styled.getView().findViewById(android.R.id.message)).getText();
        assertEquals(Color.WHITE, text.getSpans(0, 2, ForegroundColorSpan.class)[0].getForegroundColor());
        // 3.7 gives the icon character three times with its fractional part dropped, all under one
        // color span, while 0 gives empty text.
        Spanned icons = funcoes.buildMaterialIconText(ba(), 3.7f, Color.RED).getObject();
        assertEquals("\ue838\ue838\ue838", icons.toString());
        assertEquals(3, icons.getSpanEnd(icons.getSpans(0, 3, ForegroundColorSpan.class)[0]));
        assertEquals(0, funcoes.buildMaterialIconText(ba(), 0, Color.RED).getObject().length());
    }

    @Test
    public void adaptiveAdSizeAndAdErrors() throws Exception {
        // On the 320-pixel test screen the adaptive size is 320 by 71, and Native holds an AdSize.
        main._adsize size = funcoes.getAdaptiveAdSize(ba());
        assertTrue(size.Native instanceof AdSize);
        assertEquals(320, size.Width);
        assertEquals(71, size.Height);
        // The error text is the code, " - " and a name when the code has one; code 5 has none, so
        // the text ends after the dash.
        assertEquals("3 - NO_FILL", funcoes.describeAdError(ba(), "3"));
        assertEquals("0 - INTERNAL_ERROR", funcoes.describeAdError(ba(), "0"));
        assertEquals("5 - ", funcoes.describeAdError(ba(), "5"));
    }
}
