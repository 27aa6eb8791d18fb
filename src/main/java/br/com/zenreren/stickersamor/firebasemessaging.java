/*
 * Holds one process-wide messaging wrapper. _process_globals creates it, and _subscribetotopics
 * must run after that: it initializes the wrapper with the "fm" event prefix and subscribes to the
 * "general" topic.
 */
package br.com.zenreren.stickersamor;

import anywheresoftware.b4a.objects.FirebaseNotificationsService;

/**
 * Push-messaging module: subscribes this device to the app's topic.
 */
public class firebasemessaging {
public static Class<?> getObject() {
	return firebasemessaging.class;
}
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.Initialize("fm");
_fm.SubscribeToTopic("general");
return "";
}
}
