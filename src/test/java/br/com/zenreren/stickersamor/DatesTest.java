/*
 * Checks the date logic at fixed moments. at turns a 1-based calendar date and hour in the default
 * time zone into milliseconds. now sets Robolectric's clock to that moment and confirms that
 * DateTime.getNow reads it back. The tests then call the period checks in funcoes and the Easter
 * computation in cholidays at the edges of each window.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Calendar;

/** B4A's DateTime is instrumented here, so its Now follows Robolectric's clock, which each test moves forward. */
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords")
public class DatesTest extends TestApp {
    private static long at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        // clear drops the seconds and milliseconds that getInstance carries from the current time,
        // so equal inputs always give equal millis.
        c.clear();
        // Calendar months are 0-based, hence month - 1; minutes are set to 0.
        c.set(year, month - 1, day, hour, 0);
        return c.getTimeInMillis();
    }

    private static void now(int year, int month, int day, int hour) {
        SystemClock.setCurrentTimeMillis(at(year, month, day, hour));
        // Fails early if DateTime is not reading the moved clock, which every later check relies
        // on.
        assertEquals(at(year, month, day, hour), DateTime.getNow());
    }

    @Test
    public void easterSundayOfKnownYears() throws Exception {
        // The expected values are local midnight, so _setdate must return the start of that day in
        // the same zone.
        assertEquals(at(2024, 3, 31, 0), cholidays._whenis_easterday2(ba(), 2024));
        assertEquals(at(2025, 4, 20, 0), cholidays._whenis_easterday2(ba(), 2025));
        assertEquals(at(2038, 4, 25, 0), cholidays._whenis_easterday2(ba(), 2038));
    }

    @Test
    public void daysBetweenFloorsPartialDays() throws Exception {
        long t = at(2024, 1, 10, 0);
        // 36 hours forward is 1.5 days and gives 1, while 36 hours back gives -2, so partial days
        // are floored toward negative infinity rather than truncated.
        assertEquals(1, funcoes.daysBetween(ba(), t, t + 36 * 3600000L));
        assertEquals(-2, funcoes.daysBetween(ba(), t, t - 36 * 3600000L));
    }

    @Test
    public void easterPeriodEdges() throws Exception {
        // Pins the window around Easter 2024 (March 31): March 16 at 00:00 is outside and 01:00 is
        // inside, while April 1 at 00:00 is inside and 01:00 is outside.
        now(2024, 3, 16, 0);
        assertFalse(funcoes.isEasterPeriod(ba()));
        now(2024, 3, 16, 1);
        assertTrue(funcoes.isEasterPeriod(ba()));
        now(2024, 4, 1, 0);
        assertTrue(funcoes.isEasterPeriod(ba()));
        now(2024, 4, 1, 1);
        assertFalse(funcoes.isEasterPeriod(ba()));
    }

    @Test
    public void juneFestivalEdgesAndItsStickerFolder() throws Exception {
        now(2024, 5, 31, 12);
        assertFalse(funcoes.isJuneFestivalPeriod(ba()));
        // Before the festival, none of 200 random draws may come from folder 25/, and each
        // returned path must open as an asset.
        for (int i = 0; i < 200; i++) {
            String path = funcoes.getRandomStickerPath(ba());
            assertFalse(path.startsWith("25/"));
            app().getAssets().open(path).close();
        }
        now(2024, 6, 13, 23);
        assertTrue(funcoes.isJuneFestivalPeriod(ba()));
        boolean folder25 = false;
        // The choice is random, so the loop draws up to 500 times and stops at the first 25/ path.
        for (int i = 0; i < 500 && !folder25; i++) {
            folder25 = funcoes.getRandomStickerPath(ba()).startsWith("25/");
        }
        assertTrue(folder25);
        // Also confirms that the date format in effect is day/month/year.
        assertEquals("13/06/2024", DateTime.Date(DateTime.getNow()));
        now(2024, 6, 14, 0);
        assertFalse(funcoes.isJuneFestivalPeriod(ba()));
    }

    @Test
    public void christmasAndHolidayWindowsMeetWithoutOverlap() throws Exception {
        // The holiday season ends before January 7 and starts again on December 27, just after the
        // pre-Christmas window closes on December 26, so the two never hold at the same checked
        // hour.
        now(2024, 1, 6, 23);
        assertTrue(funcoes.isHolidaySeason(ba()));
        now(2024, 1, 7, 0);
        assertFalse(funcoes.isHolidaySeason(ba()));
        now(2024, 11, 30, 12);
        assertFalse(funcoes.isBeforeChristmasPeriod(ba()));
        now(2024, 12, 26, 23);
        assertTrue(funcoes.isBeforeChristmasPeriod(ba()));
        assertFalse(funcoes.isHolidaySeason(ba()));
        now(2024, 12, 27, 0);
        assertFalse(funcoes.isBeforeChristmasPeriod(ba()));
        assertTrue(funcoes.isHolidaySeason(ba()));
    }
}
