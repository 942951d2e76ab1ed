/*
 * Base class for AlrarelApp that builds the Hilt singleton component and injects the application's
 * own fields. The component is built lazily through ApplicationComponentManager from the
 * application context. onCreate injects before calling super.onCreate, so injected fields are set
 * by the time subclass code runs after its super call.
 */
package com.cysania.alrarel2.mvp.commons;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AlrarelApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes this application as the context module, so the component's application
   * context is this object.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAlrarelApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AlrarelApp.this)).build();
    }
  });

  /**
   * Guards against a second injection if hiltInternalInject is called again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Sets the flag before injecting, so a nested call during injection returns without injecting
   * twice.
   */
  public void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AlrarelApp_GeneratedInjector) generatedComponent()).injectAlrarelApp(UnsafeCasts.<AlrarelApp>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection must come before super.onCreate so the subclass's onCreate already sees its
    // fields.
    hiltInternalInject();
    super.onCreate();
  }
}
