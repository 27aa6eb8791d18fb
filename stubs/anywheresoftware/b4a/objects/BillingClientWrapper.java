// Stand-in for B4A's billing library over Google Play Billing, which can't be had here.
// The store answers at once and holds no purchase, so the app is unpaid; only test code puts purchases into it.
// Results come back as events posted to the main looper, as the billing service's callbacks would.
package anywheresoftware.b4a.objects;

import android.util.Base64;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.android.billingclient.api.Purchase;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;

public class BillingClientWrapper {
	static final ArrayList<Purchase> store = new ArrayList<Purchase>();
	static final HashSet<String> acknowledged = new HashSet<String>();
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
	}
	private Object post(final BA ba, final String event, final Object... params) {
		final Object senderFilter = new Object();
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(senderFilter, eventName + "_" + event, params);
			}
		});
		return senderFilter;
	}
	private static BillingResultWrapper ok() {
		BillingResultWrapper r = new BillingResultWrapper();
		r.setObject(0);
		return r;
	}
	public Object ConnectIfNeeded(BA ba) {
		return post(ba, "connected", ok());
	}
	/**
	 * The sku type is ignored in this stub and every purchase in the store is listed, unlike
	 * Google Play Billing, which returns only the purchases of the type asked for.
	 */
	public Object QueryPurchases(BA ba, String skuType) {
		List purchases = new List();
		purchases.Initialize();
		for (Purchase p : store)
			purchases.Add(p);
		return post(ba, "purchasesquerycompleted", ok(), purchases);
	}
	public Object AcknowledgePurchase(BA ba, String purchaseToken, String developerPayload) {
		acknowledged.add(purchaseToken);
		return post(ba, "acknowledgecompleted", ok());
	}
	public Object Consume(BA ba, String purchaseToken, String developerPayload) {
		for (int i = store.size() - 1; i >= 0; i--) {
			if (store.get(i).getPurchaseToken().equals(purchaseToken))
				store.remove(i);
		}
		return post(ba, "consumecompleted", ok());
	}
	/** Checks the purchase's SHA1withRSA signature against the base64 public key; an empty key never verifies. */
	public boolean VerifyPurchase(PurchaseWrapper purchase, String base64PublicKey) {
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature s = Signature.getInstance("SHA1withRSA");
			s.initVerify(key);
			s.update(purchase.getOriginalJson().getBytes("UTF-8"));
			return s.verify(Base64.decode(purchase.getObject().getSignature(), Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}

	public static class BillingResultWrapper extends AbsObjectWrapper<Integer> {
		public boolean getIsSuccess() {
			return getObject() == 0;
		}
	}
	public static class PurchaseWrapper extends AbsObjectWrapper<Purchase> {
		public static final int STATE_UNSPECIFIED = Purchase.PurchaseState.UNSPECIFIED_STATE;
		public static final int STATE_PURCHASED = Purchase.PurchaseState.PURCHASED;
		public static final int STATE_PENDING = Purchase.PurchaseState.PENDING;

		public String getSku() {
			return getObject().getSkus().get(0);
		}
		public int getPurchaseState() {
			return getObject().getPurchaseState();
		}
		public String getOrderId() {
			return getObject().getOrderId();
		}
		public String getOriginalJson() {
			return getObject().getOriginalJson();
		}
		public String getPurchaseToken() {
			return getObject().getPurchaseToken();
		}
		public boolean getIsAcknowledged() {
			return getObject().isAcknowledged() || acknowledged.contains(getPurchaseToken());
		}
	}
}
