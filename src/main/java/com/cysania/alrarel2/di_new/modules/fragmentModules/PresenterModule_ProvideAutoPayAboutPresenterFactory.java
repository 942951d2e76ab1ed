/*
 * Supplies an AutoPayAboutPresenter by resolving SharedPreferences, a CompositeDisposable and an
 * AutoPayRepository and passing them, in that order, to
 * PresenterModule.provideAutoPayAboutPresenter. get() performs the lookup each time it runs and
 * keeps nothing. The static helper accepts the three values directly. Either path throws instead
 * of returning null.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayAboutPresenterFactory implements Factory<AutoPayAboutPresenter> {
    private final PresenterModule module;
    /**
     * Preferences come first here, unlike factories that start with a Context; the order must
     * match the module method's signature.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    private final Provider<AutoPayRepository> autoPayRepositoryProvider;

    /**
     * Stores the module and three providers; no dependency is requested until get().
     */
    public PresenterModule_ProvideAutoPayAboutPresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    }

    @Override
    public AutoPayAboutPresenter get() {
        // Evaluates preferences, disposables, repository left to right, then calls the module. If
        // the module yields null, checkNotNull throws NullPointerException with the quoted text,
        // so callers never see a null presenter.
        return Preconditions.checkNotNull(this.module.provideAutoPayAboutPresenter(this.sharedPreferencesProvider.get(), this.disposablesProvider.get(), this.autoPayRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory exactly as the constructor does.
     */
    public static PresenterModule_ProvideAutoPayAboutPresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<AutoPayRepository> autoPayRepositoryProvider) {
        return new PresenterModule_ProvideAutoPayAboutPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
    }

    /**
     * Lets code holding the three values get the presenter without providers, under the same null
     * check.
     */
    public static AutoPayAboutPresenter provideAutoPayAboutPresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables, AutoPayRepository autoPayRepository) {
        return Preconditions.checkNotNull(instance.provideAutoPayAboutPresenter(sharedPreferences, disposables, autoPayRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
