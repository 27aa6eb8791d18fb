/*
 * Exercises starter's error capture. The uncaught-exception handler that starter installs writes a
 * report to _logbuffer and opens msgerro, which shows the same text. Log lines reach the buffer
 * through the logcat reader until it is stopped. The buffer is trimmed to its last 3000 characters
 * once it passes 4000.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ErrorReportTest extends TestApp {
    @Test
    public void uncaughtErrorOpensTheReport() {
        startStarter();
        // Calls the default handler directly, as the runtime would on a crash; startStarter has
        // already put starter's handler in place.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        idle();
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(msgerro.class.getName(), next.getComponent().getClassName());
        String report = starter._logbuffer.ToString();
        assertTrue(report.contains("java.lang.IllegalStateException: boom"));
        assertTrue(report.contains("Time error: "));
        assertTrue(report.contains("LUT: "));
        // Builds msgerro from the intent the handler started, so its label must hold exactly the
        // buffer text.
        Robolectric.buildActivity(msgerro.class, next).setup();
        assertEquals(report, ((TextView) msgerro._lblerro.getObject()).getText().toString());
    }

    @Test
    public void logLinesReachTheBufferUntilStopped() {
        startStarter();
        BA.Log("first line");
        // Log lines arrive through the looper, so it must idle before the buffer is read.
        idle();
        assertTrue(starter._logbuffer.ToString().endsWith("first line\n"));
        starter._logcat.LogCatStop();
        BA.Log("after stop");
        idle();
        assertTrue(starter._logbuffer.ToString().endsWith("first line\n"));
    }

    @Test
    public void bufferIsCutToTheLast3000CharactersPast4000() throws Exception {
        startStarter();
        StringBuilder line = new StringBuilder();
        // Pads the line so that one logcatdata call brings the buffer to exactly 4000 characters,
        // counting whatever startStarter already logged.
        while (starter._logbuffer.getLength() + line.length() < 4000) {
            line.append('a');
        }
        starter._logcat_logcatdata(line.toString().getBytes("UTF-8"), line.length());
        assertEquals(4000, starter._logbuffer.getLength());
        // Two more characters make 4002, which is past 4000, so the buffer is cut to its last
        // 3000; those still end in the padding 'a' followed by "bz".
        starter._logcat_logcatdata("bz".getBytes("UTF-8"), 2);
        assertEquals(3000, starter._logbuffer.getLength());
        assertTrue(starter._logbuffer.ToString().endsWith("abz"));
    }
}
