/*
 * Drives starter's billing code with purchases signed in the test. setUpStore makes a fresh RSA
 * key pair, starts starter and replaces its product id and billing key with the test's own, so
 * purchase() can build SHA1withRSA-signed purchase JSON under that key. purchasesUpdated raises
 * the billing_purchasesupdated event as the billing client would. marker checks for the file named
 * by the device id that a granted purchase leaves.
 */
package br.com.zenreren.stickersamor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

public class PurchaseTest extends TestApp {
    private KeyPair key;

    @Before
    public void setUpStore() throws Exception {
        key = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // The fields are set after startStarter, so these values hold for the rest of each test.
        startStarter();
        starter._sku_id1 = "remove_ads";
        // The public key is base64 X.509 bytes with no line breaks.
        starter._billing_key = Base64.encodeToString(key.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    private static Purchase purchase(KeyPair signer, String sku, int state) throws Exception {
        // purchaseState 0 is purchased and 4 is pending; acknowledged starts false, so
        // acknowledgement can be observed.
        String json = "{\"orderId\":\"GPA.1\",\"productId\":\"" + sku + "\",\"purchaseState\":" + state
                + ",\"purchaseToken\":\"token-" + sku + "\",\"acknowledged\":false}";
        // The signature covers the exact UTF-8 JSON bytes; the same string goes into Purchase, so
        // any change to it after signing fails verification.
        Signature s = Signature.getInstance("SHA1withRSA");
        s.initSign(signer.getPrivate());
        s.update(json.getBytes("UTF-8"));
        return new Purchase(json, Base64.encodeToString(s.sign(), Base64.NO_WRAP));
    }

    private static void purchasesUpdated(Purchase... purchases) {
        BillingClientWrapper.BillingResultWrapper ok = new BillingClientWrapper.BillingResultWrapper();
        // Response code 0 is OK for the billing library.
        ok.setObject(0);
        List list = new List();
        list.Initialize();
        for (Purchase p : purchases) {
            list.Add(p);
        }
        // The event is raised on starter's processBA, and the looper then idles so the handlers
        // finish before the asserts.
        starter.processBA.raiseEvent(null, "billing_purchasesupdated", ok, list);
        idle();
    }

    private static boolean marker() {
        return Common.File.Exists(Common.File.getDirInternal(), starter._device_id);
    }

    private static boolean acknowledged(Purchase p) {
        BillingClientWrapper.PurchaseWrapper w = new BillingClientWrapper.PurchaseWrapper();
        w.setObject(p);
        return w.getIsAcknowledged();
    }

    @Test
    public void verifiedPurchaseIsAcknowledgedAndGranted() throws Exception {
        // A correctly signed, purchased remove_ads purchase is acknowledged, sets _fl_v and
        // _status 1, and writes the marker.
        Purchase p = purchase(key, "remove_ads", 0);
        purchasesUpdated(p);
        assertTrue(acknowledged(p));
        assertTrue(starter._fl_v);
        assertEquals(1, starter._status);
        assertTrue(marker());
    }

    @Test
    public void badSignatureOrOtherProductGrantsNothing() throws Exception {
        // The first purchase is signed with an unrelated key and logs "Invalid purchase"; the
        // correctly signed other_sku purchase logs "Unexpected product". Neither grants anything.
        Purchase forged = purchase(KeyPairGenerator.getInstance("RSA").generateKeyPair(), "remove_ads", 0);
        purchasesUpdated(forged, purchase(key, "other_sku", 0));
        assertFalse(acknowledged(forged));
        assertFalse(starter._fl_v);
        assertFalse(marker());
        assertTrue(starter._logbuffer.ToString().contains("Invalid purchase"));
        assertTrue(starter._logbuffer.ToString().contains("Unexpected product"));
    }

    @Test
    public void pendingPurchaseDeletesTheMarker() throws Exception {
        // The marker exists beforehand; a pending purchase deletes it and grants nothing.
        Common.File.WriteString(Common.File.getDirInternal(), starter._device_id, "");
        purchasesUpdated(purchase(key, "remove_ads", 4));
        assertFalse(marker());
        assertFalse(starter._fl_v);
    }

    @Test
    public void restoreAtStartGrantsAStoredPurchase() throws Exception {
        // A signed purchase added to store() is found by _restorepurchases and granted.
        store().add(purchase(key, "remove_ads", 0));
        starter._restorepurchases();
        idle();
        assertTrue(starter._fl_v);
        assertTrue(marker());
    }

    @Test
    public void resetAdsConsumesThePurchaseAndDeletesTheMarker() throws Exception {
        store().add(purchase(key, "remove_ads", 0));
        Common.File.WriteString(Common.File.getDirInternal(), starter._device_id, "");
        // The reset consumes the stored purchase, which leaves the store empty, and deletes the
        // marker.
        starter._resetads();
        idle();
        assertTrue(store().isEmpty());
        assertFalse(marker());
    }
}
