/*
 * Builds AutoPayDetailPresenter instances from six providers: a Context, SharedPreferences, a
 * CompositeDisposable, and the auto-pay, contacts and feature-ability repositories. create wraps
 * the providers in a factory, get resolves each provider and hands the values to newInstance, and
 * newInstance calls the presenter's constructor in that fixed argument order. The factory holds no
 * state besides the providers, so each get call builds a new presenter.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ContactsRepository;
import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository;
import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPayDetailPresenter_Factory implements Factory<AutoPayDetailPresenter> {
  /**
   * Providers are stored rather than resolved values, so each dependency is fetched only when get
   * runs, not when the factory is made.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  private final Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider;

  private AutoPayDetailPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
    this.featureAbilityRepositoryProvider = featureAbilityRepositoryProvider;
  }

  @Override
  public AutoPayDetailPresenter get() {
    // Each provider is queried once per call, in the constructor's parameter order, and whatever
    // it returns is passed straight through without a null check.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), disposablesProvider.get(), autoPayRepositoryProvider.get(), contactsRepositoryProvider.get(), featureAbilityRepositoryProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to obtain a factory; the
   * providers are kept exactly as given.
   */
  public static AutoPayDetailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider,
      Provider<ContactsRepository> contactsRepositoryProvider,
      Provider<FeatureAbilityRepository> featureAbilityRepositoryProvider) {
    return new AutoPayDetailPresenter_Factory(contextProvider, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider, contactsRepositoryProvider, featureAbilityRepositoryProvider);
  }

  /**
   * Lets a caller that already holds all six values build a presenter without providers; the
   * argument order must match the presenter constructor exactly.
   */
  public static AutoPayDetailPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      AutoPayRepository autoPayRepository, ContactsRepository contactsRepository,
      FeatureAbilityRepository featureAbilityRepository) {
    return new AutoPayDetailPresenter(context, sharedPreferences, disposables, autoPayRepository, contactsRepository, featureAbilityRepository);
  }
}
