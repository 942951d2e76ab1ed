/*
 * Builds an AboutMultiAccountPresenter for the dependency graph from four inputs: a
 * CompositeDisposable, SharedPreferences, the multi-account DAO and the multi-account repository.
 * create stores one provider per input. get pulls a value from each provider in that order and
 * passes them, with the module, to the static helper. The helper forwards to
 * PresenterModule.provideAboutMultiAccountPresenter and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope and no qualifier are recorded, so each get yields whatever the module returns for a
 * fresh call, with inputs matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAboutMultiAccountPresenterFactory implements Factory<AboutMultiAccountPresenter> {
  private final PresenterModule module;

  // Providers are kept rather than values, so nothing is resolved until a presenter is requested.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private PresenterModule_ProvideAboutMultiAccountPresenterFactory(PresenterModule module,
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
    // Java evaluates arguments left to right, so the inputs are resolved in declaration order; if
    // one provider throws, the later ones are not called and no presenter is built.
    return provideAboutMultiAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAboutMultiAccountPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideAboutMultiAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, multiAccountRepositoryProvider);
  }

  public static AboutMultiAccountPresenter provideAboutMultiAccountPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, MultiAccountRepository multiAccountRepository) {
    // The static entry lets callers that already hold the four values build the presenter without
    // providers; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao, multiAccountRepository));
  }
}
