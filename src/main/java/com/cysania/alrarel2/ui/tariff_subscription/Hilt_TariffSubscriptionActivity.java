/*
 * Base activity that wires Hilt injection into TariffSubscriptionActivity. The constructor
 * registers a listener, so inject runs once a context is available. inject asks the lazily built
 * ActivityComponentManager for its component and casts it to the entry point that fills the
 * activity's fields. onCreate then fetches the saved-state holder from the same manager, and
 * onDestroy clears it.
 */
package com.cysania.alrarel2.ui.tariff_subscription;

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

public abstract class Hilt_TariffSubscriptionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager(). It is volatile so that a thread which sees it non-null
   * under double-checked locking also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Default constructor; registers injection to run once a context is available.
   */
  public Hilt_TariffSubscriptionActivity() {
    super();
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
    // An invalid holder is given this activity's default view-model creation extras; a valid one
    // is left unchanged.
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

  /**
   * Creates the ActivityComponentManager.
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
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultFactory);
  }

  /**
   * Guards inject so that the component fills the fields at most once, even if the
   * context-available callback fires again.
   */
  private boolean injected = false;
  public void inject() {
    if (!injected) {
      injected = true;
      ((TariffSubscriptionActivity_GeneratedInjector) generatedComponent()).injectTariffSubscriptionActivity(((TariffSubscriptionActivity) (UnsafeCasts.<TariffSubscriptionActivity>unsafeCast(this))));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call needs componentManager(), which builds the manager on first use if inject has not
    // already done so.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate never reached initSavedStateHandleHolder, and in that case
    // clearing is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
