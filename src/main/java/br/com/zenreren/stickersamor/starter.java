/*
 * Runs as the app's Android starter service and owns the process-wide state: a rolling log buffer
 * fed by logcat, the billing client, analytics, ad SDK setup and two lists of category titles. The
 * nested receiver forwards broadcasts to the service, and onCreate builds the shared BA runtime
 * once per process before raising service_create. Billing work runs in resumable subs, which are
 * state machines whose resume is re-entered after each WaitFor event. RestorePurchases and
 * ResetAds connect and query in-app purchases, then pass matching ones to HandleAdsPurchase or
 * ConsumeAdsProduct. A verified purchase sets _fl_v and _status and calls ConfirmaCompra in main.
 */
package br.com.zenreren.stickersamor;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.Purchase;
import com.sticker4w.StickerContentProvider;

public class starter extends  android.app.Service {
	/**
	 * Wraps each received intent as the extra "b4a_internal_intent" of a new intent aimed at the
	 * service and starts the service, so broadcasts end up in the service's start handling.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Set on every onCreate; the static subs below reach per-instance module fields such as
     * _funcoes, _main and _msgerro through it.
     */
    static starter mostCurrent;
	/**
	 * Shared by every sub in this class; the null check in onCreate keeps one instance for the
	 * life of the process even when the service is recreated.
	 */
	public static BA processBA;
    private anywheresoftware.b4a.objects.ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds the BA, loads process globals and registers
        // subs; later creations reuse it and only rebind the service and helper.
        if (processBA == null) {
            processBA = new BA(this, null, null, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls main's static initializeProcessGlobals by reflection; any failure is
                // rethrown as RuntimeException, so the service does not continue with
                // uninitialised globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's methods by name; raiseEvent and the htSubs lookup in
            // handleStart depend on it, so it must run before any event is raised.
            processBA.loadHtSubs(this.getClass());
            anywheresoftware.b4a.objects.ServiceHelper.init();
        }
        // A new helper on each creation; handleStartIntent and _service_start use it.
        _service = new anywheresoftware.b4a.objects.ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "br.com.zenreren.stickersamor.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any start runnables that onStartCommand queued with addWaitForLayout.
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point, forwarded with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
	
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false the start is not handled directly; a
    	// runnable is queued that raises service_create again, handles the start and then removes
    	// itself from the wait list.
    	if (!anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
		    	handleStart(intent);
			}}))
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {public void run() {
		        processBA.setActivityPaused(false);
		        BA.LogInfo("** Service (starter) Create **");
		        processBA.raiseEvent(null, "service_create");
		    	handleStart(intent);
                anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.removeWaitForLayout();
			}});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY means the system does not recreate the service after killing it unless
		// a new start intent arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// Looks up the sub registered by loadHtSubs; if no service_start exists nothing is raised,
    	// and the parameter count decides whether an intent wrapper is passed. _service_start
    	// takes one, so the wrapper path is used.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        // Only logs; no service_destroy event is raised here, so _service_destroy is not reached
        // from this method.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Returning null makes the service start-only; clients cannot bind to it.
		return null;
	}
public Common __c = null;
/**
 * Holds at most the recent logcat text, trimmed in _logcat_logcatdata; _application_error appends
 * the stack trace to it before opening the msgerro activity.
 */
public static StringBuilderWrapper _logbuffer = null;
public static Phone.LogCat _logcat = null;
public static String _config_value = "";
public static String _secondary_text = "";
public static fileprovider _fileprovider = null;
public static String _device_id = "";
public static int _tentativas = 0;
public static preferenceactivity.PreferenceManager _pref = null;
public static FirebaseAnalyticsWrapper _firebaseanalytics = null;
/**
 * Set to true, with _status set to 1, only at the end of HandleAdsPurchase after a purchase passes
 * verification.
 */
public static boolean _fl_v = false;
public static int _status = 0;
public static List _categorias = null;
public static List _preview = null;
public static String _msg = "";
public static String _erro = "";
public static CanvasWrapper.BitmapWrapper _img_bmp = null;
public static boolean _recarrega_ad = false;
public static int _loadincr = 0;
public static int _showincr = 0;
public static boolean _jump_ad = false;
/**
 * Initialised in service_create with the event prefix "billing", so its events arrive as the
 * billing_* subs and as the WaitFor events in the resumable subs.
 */
public static BillingClientWrapper _bc = null;
public static String _sku_id1 = "";
public static String _billing_key = "";
public dateutils _dateutils = null;
public main _main = null;
public historico _historico = null;
public funcoes _funcoes = null;
public sticker2 _sticker2 = null;
public firebasemessaging _firebasemessaging = null;
public servicejobs _servicejobs = null;
public cholidays _cholidays = null;
public msgerro _msgerro = null;
public scalexy _scalexy = null;
public utils _utils = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Logs the current time, runs the error handler in funcoes, waits so logcat can deliver its last
 * lines, stops logcat and appends the stack trace to the buffer, then opens the msgerro activity.
 */
public static boolean _application_error(B4AException _error, String _stacktrace) throws Exception {
Common.LogImpl("", "Time error: " + Common.SmartStringFormatter("time", Common.DateTime.getNow()), 0);
mostCurrent._funcoes._onapplicationerror(processBA);
// give the log reader a moment to collect the last lines
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep", new Object[]{500L});
// Stopped after the pause so no later logcat lines land after the stack trace in the buffer.
_logcat.LogCatStop();
_logbuffer.Append(_stacktrace);
Common.StartActivity(processBA, mostCurrent._msgerro.getObject());
return true;
}
/**
 * On a successful result each purchase whose SKU equals _sku_id1 goes to HandleAdsPurchase and any
 * other is only logged; on failure the list is ignored. An empty list gives limit3 = -1, so the
 * loop body never runs.
 */
public static String  _billing_purchasesupdated(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result,anywheresoftware.b4a.objects.collections.List _purchases) throws Exception{
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("","billing_PurchasesUpdated",0);
if (_result.getIsSuccess()) { 
_p = new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Each element is a raw billing Purchase wrapped in a fresh PurchaseWrapper, replacing the one
// made before the loop.
_p = (anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper(), (com.android.billingclient.api.Purchase)(_purchases.Get(_i))));
if (_p.getSku().equals(_sku_id1)) { 
_handleadspurchase(_p);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("","Unexpected product...",0);
 };
 }
};
 };
return "";
}
/**
 * Starts ConsumeAdsProduct; the call returns at the sub's first WaitFor, and the rest runs on
 * later billing events.
 */
public static void  _consume(List _purchases) throws Exception{
ResumableSub_ConsumeAdsProduct rsub = new ResumableSub_ConsumeAdsProduct(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Empty body; the consume result is picked up by the WaitFor in ConsumeAdsProduct.
 */
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
/**
 * Starts HandleAdsPurchase for one purchase; the caller continues before any acknowledgement
 * finishes.
 */
public static void  _handleadspurchase(anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
public static void  _billing_acknowledgecompleted(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
/**
 * Decodes each logcat chunk as UTF-8 and appends it to the buffer.
 */
public static String  _logcat_logcatdata(byte[] _data,int _length) throws Exception{
try {
_logbuffer.Append(anywheresoftware.b4a.keywords.Common.BytesToString(_data,(int) (0),_length,"utf8"));
// keep only the most recent part of the log
if (_logbuffer.getLength()>4000) { 
// Trimming leaves the newest 3000 characters: at a length of 4200, the first 1200 are removed.
_logbuffer.Remove((int) (0),_logbuffer.getLength()-3000);
 };
 } 
       catch (Exception e) {
			// A failure is recorded as the last exception, logged and shown as a short toast; the
			// log line that failed is lost.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar logs de erros!"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets every process global to its starting value and creates the wrapper objects that
 * service_create later initialises.
 */
public static String  _process_globals() throws Exception{
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_logcat = new anywheresoftware.b4a.phone.Phone.LogCat();
_config_value = main.decodeString(new byte[]{},(int) (528073));
_secondary_text = "";
_fileprovider = new fileprovider();
_device_id = "";
_tentativas = 0;
_pref = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_fl_v = false;
_status = (int) (0);
_categorias = new anywheresoftware.b4a.objects.collections.List();
_preview = new anywheresoftware.b4a.objects.collections.List();
_msg = "";
_erro = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_recarrega_ad = anywheresoftware.b4a.keywords.Common.False;
_loadincr = (int) (0);
_showincr = (int) (0);
_jump_ad = anywheresoftware.b4a.keywords.Common.False;
_bc = new anywheresoftware.b4a.objects.BillingClientWrapper();
// _sku_id1 is the product every purchase is matched against, and _billing_key is passed to
// VerifyPurchase in HandleAdsPurchase.
_sku_id1 = main.decodeString(new byte[]{},(int) (302864));
_billing_key = main.decodeString(new byte[]{},(int) (904501));
return "";
}
/**
 * Connects, queries in-app purchases and hands the list to _consume, so matching purchases are
 * consumed and the product can be bought again.
 */
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
public static void  _billing_connected(anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
}
/**
 * Connects if needed, queries owned in-app purchases and passes each one matching _sku_id1 to
 * HandleAdsPurchase.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
public static String  _service_create() throws Exception{
// Must come before _restorepurchases, whose first step calls ConnectIfNeeded on this client.
_bc.Initialize(processBA,"billing");
// Returns at its first WaitFor, so _device_id below is set before any purchase handling that
// deletes the file named after it.
_restorepurchases();
_device_id = mostCurrent._funcoes._get_device_id(processBA);
// The device id is written to the log only when check_device_developer returns true.
if (mostCurrent._funcoes._check_device_developer(processBA)) { 
anywheresoftware.b4a.keywords.Common.LogImpl("",""+_device_id,0);};
_fileprovider._initialize(processBA);
_firebaseanalytics.Initialize();
AdViewWrapper.MobileAdsWrapper _mobileads = new AdViewWrapper.MobileAdsWrapper();
_mobileads.Initialize();
JavaObject _o = new JavaObject();
_o.InitializeStatic("com.google.android.gms.ads.MobileAds");
// Static call on the MobileAds class to mute ad audio for the app.
_o.RunMethod("setAppMuted",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// The buffer is initialised before LogCatStart, so the first data raised as logcat_logcatdata has
// somewhere to go.
_logbuffer.Initialize();
_logcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
// Queued rather than called directly: SubscribeToTopics runs in firebasemessaging after the
// current code finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
// Initialize starts an empty list, so a second service_create rebuilds the 25 titles rather than
// appending to them; entries 9, 10 and 16 (counting from 0) are empty strings.
_categorias.Initialize();
_categorias.Add("Frases de Amor e Cantadas");
_categorias.Add("Frases de Amor");
_categorias.Add("Frases Rom\u00e2nticas");
_categorias.Add("Cantadas Legais");
_categorias.Add("Cantadas e Torpedos");
_categorias.Add("Declara\u00e7\u00f5es Apaixonadas");
_categorias.Add("Mensagens Rom\u00e2nticas");
_categorias.Add("Para os Apaixonados");
_categorias.Add("Cantadas em Promo\u00e7\u00e3o");
_categorias.Add("");
_categorias.Add("");
_categorias.Add("Boa Tarde, Amor");
_categorias.Add("Diretas e Indiretas");
_categorias.Add("Rea\u00e7\u00f5es Apaixonadas");
_categorias.Add("Boa Noite, Amor");
_categorias.Add("Eternos Namorados");
_categorias.Add("");
_categorias.Add("Um Amor de Natal");
_categorias.Add("Um Amor de Ano Novo");
_categorias.Add("Amor Todos os Dias");
_categorias.Add("Mais Amor Todos os Dias");
_categorias.Add("Amor de Carnaval Virtual");
_categorias.Add("Uma Amor de P\u00e1scoa");
_categorias.Add("Pets do Amor");
_categorias.Add("Dia dos Namorados 2021");
// Filled with 25 empty strings, the same count as _categorias.
_preview.Initialize();
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
_preview.Add("");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Ends the foreground state that ServiceHelper can enter when the service is started from the
// background.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * No members of its own; all behaviour comes from StickerContentProvider.
 */
public static class MyContentProvider extends StickerContentProvider {
}
/**
 * Each resume loops over state until a return: a WaitFor stores a landing state (19 or 20) and
 * returns, and the next resume copies the event values out of result. Path: connect, then 19, then
 * 1; on success query, then 20, then 4; then loop 7, 21, 9, 10, 12, 15, 22 back to 21, ending
 * through 16, 17, 18 to -1.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(br.com.zenreren.stickersamor.starter parent) {
this.parent = parent;
}
/**
 * Callers in this class pass null here; the body uses only static fields.
 */
br.com.zenreren.stickersamor.starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("","RestorePurchases",0);
Common.WaitFor("billing_connected", processBA, this, _bc.ConnectIfNeeded(processBA));
// Overwrites the 1 set above; the billing_connected event resumes at 19, which stores the result
// and moves on to 1.
this.state = 19;
return;

case 1:
this.state = 18;
// A failed connection skips straight to state 18 and ends the sub without querying.
if (_result.getIsSuccess()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _bc.QueryPurchases(processBA,"inapp"));
this.state = 20;
return;

case 4:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 16;
_p = new BillingClientWrapper.PurchaseWrapper();
group7 = _purchases;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 21;
break;

case 9:
this.state = 10;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
break;

case 10:
this.state = 15;
if (_p.getSku().equals(_sku_id1)) { 
this.state = 12;
}
break;

case 12:
this.state = 15;
_handleadspurchase(_p);
break;

case 15:
this.state = 22;
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 18;
break;

case 18:
this.state = -1;
break;

case 19:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
break;

case 20:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
// The query event carries the result in result[0] and the purchase list in result[1].
_purchases = (List) result[1];
Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
break;

case 21:
this.state = 16;
// groupLen7 is read once at state 7, so the loop walks the list size as it was when the query
// returned.
if (index7 < groupLen7) {
this.state = 9;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group7.Get(index7));
}
break;

case 22:
this.state = 21;
index7++;
break;

default:
break;
            }
        }
    }
}
/**
 * Same connect-then-query sequence as RestorePurchases, but a successful query passes the whole
 * list to _consume; any failure ends the sub at state 8.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(br.com.zenreren.stickersamor.starter parent) {
this.parent = parent;
}
br.com.zenreren.stickersamor.starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;
anywheresoftware.b4a.objects.collections.List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.WaitFor("billing_connected", processBA, this, _bc.ConnectIfNeeded(processBA));
this.state = 9;
return;

case 1:
this.state = 8;
if (_result.getIsSuccess()) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, _bc.QueryPurchases(processBA,"inapp"));
this.state = 10;
return;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// _consume starts its own sub and does not wait; this sub then ends.
_consume(_purchases);
break;

case 7:
this.state = 8;
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
break;

case 10:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
break;

default:
break;
            }
        }
    }
}
/**
 * Logs the purchase state, then takes one of three exits: not purchased deletes the internal file
 * named _device_id if it exists and stops; a failed VerifyPurchase with _billing_key stops;
 * otherwise it acknowledges if needed and then confirms the purchase.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(br.com.zenreren.stickersamor.starter parent,anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
br.com.zenreren.stickersamor.starter parent;
anywheresoftware.b4a.objects.BillingClientWrapper.PurchaseWrapper _p;
anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("","HandleAdsPurchase",0);
anywheresoftware.b4a.keywords.Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(_p.STATE_PURCHASED),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(_p.STATE_PENDING),0);
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(_p.STATE_UNSPECIFIED),0);
break;

case 1:
this.state = 6;
if (_p.getPurchaseState()==_p.STATE_PURCHASED) { 
this.state = 3;
}
break;

case 3:
this.state = 6;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PURCHASED ",0);
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
// The three state checks only log; the decision to stop comes afterwards at state 19.
if (_p.getPurchaseState()==_p.STATE_PENDING) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_PENDING",0);
break;

case 12:
this.state = 13;
break;

case 13:
this.state = 18;
if (_p.getPurchaseState()==_p.STATE_UNSPECIFIED) { 
this.state = 15;
}
break;

case 15:
this.state = 18;
anywheresoftware.b4a.keywords.Common.LogImpl("","STATE_UNSPECIFIED",0);
break;

case 18:
this.state = 19;
anywheresoftware.b4a.keywords.Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
break;

case 19:
this.state = 26;
// Pending and unspecified purchases both take this path.
if (_p.getPurchaseState()!=_p.STATE_PURCHASED) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.LogImpl("","<> p.STATE_PURCHASED",0);
break;

case 22:
this.state = 25;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id)) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_device_id);
break;

case 25:
this.state = 26;
// Returns without reaching verification, so a purchase not yet in the purchased state never sets
// _fl_v.
return;

case 26:
this.state = 29;
if (!_bc.VerifyPurchase(_p,_billing_key)) { 
this.state = 28;
}
break;

case 28:
this.state = 29;
anywheresoftware.b4a.keywords.Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
if (_p.getIsAcknowledged()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
// Acknowledges with an empty payload and waits for the billing_acknowledgecompleted event, which
// resumes at 33.
anywheresoftware.b4a.keywords.Common.WaitFor("billing_acknowledgecompleted", processBA, this, _bc.AcknowledgePurchase(processBA,_p.getPurchaseToken(),""));
this.state = 33;
return;

case 32:
this.state = -1;
// Also reached directly from 29 when the purchase is already acknowledged.
_fl_v = anywheresoftware.b4a.keywords.Common.True;
_status = (int) (1);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"ConfirmaCompra");
break;

case 33:
// Goes on to state 32 whatever the result was; success is only logged.
this.state = 32;
_result = (anywheresoftware.b4a.objects.BillingClientWrapper.BillingResultWrapper) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
break;

default:
break;
            }
        }
    }
}
/**
 * Walks the purchase list and, for each one matching _sku_id1, waits for Consume to complete
 * before moving on, so consumes run one at a time; a successful consume deletes the internal file
 * named _device_id if it exists.
 */
public static class ResumableSub_ConsumeAdsProduct extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProduct(br.com.zenreren.stickersamor.starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
br.com.zenreren.stickersamor.starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
_p = new BillingClientWrapper.PurchaseWrapper();
group1 = _purchases;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 17;
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 15;
// Non-matching purchases skip straight to state 15 and the next index.
if (_p.getSku().equals(_sku_id1)) {
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.WaitFor("billing_consumecompleted", processBA, this, _bc.Consume(processBA, _p.getPurchaseToken(), ""));
this.state = 19;
return;

case 7:
this.state = 14;
// A failed consume leaves the device-id file in place and continues with the next purchase.
if (_result.getIsSuccess()) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
if (Common.File.Exists(Common.File.getDirInternal(), _device_id)) {
this.state = 12;
}
break;

case 12:
this.state = 13;
Common.File.Delete(Common.File.getDirInternal(), _device_id);
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 18;
break;

case 16:
this.state = -1;
break;

case 17:
this.state = 16;
if (index1 < groupLen1) {
this.state = 3;
// The raw Purchase at index1 is wrapped in a new PurchaseWrapper for this pass.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group1.Get(index1));
}
break;

case 18:
this.state = 17;
index1++;
break;

case 19:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
break;

default:
break;
            }
        }
    }
}
}
