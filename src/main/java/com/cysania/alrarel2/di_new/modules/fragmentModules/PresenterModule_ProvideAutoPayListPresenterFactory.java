/*
 * Supplies an AutoPayListPresenter by resolving SharedPreferences, a CompositeDisposable and an
 * AutoPayRepository and passing them to PresenterModule.provideAutoPayListPresenter. get()
 * performs the resolution on every call and holds no result. The static helper serves callers that
 * already have the values. Both paths turn a null from the module into an exception.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayListPresenterFactory implements Factory<AutoPayListPresenter> {
    private final PresenterModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    /**
     * Resolved third, after preferences and disposables, to line up with the module's parameters.
     */
    private final Provider<AutoPayRepository> autoPayRepositoryProvider;

    /**
     * Stores references; dependency creation is deferred to get().
     */
    public PresenterModule_ProvideAutoPayListPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    }

    @Override
    public AutoPayListPresenter get() {
        // Evaluation runs preferences, disposables, repository, then the module. A fresh module
        // call occurs on each invocation because this class keeps no instance. If the module
        // returns null, a NullPointerException with the quoted message is thrown instead.
        return Preconditions.checkNotNull(this.module.provideAutoPayListPresenter(this.sharedPreferencesProvider.get(), this.disposablesProvider.get(), this.autoPayRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor, same three providers plus module.
     */
    public static PresenterModule_ProvideAutoPayListPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        return new PresenterModule_ProvideAutoPayListPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
    }

    /**
     * Accepts resolved values and applies the same non-null requirement as get().
     */
    public static AutoPayListPresenter provideAutoPayListPresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
        return Preconditions.checkNotNull(instance.provideAutoPayListPresenter(sharedPreferences, disposables, autoPayRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
