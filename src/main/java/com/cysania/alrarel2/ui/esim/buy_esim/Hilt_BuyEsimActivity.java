/*
 * Base class that connects BuyEsimActivity to Hilt. The constructor registers a context-available
 * listener that calls inject. inject asks the lazily built ActivityComponentManager for its
 * component and fills the activity's fields once. onCreate then takes the SavedStateHandleHolder
 * from that same manager, and onDestroy clears it. The default view-model factory is wrapped so
 * that Hilt can create view models for this activity.
 */
package com.cysania.alrarel2.ui.esim.buy_esim;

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

public abstract class Hilt_BuyEsimActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager hands other threads a manager
   * that is fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before injecting so that a repeated context-available callback does not inject a second
   * time.
   */
  private boolean injected = false;

  public Hilt_BuyEsimActivity() {
    super();

    // The listener fires when the activity's context first becomes available, so injection
    // finishes inside super.onCreate, before subclass code that runs after that call.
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
    // An invalid holder is given this activity's default view-model creation extras; a holder that
    // is still valid is left as it is.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips the lock once the manager exists; the second check inside the lock
    // stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager of type {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory is given the platform's default factory as its delegate, so view
    // models that Hilt does not manage are still created through the default path.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BuyEsimActivity_GeneratedInjector) generatedComponent()).injectBuyEsimActivity(UnsafeCasts.<BuyEsimActivity>unsafeCast(this));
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
    // Null if the activity is destroyed before onCreate reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
