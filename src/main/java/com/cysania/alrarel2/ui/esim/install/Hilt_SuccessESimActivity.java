/*
 * Gives an activity Hilt field injection and saved-state support for the concrete MyESimActivity
 * that extends it. The constructor registers a listener that calls inject once a context exists.
 * inject takes the component from a lazily built, lock-guarded ActivityComponentManager and passes
 * the activity to MyESimActivity_GeneratedInjector. After creation the manager's
 * SavedStateHandleHolder is fetched, and it is cleared on destroy.
 */
package com.cysania.alrarel2.ui.esim.install;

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

public abstract class Hilt_SuccessESimActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a manager that another
   * thread has fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that a repeated context callback or a direct call does not inject the fields
   * twice.
   */
  private boolean injected = false;

  public Hilt_SuccessESimActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx reports the context during creation, so fields are injected before code that
    // follows super.onCreate in the subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder has no creation extras yet, so it receives the activity's default ones.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SuccessESimActivity_GeneratedInjector) this.generatedComponent()).injectSuccessESimActivity(UnsafeCasts.unsafeCast(this));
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
    // The holder is set only in onCreate, so it can still be null here.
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
