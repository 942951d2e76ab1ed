/*
 * Base class that connects CreditMoneyActivity to Hilt injection. Its constructor adds a
 * context-available listener that calls inject, which reaches the activity component through the
 * lazily built componentManager and injects the activity once. onCreate fetches the saved-state
 * handle holder from that manager, and onDestroy clears it. getDefaultViewModelProviderFactory
 * wraps the superclass factory with Hilt's activity factory, so view models go through it.
 */
package com.cysania.alrarel2.ui.credit_money;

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

public abstract class Hilt_CreditMoneyActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager call and reused afterwards by generatedComponent and
   * initSavedStateHandleHolder.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_CreditMoneyActivity() {
    // Registering here, in the constructor, means injection happens when the context becomes
    // available, before the subclass's onCreate code after its super call.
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
    // Extras are set only when the holder is invalid; a valid holder keeps its current state.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock guarantee that only one manager is
    // created if two threads race on the first call.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects the activity's members once, when its context becomes available. */
  public void inject() {
    // Setting the flag first makes any later call a no-op, so injection happens at most once per
    // instance.
    if (!injected) {
      injected = true;
      ((CreditMoneyActivity_GeneratedInjector) generatedComponent()).injectCreditMoneyActivity(
      UnsafeCasts.unsafeCast(this));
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
    // Guards against destroy running when initSavedStateHandleHolder never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
