/*
 * Wires SecretWordActivity into Hilt and, unlike the other activity bases here, extends
 * BaseNavigationCollapsedActivity. A listener registered in the constructor calls inject when a
 * context is available. inject casts the component of a lazily built ActivityComponentManager to
 * SecretWordActivity_GeneratedInjector and injects the activity. onCreate then stores the
 * manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package com.cysania.alrarel2.ui.profile.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SecretWordActivity extends BaseNavigationCollapsedActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first check in componentManager sees either null or a complete
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Flipped before injecting, so a later inject call is a no-op.
   */
  private boolean injected = false;

  public Hilt_SecretWordActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Dispatched by ComponentActivity inside onCreate, so injection finishes before
    // SecretWordActivity code that follows super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // If the holder is invalid, it receives the default ViewModel creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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

  public ActivityComponentManager createComponentManager() {
    // Only called under componentManagerLock from componentManager, so at most one manager is
    // created per activity.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SecretWordActivity_GeneratedInjector) generatedComponent()).injectSecretWordActivity(UnsafeCasts.<SecretWordActivity>unsafeCast(this));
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
    // Null-checked because onCreate may not have stored a holder, for example if super.onCreate
    // threw.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
