/*
 * Supplies a WelcomeMultiAccountPresenter. get() pulls a CompositeDisposable, SharedPreferences
 * and a RoomDaoMultiAccount from the providers captured by create() and gives them to the module
 * through the static helper. The helper fails with an exception if the module hands back null.
 * Each call goes back to the module, since the factory keeps no instance of its own.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class PresenterModule_ProvideWelcomeMultiAccountPresenterFactory implements Factory<WelcomeMultiAccountPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The web screen factory takes this same DAO type; here it is the third and last input.
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  // Private, so create() is the entry point; construction resolves nothing.
  private PresenterModule_ProvideWelcomeMultiAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public WelcomeMultiAccountPresenter get() {
    // The providers are asked in order on every call, so if the preferences provider throws, the
    // DAO is never fetched.
    return provideWelcomeMultiAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  public static PresenterModule_ProvideWelcomeMultiAccountPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideWelcomeMultiAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  public static WelcomeMultiAccountPresenter provideWelcomeMultiAccountPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
    // Returns the module's presenter unchanged once it is known not to be null.
    return Preconditions.checkNotNullFromProvides(instance.provideWelcomeMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao));
  }
}
