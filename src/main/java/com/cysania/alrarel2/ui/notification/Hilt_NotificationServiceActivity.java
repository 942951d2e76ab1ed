/*
 * Base activity that wires Hilt dependency injection into NotificationServiceActivity before the
 * subclass uses its fields. The constructor registers a context-available listener that calls
 * inject. That call builds the activity component lazily through componentManager and passes the
 * activity to the generated injector, at most once. onCreate then reads the saved-state holder
 * from the same component manager, and onDestroy clears it.
 */
package com.cysania.alrarel2.ui.notification;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.cysania.alrarel2.mvp.commons.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationServiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock for the double-checked creation in componentManager; because the field is volatile, the
   * unlocked first read sees either null or a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps inject idempotent, so a second context-available callback or a direct call does not
   * inject the fields again.
   */
  private boolean injected = false;

  public Hilt_NotificationServiceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid, so a valid holder keeps the
    // extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, which returns the factory this
    // activity uses for its view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((NotificationServiceActivity_GeneratedInjector) generatedComponent()).injectNotificationServiceActivity(UnsafeCasts.<NotificationServiceActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The field stays null if initSavedStateHandleHolder never ran, for example when
    // super.onCreate threw, so clear is skipped then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
