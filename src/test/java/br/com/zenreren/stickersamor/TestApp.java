package br.com.zenreren.stickersamor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Gives each test a fresh process: the modules' statics live on between tests in one sandbox. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestApp {
    @Before
    public void resetProcess() throws Exception {
        // Android creates the manifest's providers at process start; Robolectric only on the first query.
        Robolectric.setupContentProvider(starter.MyContentProvider.class, "br.com.zenreren.stickersamor.stickercontentprovider");
        main.processBA = null;
        starter.processBA = null;
        new Phone.LogCat().LogCatStop();
        main.initializeProcessGlobals();
        starter._process_globals();
        firebasemessaging._process_globals();
        xuiviewsutils._process_globals();
        store().clear();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static BA ba() {
        return new BA(app(), null, null, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.test");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static starter startStarter() {
        starter s = Robolectric.buildService(starter.class).create().startCommand(0, 1).get();
        idle();
        return s;
    }

    /** The billing stand-in's store; only test code puts purchases into it. */
    @SuppressWarnings("unchecked")
    static List<Purchase> store() throws Exception {
        Field f = BillingClientWrapper.class.getDeclaredField("store");
        f.setAccessible(true);
        return (List<Purchase>) f.get(null);
    }
}
