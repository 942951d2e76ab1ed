/*
 * Base activity that wires BiometricComposeActivity into Hilt. A listener registered in the
 * constructor runs inject once a context is available. inject obtains the activity component
 * through a lazily built ActivityComponentManager and performs member injection. onCreate then
 * takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
 */
package com.cysania.alrarel2.ui.compose.settings.biometric;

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

public abstract class Hilt_BiometricComposeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile and paired with componentManagerLock so componentManager() can create the
   * manager with double-checked locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject, so member injection runs at most once per activity instance even if inject is
   * called again.
   */
  private boolean injected = false;

  public Hilt_BiometricComposeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context availability inside its onCreate, which is reached
    // through super.onCreate. So fields are injected before initSavedStateHandleHolder runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

    // A holder that is still valid keeps what it has. Only an invalid one is given the activity's
    // default view model creation extras.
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
    // Wraps the superclass factory so Hilt view models come from Hilt and any others fall back to
    // the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BiometricComposeActivity_GeneratedInjector) generatedComponent()).injectBiometricComposeActivity(UnsafeCasts.<BiometricComposeActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is still null if onCreate never reached initSavedStateHandleHolder, so the check
    // avoids a NullPointerException.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check reads the volatile field without locking once the manager exists. The second
    // check, inside the lock, keeps two threads from each creating a manager.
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
