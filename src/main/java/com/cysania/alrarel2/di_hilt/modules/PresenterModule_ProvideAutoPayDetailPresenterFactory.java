/*
 * Assembles an AutoPayDetailPresenter for Dagger from six dependencies: a Context, a
 * CompositeDisposable, SharedPreferences, an AutoPayRepository, a ContactsRepository and a
 * FeatureAbilityRepository. get() asks each Provider for its value and passes all six to the
 * stored PresenterModule's provideAutoPayDetailPresenter. It then rejects a null result. This is
 * the widest set of inputs among these presenter factories. Nothing is cached, so every get()
 * performs six provider lookups and one module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * ScopeMetadata names no scope, so this binding does not ask for the presenter to be kept or
 * shared.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAutoPayDetailPresenterFactory implements Factory<AutoPayDetailPresenter> {
  // Receiver for the module's instance method; without it the presenter cannot be produced.
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  // Supplies contacts data, a dependency that only this factory among the ones here passes to its
  // presenter.
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  // Supplies the feature-ability repository, the last argument the module method takes.
  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private PresenterModule_ProvideAutoPayDetailPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public AutoPayDetailPresenter get() {
    // Java evaluates these six arguments left to right: context, disposables, shared preferences,
    // autopay repository, contacts repository, feature-ability repository. If, for example, the
    // contacts provider throws, the first four values have already been obtained but the
    // feature-ability provider and the module are never called. A null provider field raises
    // NullPointerException at its position in this chain.
    return provideAutoPayDetailPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), autoPayRepositoryProvider.get(), contactsRepositoryProvider.get(), featureAbilityRepositoryProvider.get());
  }

  // The constructor is private, so this method is the way to build the factory. The six Providers
  // are stored exactly as passed, with no null check, and problems surface only on get().
  public static PresenterModule_ProvideAutoPayDetailPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayDetailPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, autoPayRepositoryProvider, contactsRepositoryProvider, featureAbilityRepositoryProvider);
  }

  // Static entry for code that already has concrete dependencies, such as a direct caller without
  // Providers. The parameters must follow the module method's order. Because all six types differ,
  // a wrong order fails to compile rather than misrouting values.
  public static AutoPayDetailPresenter provideAutoPayDetailPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AutoPayRepository autoPayRepository, ContactsRepository contactsRepository,
      FeatureAbilityRepository featureAbilityRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. The
    // presenter handed back is therefore never null.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayDetailPresenter(context, disposables, sharedPreferences, autoPayRepository, contactsRepository, featureAbilityRepository));
  }
}
