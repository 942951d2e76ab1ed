/*
 * Lazily creates one Hilt ServiceComponentManager per service instance and uses the component it
 * yields to inject the widget service's fields once, before JobIntentService.onCreate runs.
 * componentManager() builds the manager, generatedComponent() reads the component, and inject()
 * hands this service to it through Widget3x1Service_GeneratedInjector.
 */
package com.cysania.alrarel2.ui.widget_3x1;

import androidx.annotation.CallSuper;
import androidx.core.app.JobIntentService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Widget3x1Service extends JobIntentService implements GeneratedComponentManagerHolder {
    public Hilt_Widget3x1Service() {
        super();
    }

    private volatile ServiceComponentManager componentManager;
    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private final Object componentManagerLock = new Object();

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked locking on the volatile field: later calls skip the lock, and the inner
        // check keeps two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private boolean injected = false;

    public void inject() {
        // Only the first call injects; a repeated inject() returns at once because the flag is set
        // before the component call.
        if (!injected) {
            injected = true;
            ((Widget3x1Service_GeneratedInjector) generatedComponent()).injectWidget3x1Service(UnsafeCasts.<Widget3x1Service>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Inject the Service in onCreate().
        inject();
        super.onCreate();
    }
}
