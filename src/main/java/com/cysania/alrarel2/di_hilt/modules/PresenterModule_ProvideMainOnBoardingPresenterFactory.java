/*
 * Produces MainOnBoardingPresenter objects from a PresenterModule, a SharedPreferences provider
 * and a RoomDaoMultiAccount provider. get() resolves both providers each time and passes them
 * through the static provideMainOnBoardingPresenter, which calls the module and guards against a
 * null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded for this binding, so the factory adds no reuse of its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideMainOnBoardingPresenterFactory implements Factory<MainOnBoardingPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private PresenterModule_ProvideMainOnBoardingPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public MainOnBoardingPresenter get() {
    // Preferences are resolved before the multi-account DAO, matching the parameter order of the
    // module method. Each call fetches both anew from their providers.
    return provideMainOnBoardingPresenter(module, sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  public static PresenterModule_ProvideMainOnBoardingPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideMainOnBoardingPresenterFactory(module, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  public static MainOnBoardingPresenter provideMainOnBoardingPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
    // A module method that returns null makes this throw a NullPointerException rather than
    // handing null to the caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideMainOnBoardingPresenter(sharedPreferences, multiAccountDao));
  }
}
