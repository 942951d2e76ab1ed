/*
 * Builds NotificationInfoPresenter objects from five providers: shared preferences, a
 * CompositeDisposable, the account API, the services repository and the push repository. create
 * stores the providers without calling them. Each later get call pulls one value from every
 * provider, left to right in constructor order, and hands them to newInstance, which runs the
 * presenter constructor. No presenter is cached here, so every get returns a new one.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The empty ScopeMetadata records no scope for the presenter, which matches get keeping nothing
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationInfoPresenter_Factory implements Factory<NotificationInfoPresenter> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  // Private, so instances come only through create; the providers are kept but not invoked, so
  // nothing is resolved until get runs.
  private NotificationInfoPresenter_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.accountApiProvider = accountApiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public NotificationInfoPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order; if one throws, the later ones are never called and no presenter is built.
    return newInstance(sharedPreferencesProvider.get(), disposablesProvider.get(), accountApiProvider.get(), servicesRepositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static NotificationInfoPresenter_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new NotificationInfoPresenter_Factory(sharedPreferencesProvider, disposablesProvider, accountApiProvider, servicesRepositoryProvider, pushRepositoryProvider);
  }

  // Lets a caller that already holds the five values build a presenter without providers; its
  // parameter order must stay in step with the presenter constructor.
  public static NotificationInfoPresenter newInstance(SharedPreferences sharedPreferences,
      CompositeDisposable disposables, AccountApi accountApi,
      ServicesRepository servicesRepository, PushRepository pushRepository) {
    return new NotificationInfoPresenter(sharedPreferences, disposables, accountApi, servicesRepository, pushRepository);
  }
}
