/*
 * Base for Widget1x1Service that runs Hilt field injection at the start of onCreate. A lazily
 * built ServiceComponentManager supplies the component, which is cast to
 * Widget1x1Service_GeneratedInjector and injects this service once.
 */
package com.cysania.alrarel2.ui.widget_1x1;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Widget1x1Service extends JobIntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the service's fields are set before the superclass
    // start-up code runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops; it is a plain field, not guarded by the lock below.
    if (!injected) {
      injected = true;
      ((Widget1x1Service_GeneratedInjector) generatedComponent()).injectWidget1x1Service(UnsafeCasts.<Widget1x1Service>unsafeCast(this));
    }
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock let only one manager be created even
    // if two threads make the first call together.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
