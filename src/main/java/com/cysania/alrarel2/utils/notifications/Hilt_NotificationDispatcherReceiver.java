/*
 * Injects a NotificationDispatcherReceiver's fields from the app component on the first broadcast
 * and skips injection on later ones. A subclass overriding onReceive must call super before it
 * reads any injected field.
 */
package com.cysania.alrarel2.utils.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationDispatcherReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking: once injection is done, the volatile flag skips the lock. The second
    // check inside the lock stops two concurrent broadcasts from both injecting.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((NotificationDispatcherReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNotificationDispatcherReceiver(UnsafeCasts.<NotificationDispatcherReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
