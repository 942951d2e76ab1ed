/*
 * Supplies an AutoPayAddPresenter from SharedPreferences, a CompositeDisposable and an
 * AutoPayRepository via PresenterModule.provideAutoPayAddPresenter. get() resolves the three
 * providers on every call and passes their values on. The static helper skips providers but keeps
 * the same rule that a null presenter is an error.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayAddPresenterFactory implements Factory<AutoPayAddPresenter> {
    private final PresenterModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    /**
     * The repository provider is last, matching the module's third parameter.
     */
    private final Provider<AutoPayRepository> autoPayRepositoryProvider;

    /**
     * Keeps the references only; the providers are asked later, inside get().
     */
    public PresenterModule_ProvideAutoPayAddPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    }

    @Override
    public AutoPayAddPresenter get() {
        // Providers are resolved in argument order: preferences, disposables, repository. Since no
        // instance is retained, repeated calls reach the module each time. A null from the module
        // becomes a NullPointerException with the shown message.
        return Preconditions.checkNotNull(this.module.provideAutoPayAddPresenter(this.sharedPreferencesProvider.get(), this.disposablesProvider.get(), this.autoPayRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static route to the same object the constructor builds.
     */
    public static PresenterModule_ProvideAutoPayAddPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        return new PresenterModule_ProvideAutoPayAddPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
    }

    /**
     * Direct form for callers with resolved values; a null from the module is rejected just as in
     * get().
     */
    public static AutoPayAddPresenter provideAutoPayAddPresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
        return Preconditions.checkNotNull(instance.provideAutoPayAddPresenter(sharedPreferences, disposables, autoPayRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
