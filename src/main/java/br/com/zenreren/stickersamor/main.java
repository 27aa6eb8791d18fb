/*
 * Entry activity. Each time it is created, it reuses or creates the process-level BA and makes a
 * fresh activity-level BA. It runs the modules' process globals once per process and installs an
 * empty absolute layout as the screen. It then starts the starter service and raises
 * activity_create, whose handler loads the "main" layout into that screen. It also writes the
 * purchase marker file and declares the ad-size record.
 */
package br.com.zenreren.stickersamor;

import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

public class main extends android.app.Activity {
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	private static boolean processGlobalsRun = false;
	public static Class<?> getObject() {
		return main.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// isFirst is true only while processBA has not yet been made in this process, and it
		// reaches activity_create as the firsttime flag.
		boolean isFirst = processBA == null;
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.main");
			// Lets processBA find this class's subs, such as _activity_create, by name when events
			// are raised.
			processBA.loadHtSubs(this.getClass());
		}
		activityBA = new BA(this, null, processBA, "br.com.zenreren.stickersamor", "br.com.zenreren.stickersamor.main");
		// The processGlobalsRun flag means recreating the activity does not reset module state.
		initializeProcessGlobals();
		AbsoluteLayout layout = new AbsoluteLayout(this);
		setContentView(layout);
		_activity = new ActivityWrapper();
		_activity.setObject(layout);
		// The starter service is started on every creation, not only the first.
		startService(new android.content.Intent(this, starter.class));
		BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
		// Dispatches to _activity_create(isFirst), which needs the _activity wrapper and
		// activityBA set above.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	}
	public static void initializeProcessGlobals() {
		// The flag is set before the calls run, so a module that throws is not run again, and its
		// exception is rethrown unchecked.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				dateutils._process_globals();
				main._process_globals();
				starter._process_globals();
				funcoes._process_globals();
				historico._process_globals();
				utils._process_globals();
				xuiviewsutils._process_globals();
				firebasemessaging._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
/**
 * Banner size record: Native holds the ad library's size object, and Width and Height hold its
 * pixel size, which FuncoesTest expects to be 320 by 71 on the test screen.
 */
public static class _adsize{
public Object Native;
public int Width;
public int Height;
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
return "";
}
public static String  _confirmacompra() throws Exception{
// Writes a file in the internal folder whose name and content are both starter._device_id;
// PurchaseTest treats the file's presence as the purchase marker.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),starter._device_id,starter._device_id);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String decodeString(byte[] data, int key) {
	// No decoder: the bytes are handed back as UTF-8 text and the key is left unused.
	return new String(data, java.nio.charset.StandardCharsets.UTF_8);
}
/**
 * Forwards to decodeString, so it returns the same UTF-8 text.
 */
public static String decryptBytes(byte[] data, int key) {
	return decodeString(data, key);
}
}
