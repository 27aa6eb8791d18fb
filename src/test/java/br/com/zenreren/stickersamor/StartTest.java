/*
 * Checks start-up. main starts starter and lays out its screen. starter fills its lists and sets
 * up the shared folder, ads, messaging and billing without granting any purchase. starter's
 * broadcast receiver forwards its intent to the service.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class StartTest extends TestApp {
    @Test
    public void mainStartsStarterAndLoadsItsLayout() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        // The first service that main starts is starter.
        assertEquals(starter.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
        View banner = m.findViewById(R.id.pbanner), header = m.findViewById(R.id.pnlab), list = m.findViewById(R.id.clvsticker);
        // The banner ends at 470, the bottom of the test screen, and the list runs from the
        // header's bottom to the separator's top.
        assertEquals(470, banner.getBottom());
        assertEquals(header.getBottom(), list.getTop());
        assertEquals(m.findViewById(R.id.psepara1).getTop(), list.getBottom());
    }

    @Test
    public void starterCreatesItsStateAndStaysUnpaid() {
        // Starting starter fills 25 categories and 25 previews, with index 24 as the last
        // category.
        startStarter();
        assertEquals(25, starter._categorias.getSize());
        assertEquals(25, starter._preview.getSize());
        assertEquals("Dia dos Namorados 2021", starter._categorias.Get(24));
        // With no ANDROID_ID, the device id is "0"; starter also creates the shared folder, mutes
        // ads and subscribes to the "general" topic.
        assertEquals("0", starter._device_id);
        assertTrue(new File(app().getFilesDir(), "shared").isDirectory());
        assertTrue(MobileAds.isAppMuted());
        assertTrue(FirebaseNotificationsService.FirebaseMessageWrapper.topics.contains("general"));
        assertFalse(starter._fl_v);
        assertEquals(0, starter._status);
        // The completion line of the billing query reaches the log buffer.
        assertTrue(starter._logbuffer.ToString().contains("P.Query completed: true"));
    }

    @Test
    public void receiverStartsStarterWithTheIntent() {
        Intent broadcast = new Intent("br.com.zenreren.stickersamor.TEST");
        // The receiver passes the broadcast on as the b4a_internal_intent extra of a starter start
        // intent.
        new starter.starter_BR().onReceive(app(), broadcast);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(starter.class.getName(), started.getComponent().getClassName());
        Intent carried = started.getParcelableExtra("b4a_internal_intent");
        assertEquals(broadcast.getAction(), carried.getAction());
    }
}
