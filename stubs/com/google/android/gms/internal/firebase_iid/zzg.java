// Stand-in for the trace propagator interface of Google's Firebase SDK, with the four calls that zze makes.
package com.google.android.gms.internal.firebase_iid;

import android.os.Handler;
import android.os.Message;

public interface zzg {
	Object zza(Handler handler, Message message);

	void zza(Handler handler, Throwable error, Object trace);

	void zza(Handler handler, Message message, Object trace);

	void zza(Handler handler, Message message, long uptimeMillis);
}
