/*
 * Creates AboutMultiAccountPresenter instances for Dagger. The constructor only stores the module
 * and four dependency providers. get() then asks each provider for its value and passes the
 * values, with the module, to PresenterModule.provideAboutMultiAccountPresenter, whose result must
 * be non-null. The static create and provideAboutMultiAccountPresenter methods give the same two
 * steps without the constructor or an instance.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAboutMultiAccountPresenterFactory implements Factory<AboutMultiAccountPresenter> {
  private final PresenterModule module;

  // Each provider field matches one parameter of the module method, in the same order:
  // disposables, preferences, the multi-account DAO and the multi-account repository.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public PresenterModule_ProvideAboutMultiAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public AboutMultiAccountPresenter get() {
    // Java evaluates these arguments left to right, so the providers are called in field order on
    // every get(); nothing is resolved earlier.
    return provideAboutMultiAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAboutMultiAccountPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    // Same as calling the constructor; it lets callers build the factory through a static method.
    return new PresenterModule_ProvideAboutMultiAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, multiAccountRepositoryProvider);
  }

  public static AboutMultiAccountPresenter provideAboutMultiAccountPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, MultiAccountRepository multiAccountRepository) {
    // Rejects a null from the module with a NullPointerException carrying this message, because
    // the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideAboutMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao, multiAccountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
