/*
 * Creates AccountPresenter instances for Dagger from eleven dependencies. The constructor and
 * create only store the module and the eleven providers. Each get() asks every provider for a
 * value and hands the values, in parameter order, to PresenterModule.provideAccountPresenter. The
 * static provideAccountPresenter lets a caller that already holds the values skip the providers,
 * and it rejects a null presenter from the module.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.domain.repositories.credit.CreditRepository;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAccountPresenterFactory implements Factory<AccountPresenter> {
  // This module instance's provideAccountPresenter method builds the presenter, and the instance
  // is passed as the receiver on each call.
  private final PresenterModule module;

  // The eleven provider fields that follow appear in the same order as the module method's
  // parameters, which keeps the argument lists in get(), create and the static helper aligned.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  // Storing providers rather than values means none of the eleven dependencies is resolved until
  // get() runs.
  public PresenterModule_ProvideAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
  }

  @Override
  public AccountPresenter get() {
    // Arguments are evaluated left to right, so the providers are called from disposablesProvider
    // through creditRepositoryProvider on each get(). If any provider throws, the later ones are
    // not called and no presenter is built.
    return provideAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), multiAccountDaoProvider.get(), homeRepositoryProvider.get(), servicesRepositoryProvider.get(), roomDaoProvider.get(), multiAccountRepositoryProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), creditRepositoryProvider.get());
  }

  // Static counterpart of the constructor: it takes the same twelve arguments in the same order
  // and returns a new factory.
  public static PresenterModule_ProvideAccountPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider) {
    return new PresenterModule_ProvideAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider, multiAccountDaoProvider, homeRepositoryProvider, servicesRepositoryProvider, roomDaoProvider, multiAccountRepositoryProvider, splashApiProvider, splashTestApiProvider, creditRepositoryProvider);
  }

  // Takes resolved values instead of providers and only forwards them, in order, to the module
  // method.
  public static AccountPresenter provideAccountPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, AccountApi accountApi,
      RoomDaoMultiAccount multiAccountDao, HomeRepository homeRepository,
      ServicesRepository servicesRepository, RoomDao roomDao,
      MultiAccountRepository multiAccountRepository, SplashApi splashApi,
      SplashTestApi splashTestApi, CreditRepository creditRepository) {
    // A null return from the module becomes a NullPointerException with this message, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.provideAccountPresenter(disposables, sharedPreferences, accountApi, multiAccountDao, homeRepository, servicesRepository, roomDao, multiAccountRepository, splashApi, splashTestApi, creditRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
