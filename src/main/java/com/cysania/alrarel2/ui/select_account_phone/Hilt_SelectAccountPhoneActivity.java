/*
 * Base activity that connects SelectAccountPhoneActivity to Hilt. It lazily creates one
 * ActivityComponentManager, injects the activity's fields once when its context becomes available,
 * and wraps the default view-model factory. The saved-state holder is taken from the manager in
 * onCreate after super.onCreate and cleared in onDestroy. Subclasses that override onCreate must
 * call this version.
 */
package com.cysania.alrarel2.ui.select_account_phone;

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

public abstract class Hilt_SelectAccountPhoneActivity extends BaseNavigationCollapsedActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in componentManager hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lets inject run its body only once even if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_SelectAccountPhoneActivity() {
    super();
    _initHiltInternal();
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void _initHiltInternal() {
    // Injection is tied to context availability rather than to onCreate, so fields are set while
    // ComponentActivity's onCreate dispatches that event.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no creation extras yet, so the activity's defaults are given to let
    // SavedStateHandle-backed view models be built.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked once without the lock and again inside it, so threads racing here still create only
    // one manager.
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
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default so view models bound in Hilt are built through the component
    // while others fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((SelectAccountPhoneActivity_GeneratedInjector) generatedComponent()).injectSelectAccountPhoneActivity(((SelectAccountPhoneActivity) UnsafeCasts.<SelectAccountPhoneActivity>unsafeCast(this)));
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
    // The holder is assigned only in onCreate, so it is null if the activity is destroyed before
    // that ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
