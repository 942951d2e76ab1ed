/*
 * Injects dependencies into SimagotchiOnBoardingActivity through Hilt, layered between it and
 * BaseActivity. The constructor registers a listener that runs inject() once the activity has a
 * context. inject() looks up the activity component through the lazily created
 * ActivityComponentManager and passes the activity to the
 * SimagotchiOnBoardingActivity_GeneratedInjector entry point. onCreate then takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. The default ViewModel factory
 * is wrapped so Hilt supplies ViewModels, with the superclass factory as the fallback.
 */
package com.cysania.alrarel2.ui.onboarding.simagotchi;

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

public abstract class Hilt_SimagotchiOnBoardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Assigned at most once in componentManager(); volatile so the check made outside the lock
     * sees a complete object.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Null until onCreate assigns it, hence the null guard in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Flipped before injection so later inject() calls return without injecting again.
     */
    private boolean injected = false;

    public Hilt_SimagotchiOnBoardingActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Deferring to the context callback, which fires inside super.onCreate, means fields are
        // injected before subclass code after that call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras are applied only when the holder reports itself invalid; a valid holder keeps
        // what it has.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Overridable factory method; componentManager() calls it only the first time.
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
        // Delegates to the superclass factory for anything Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SimagotchiOnBoardingActivity_GeneratedInjector) generatedComponent())
                    .injectSimagotchiOnBoardingActivity(((SimagotchiOnBoardingActivity) UnsafeCasts.<SimagotchiOnBoardingActivity>unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, by which point the context callback has set up the
        // component manager read here.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking under componentManagerLock: the lock is taken only while the
        // manager is still null.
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
