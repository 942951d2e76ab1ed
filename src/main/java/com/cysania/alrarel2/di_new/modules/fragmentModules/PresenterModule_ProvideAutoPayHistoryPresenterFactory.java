/*
 * Supplies an AutoPayHistoryPresenter from just SharedPreferences and a CompositeDisposable
 * through PresenterModule.provideAutoPayHistoryPresenter. get() resolves both providers on each
 * call. The static helper takes the two values directly. Either way a null presenter is rejected.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayHistoryPresenterFactory implements Factory<AutoPayHistoryPresenter> {
    private final PresenterModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Only two dependencies are needed here; no repository provider is held.
     */
    private final Provider<CompositeDisposable> disposablesProvider;

    /**
     * Holds the module and both providers without resolving them.
     */
    public PresenterModule_ProvideAutoPayHistoryPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public AutoPayHistoryPresenter get() {
        // Preferences are resolved before disposables, then the module is called; nothing is
        // cached between calls. A null result throws NullPointerException with the shown message.
        return Preconditions.checkNotNull(this.module.provideAutoPayHistoryPresenter(this.sharedPreferencesProvider.get(), this.disposablesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same effect as calling the constructor directly.
     */
    public static PresenterModule_ProvideAutoPayHistoryPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider) {
        return new PresenterModule_ProvideAutoPayHistoryPresenterFactory(module, sharedPreferencesProvider, disposablesProvider);
    }

    /**
     * Provider-free form with the same module call and null guard.
     */
    public static AutoPayHistoryPresenter provideAutoPayHistoryPresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables) {
        return Preconditions.checkNotNull(instance.provideAutoPayHistoryPresenter(sharedPreferences, disposables), "Cannot return null from a non-@Nullable @Provides method");
    }
}
