package com.google.android.gms.internal.firebase_iid;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.CallSuper;

/**
 * A base Handler that emits trace events around message dispatch to this handler.
 *
 * <p>Subclasses that override {@code dispatchMessage} must do so by overriding
 * {@link #dispatchMessageTraced} so that traces are correctly collected.
 */
public class zze extends Handler {

  private static zzg propagator = null;

  /**
   * Default constructor associates this handler with the {@link Looper} for the
   * current thread.
   *
   * If this thread does not have a looper, this handler won't be able to receive messages
   * so an exception is thrown.
   */
  public zze() {
    super();
  }

  public zze(Looper looper) {
    super(looper);
  }

  public zze(Looper looper, Callback callback) {
    super(looper, callback);
  }

  @Override
  public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
    prepare(msg, uptimeMillis);
    return super.sendMessageAtTime(msg, uptimeMillis);
  }

  @Override
  public final void dispatchMessage(Message msg) {
    // Read once into a local so the begin, error and end calls all use the same propagator even if
    // the static field changes during dispatch.
    zzg p = zze.propagator;
    if (p == null) {
      dispatchMessageTraced(msg);
      return;
    }

    Object trace = p.zza(this, msg);

    // always dispatch
    try {
      dispatchMessageTraced(msg);
    } catch (Throwable t) {
      // The error is reported with the trace from the start call, then rethrown unchanged.
      p.zza(this, t, trace);
      throw t;
    } finally {
      // Runs on success and on failure, so every started trace is ended.
      p.zza(this, msg, trace);
    }
  }

  @CallSuper
  protected void dispatchMessageTraced(Message msg) {
    super.dispatchMessage(msg);
  }

  /**
   * Lets the propagator see each message with its scheduled time before it is queued; does nothing
   * when no propagator is set.
   */
  private void prepare(Message message, long uptimeMillis) {
    zzg mp = zze.propagator;
    if (mp != null) {
      mp.zza(this, message, uptimeMillis);
    }
  }
}
