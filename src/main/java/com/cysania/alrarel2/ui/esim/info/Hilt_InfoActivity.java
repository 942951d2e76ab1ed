/*
 * Makes InfoActivity take part in Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject(). inject() gets the component from a lazily
 * created ActivityComponentManager and passes the activity to InfoActivity_GeneratedInjector.
 * onCreate reads a SavedStateHandleHolder from that same manager, and onDestroy clears it. The
 * injected flag keeps injection to a single run per instance.
 */
package com.cysania.alrarel2.ui.esim.info;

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

public abstract class Hilt_InfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
   * constructed manager rather than a partly built one.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a repeated or reentrant call to inject() returns without
   * injecting the fields a second time.
   */
  private boolean injected = false;

  public Hilt_InfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to the moment a Context is attached, so the subclass does not have to call
    // inject() itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
          inject();
      }
    });
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((componentManager().getSavedStateHandleHolder()));
      // An invalid holder is given this activity's default view-model creation extras before
      // anything reads from it.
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
    // The superclass factory is passed in, so Hilt's activity factory is built on top of it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
        InfoActivity_GeneratedInjector injector = ((InfoActivity_GeneratedInjector) generatedComponent());
        // The cast is needed because this is typed as the abstract base, while the injector takes
        // the concrete InfoActivity.
        InfoActivity infoActivity = ((InfoActivity) UnsafeCasts.<InfoActivity>unsafeCast(this));
        injector.injectInfoActivity(infoActivity);
    }
  }

  @Override
  @CallSuper

  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate and uses the same manager that inject() used, so both share one
    // component.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is only assigned in onCreate, so the null check covers a destroy with no holder
    // set.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
     // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
     // check stops two racing threads from each creating one.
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
