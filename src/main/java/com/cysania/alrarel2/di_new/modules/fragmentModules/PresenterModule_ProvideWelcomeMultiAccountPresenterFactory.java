/*
 * Builds a WelcomeMultiAccountPresenter by pulling a CompositeDisposable, SharedPreferences and
 * RoomDaoMultiAccount from its Providers and passing them to
 * PresenterModule.provideWelcomeMultiAccountPresenter. The factory keeps the module and Providers
 * it was created with. get() resolves them on each call, while the static provide method lets a
 * caller pass values it has already resolved.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideWelcomeMultiAccountPresenterFactory implements Factory<WelcomeMultiAccountPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public PresenterModule_ProvideWelcomeMultiAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * Nothing is cached here: each call asks all three Providers again, in disposables, preferences,
   * DAO order, and runs the module method again.
   */
  @Override
  public WelcomeMultiAccountPresenter get() {
    return provideWelcomeMultiAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the arguments without calling any Provider.
   */
  public static PresenterModule_ProvideWelcomeMultiAccountPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideWelcomeMultiAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  /**
   * A null result from the module method makes checkNotNull throw a NullPointerException with the
   * message below, so callers never receive null.
   */
  public static WelcomeMultiAccountPresenter provideWelcomeMultiAccountPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao) {
    return Preconditions.checkNotNull(instance.provideWelcomeMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
