/*
 * Base service that gives its PushMessagingService subclass field injection. The first call to
 * componentManager builds one ServiceComponentManager for the service, and onCreate injects fields
 * through that component before the Firebase messaging service starts.
 */
package com.cysania.alrarel2.data.push;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated calls fill the fields only once.
   */
  private boolean injected = false;

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are already set when the rest of
    // creation runs.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // PushMessagingService extends Hilt_PushMessagingService
      ((PushMessagingService_GeneratedInjector) generatedComponent())
          .injectPushMessagingService(UnsafeCasts.<PushMessagingService>unsafeCast(this));
    }
  }
}
