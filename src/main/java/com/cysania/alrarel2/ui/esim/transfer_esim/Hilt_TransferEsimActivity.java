/*
 * Base class that hooks TransferEsimActivity into Hilt injection and gives it a Hilt-aware
 * ViewModel factory. The constructor registers a listener that calls inject() once the activity
 * has a Context. inject() lazily builds the single ActivityComponentManager and asks its component
 * to fill the concrete TransferEsimActivity. onCreate then takes the SavedStateHandleHolder from
 * that same manager, and onDestroy clears it. The manager is the one piece of state that
 * injection, the saved-state holder and generatedComponent() all share.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim;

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

@SuppressWarnings("nullness")
public abstract class Hilt_TransferEsimActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() hands other threads a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() run at most once; later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_TransferEsimActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the Context because the component manager needs a live activity;
    // registering here in the constructor makes sure no context event is missed.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * @see Hilt_TransferEsimActivity#getDefaultViewModelCreationExtras()
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid; a valid holder keeps the extras
    // it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check inside the lock
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before the component call, so a re-entrant call cannot inject twice.
    if (!injected) {
      injected = true;
      ((TransferEsimActivity_GeneratedInjector) this.generatedComponent()).injectTransferEsimActivity(UnsafeCasts.<TransferEsimActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched only once the base activity has been
    // created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers destruction before initSavedStateHandleHolder ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt's ViewModel factory comes first and the default one
    // serves as its fallback.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
