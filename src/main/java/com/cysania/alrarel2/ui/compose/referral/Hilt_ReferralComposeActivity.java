/*
 * Gives the referral activity its dependency injection. Each constructor registers a
 * context-available listener that calls inject(), which casts the component to the injector
 * interface and fills the subclass's fields at most once. componentManager() creates the
 * ActivityComponentManager on first use. onCreate then takes the SavedStateHandleHolder from that
 * manager, and onDestroy clears it. The default ViewModel factory is routed through Hilt's
 * DefaultViewModelFactories.
 */
package com.cysania.alrarel2.ui.compose.referral;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReferralComposeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * The field is volatile so that the unlocked null check in componentManager() sees a fully
     * built manager once another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Once set, later calls to inject() do nothing, so the fields are assigned only once.
     */
    private boolean injected = false;

    public Hilt_ReferralComposeActivity() {
        _initHiltInternal();
    }

    public Hilt_ReferralComposeActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Context-available listeners run during ComponentActivity.onCreate, so the fields are
        // injected before code placed after super.onCreate in the subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // An invalid holder has no creation extras yet, so it is given the activity's default
        // extras, from which a SavedStateHandle can be built.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The null check is repeated under the lock because two threads can both pass the
                // first check, and only one of them may create the manager.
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
        // The Hilt factory wraps the superclass factory and falls back to it for ViewModels that
        // Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ReferralComposeActivity_GeneratedInjector) generatedComponent()).injectReferralComposeActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The holder is still null if onCreate never reached initSavedStateHandleHolder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
