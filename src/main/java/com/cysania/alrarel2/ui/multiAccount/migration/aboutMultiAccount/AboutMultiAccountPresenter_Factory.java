/*
 * Builds AboutMultiAccountPresenter objects from four providers: a CompositeDisposable,
 * SharedPreferences, the multi-account Room DAO and the multi-account repository. create stores
 * the providers. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the presenter constructor. Callers that already hold the four values can call
 * newInstance directly and bypass the providers.
 */
package com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AboutMultiAccountPresenter_Factory implements Factory<AboutMultiAccountPresenter> {
  // The four provider fields are final and set only in the constructor; each is queried exactly
  // once per get call.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private AboutMultiAccountPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public AboutMultiAccountPresenter get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never called and no presenter is built; every call to get builds a new presenter.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), multiAccountRepositoryProvider.get());
  }

  // Public route to an instance, since the constructor is private; the four providers are stored
  // as given, without null checks.
  public static AboutMultiAccountPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new AboutMultiAccountPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, multiAccountRepositoryProvider);
  }

  // The parameter order must match the presenter constructor: disposables, preferences, DAO, then
  // repository. Reordering the parameters of either one breaks get.
  public static AboutMultiAccountPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      MultiAccountRepository multiAccountRepository) {
    return new AboutMultiAccountPresenter(disposables, sharedPreferences, multiAccountDao, multiAccountRepository);
  }
}
