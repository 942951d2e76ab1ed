/*
 * Builds ControlLimitNotificationSettingsPresenter instances for Dagger. The factory keeps two
 * providers, one for a composite disposable and one for the multi-account repository. get fetches
 * one value from each and passes them to newInstance, which calls the presenter constructor.
 * create is used by wiring code, and newInstance also lets callers build a presenter from values
 * they already hold.
 */
package com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlLimitNotificationSettingsPresenter_Factory implements Factory<ControlLimitNotificationSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private ControlLimitNotificationSettingsPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public ControlLimitNotificationSettingsPresenter get() {
    // Builds a new presenter per call; the disposable and repository come from their providers at
    // that moment.
    return newInstance(disposablesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static ControlLimitNotificationSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new ControlLimitNotificationSettingsPresenter_Factory(disposablesProvider, multiAccountRepositoryProvider);
  }

  public static ControlLimitNotificationSettingsPresenter newInstance(
      CompositeDisposable disposables, MultiAccountRepository multiAccountRepository) {
    // Argument order must match the presenter constructor: disposables first, then the repository.
    return new ControlLimitNotificationSettingsPresenter(disposables, multiAccountRepository);
  }
}
