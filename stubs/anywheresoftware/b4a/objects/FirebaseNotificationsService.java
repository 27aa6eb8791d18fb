// Stand-in for B4A's Firebase push-messaging client: no messaging server can be had here,
// so subscribing records the topic on this device.
package anywheresoftware.b4a.objects;

import java.util.LinkedHashSet;

public class FirebaseNotificationsService {
	public static class FirebaseMessageWrapper {
		public static final LinkedHashSet<String> topics = new LinkedHashSet<String>();

		public void Initialize(String eventName) {
		}
		public void SubscribeToTopic(String topic) {
			topics.add(topic);
		}
	}
}
