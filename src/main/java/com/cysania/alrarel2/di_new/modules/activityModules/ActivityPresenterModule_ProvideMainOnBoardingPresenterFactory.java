/*
 * Supplies MainOnBoardingPresenter to Dagger by passing SharedPreferences and the multi-account
 * DAO, both taken from their providers, to ActivityPresenterModule's provide method, and rejecting
 * a null result. The constructor only stores the module and the two providers; create is a static
 * shortcut to it. The static provide method can also be called directly with ready instances,
 * skipping the providers.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityPresenterModule_ProvideMainOnBoardingPresenterFactory implements Factory<MainOnBoardingPresenter> {
  private final ActivityPresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public ActivityPresenterModule_ProvideMainOnBoardingPresenterFactory(ActivityPresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * Both providers are asked on every call, and this class caches nothing, so each call runs the
   * module method again. Arguments go in the order the module method declares: preferences first,
   * then the DAO.
   */
  @Override
  public MainOnBoardingPresenter get() {
    return provideMainOnBoardingPresenter(module, sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  public static ActivityPresenterModule_ProvideMainOnBoardingPresenterFactory create(ActivityPresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new ActivityPresenterModule_ProvideMainOnBoardingPresenterFactory(module, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  public static MainOnBoardingPresenter provideMainOnBoardingPresenter(ActivityPresenterModule instance,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
    return Preconditions.checkNotNull(instance.provideMainOnBoardingPresenter(sharedPreferences, multiAccountDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
