/*
 * Supplies a ControlLimitNotificationSettingsPresenter from just two dependencies, a
 * CompositeDisposable and a MultiAccountRepository. Both are pulled from providers when get() runs
 * and forwarded with the PresenterModule to provideControlLimitNotificationSettingsPresenter. No
 * SharedPreferences or Context is involved. The static method is the shared construction path and
 * wraps the module call in a null check.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped, so no cached instance at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideControlLimitNotificationSettingsPresenterFactory implements Factory<ControlLimitNotificationSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  /**
   * Construction only stores the module and the two providers.
   */
  private PresenterModule_ProvideControlLimitNotificationSettingsPresenterFactory(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public ControlLimitNotificationSettingsPresenter get() {
    // The disposable is requested before the repository; if its provider throws, the repository
    // provider is never called.
    return provideControlLimitNotificationSettingsPresenter(module, disposablesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideControlLimitNotificationSettingsPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideControlLimitNotificationSettingsPresenterFactory(module, disposablesProvider, multiAccountRepositoryProvider);
  }

  public static ControlLimitNotificationSettingsPresenter provideControlLimitNotificationSettingsPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      MultiAccountRepository multiAccountRepository) {
    // A null from the module method is reported as a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideControlLimitNotificationSettingsPresenter(disposables, multiAccountRepository));
  }
}
