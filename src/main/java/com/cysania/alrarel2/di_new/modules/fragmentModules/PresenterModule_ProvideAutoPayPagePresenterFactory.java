/*
 * Supplies an AutoPayPagePresenter from SharedPreferences, a CompositeDisposable and a
 * FeatureAbilityRepository through PresenterModule.provideAutoPayPagePresenter. Unlike the other
 * autopay factories shown, it takes a FeatureAbilityRepository rather than an AutoPayRepository.
 * get() resolves the three providers on every call, and the static helper accepts them
 * pre-resolved. Neither path lets a null presenter through.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideAutoPayPagePresenterFactory implements Factory<AutoPayPagePresenter> {
    private final PresenterModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<CompositeDisposable> disposablesProvider;
    /**
     * The feature repository provider takes the third slot, after preferences and disposables.
     */
    private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

    /**
     * Only records the module and providers; nothing is requested yet.
     */
    public PresenterModule_ProvideAutoPayPagePresenterFactory(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.disposablesProvider = disposablesProvider;
        this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
    }

    @Override
    public AutoPayPagePresenter get() {
        // Providers are asked in argument order, preferences then disposables then feature
        // repository. The module is then called, and its result is checked. A null result throws
        // NullPointerException with the given message. No value is kept between calls.
        return Preconditions.checkNotNull(this.module.provideAutoPayPagePresenter(this.sharedPreferencesProvider.get(), this.disposablesProvider.get(), this.featureAbilityRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory the same way the constructor does.
     */
    public static PresenterModule_ProvideAutoPayPagePresenterFactory create(PresenterModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CompositeDisposable> disposablesProvider, Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
        return new PresenterModule_ProvideAutoPayPagePresenterFactory(module, sharedPreferencesProvider, disposablesProvider, featureAbilityRepositoryProvider);
    }

    /**
     * For callers holding the three values, this runs the module method with the same null check
     * as get().
     */
    public static AutoPayPagePresenter provideAutoPayPagePresenter(PresenterModule instance, SharedPreferences sharedPreferences, CompositeDisposable disposables, FeatureAbilityRepository featureAbilityRepository) {
        return Preconditions.checkNotNull(instance.provideAutoPayPagePresenter(sharedPreferences, disposables, featureAbilityRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
