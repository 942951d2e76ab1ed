/*
 * Injects dependencies into MainOnBoardingActivity through Hilt, sitting between it and
 * BaseActivity. The constructor registers a listener that runs inject() once the activity has a
 * context. inject() gets the activity component from the lazily built ActivityComponentManager and
 * passes the activity to the MainOnBoardingActivity_GeneratedInjector entry point. onCreate then
 * reads the SavedStateHandleHolder from that same manager, and onDestroy clears it. The default
 * ViewModel factory is wrapped so ViewModels are resolved through Hilt, with the superclass
 * factory as the fallback.
 */
package com.cysania.alrarel2.ui.onboarding.main;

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

public abstract class Hilt_MainOnBoardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Created at most once by componentManager(); volatile so the unlocked null check sees a fully
     * built instance.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays null until onCreate runs, which is why onDestroy checks for null before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before injecting so a second call to inject() does nothing.
     */
    private boolean injected = false;

    public Hilt_MainOnBoardingActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs when the context becomes available during super.onCreate, so injected
        // fields are set before subclass code that follows that call.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Creation extras are attached only when the holder reports itself invalid; otherwise its
        // current state is kept.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Public hook that componentManager() calls only on its first use.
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
        // Wraps the superclass factory rather than replacing it.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((MainOnBoardingActivity_GeneratedInjector) generatedComponent())
                    .injectMainOnBoardingActivity(((MainOnBoardingActivity) UnsafeCasts.<MainOnBoardingActivity>unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the context callback has already built the component
        // manager that this reads.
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
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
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
