/*
 * Base class for GiftDataCollectionActivity that connects it to Hilt while keeping
 * BaseNavigationCollapsedActivity as its parent. Construction registers a context-available
 * listener that calls inject. inject creates the activity component manager on demand and passes
 * this activity to the GiftDataCollectionActivity entry point just once. onCreate obtains the
 * saved-state holder from that manager, and onDestroy clears it.
 */
package com.cysania.alrarel2.ui.gifts.dataCollection;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GiftDataCollectionActivity extends BaseNavigationCollapsedActivity implements GeneratedComponentManagerHolder {
  /**
   * Built lazily by componentManager. The volatile modifier makes the double-checked locking hand
   * a completely constructed manager to every thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject call so that later calls, whether from the listener or made
   * explicitly, skip injection.
   */
  private boolean injected = false;

  /**
   * Assigned only in onCreate and checked for null in onDestroy, in case the activity never got
   * that far.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_GiftDataCollectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferred to the context-available callback because the component manager works from this
    // activity as a context, which is not ready during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer null check avoids taking the lock once the manager exists. The inner check under
    // componentManagerLock ensures that racing threads create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The holder receives this activity's default view-model creation extras only when it reports
    // itself invalid; otherwise it keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Nullable
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's activity factory helper, which falls back to it for
    // view models outside Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is flipped before injection starts, so re-entering inject while fields are being
      // set does nothing.
      injected = true;
      ((GiftDataCollectionActivity_GeneratedInjector) generatedComponent()).injectGiftDataCollectionActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Placed after super.onCreate so the holder comes from the component manager that the
    // context-available injection has already set up.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing releases the holder's state when the activity is destroyed. The null check covers
    // an onDestroy without a completed onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
