/*
 * Injects the 4x1 widget provider's fields from the Hilt component found through the received
 * context, before AppWidgetProvider's own broadcast handling runs.
 */
package com.cysania.alrarel2.ui.widget_4x1;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Widget4x1Provider extends AppWidgetProvider {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Injection runs before AppWidgetProvider dispatches to onUpdate/onEnabled/onDeleted, so the
    // fields are set there.
    inject(context);
    super.onReceive(context, intent);
  }

  protected void inject(Context context) {
    // The unlocked read of the volatile flag skips locking once injected; the check inside the
    // lock stops two concurrent broadcasts from both injecting, and a failed injection is retried
    // next time.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((Widget4x1Provider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidget4x1Provider(UnsafeCasts.<Widget4x1Provider>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
