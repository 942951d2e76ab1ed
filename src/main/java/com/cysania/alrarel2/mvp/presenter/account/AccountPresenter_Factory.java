/*
 * Builds AccountPresenter objects for Dagger from twelve injected dependencies. A caller gets the
 * factory through create, which stores one Provider per presenter constructor argument. Each later
 * get() takes a value from every provider in a fixed order and hands them to newInstance, which
 * calls the presenter constructor. The factory keeps no cache, so each get() returns a new
 * presenter. Whether its dependencies are shared depends on how the supplying providers were
 * bound.
 */
package com.cysania.alrarel2.mvp.presenter.account;

import android.content.Context;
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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The empty scope marker leaves this binding unscoped. The qualifier marker records that at least
 * one presenter constructor argument is chosen through a javax.inject.Named qualifier, so its
 * provider comes from a named binding rather than from its type alone.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  // There is one provider per presenter constructor argument, kept in the same order as that
  // constructor's parameters. They are final, so a factory never changes its wiring after create.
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

  private final Provider<Context> contextProvider;

  // Private, so create is the only entry point. Each provider is stored as given without being
  // called, so nothing is resolved until get() runs.
  private AccountPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider, Provider<Context> contextProvider) {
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
    this.contextProvider = contextProvider;
  }

  // Resolves all twelve providers left to right, in constructor-parameter order, on every call and
  // builds a new presenter from the results. If any provider throws, the exception propagates and
  // no presenter is built.
  @Override
  public AccountPresenter get() {
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), multiAccountDaoProvider.get(), homeRepositoryProvider.get(), servicesRepositoryProvider.get(), roomDaoProvider.get(), multiAccountRepositoryProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), creditRepositoryProvider.get(), contextProvider.get());
  }

  // Each argument must line up with the presenter constructor parameter of the same name. Because
  // the providers are only stored, calling this triggers no lookups.
  public static AccountPresenter_Factory create(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider, Provider<Context> contextProvider) {
    return new AccountPresenter_Factory(disposablesProvider, sharedPreferencesProvider, accountApiProvider, multiAccountDaoProvider, homeRepositoryProvider, servicesRepositoryProvider, roomDaoProvider, multiAccountRepositoryProvider, splashApiProvider, splashTestApiProvider, creditRepositoryProvider, contextProvider);
  }

  // Calls the presenter constructor directly with objects already built, so an AccountPresenter
  // can be made without Providers. get() routes through here, so both paths construct the
  // presenter the same way.
  public static AccountPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, AccountApi accountApi,
      RoomDaoMultiAccount multiAccountDao, HomeRepository homeRepository,
      ServicesRepository servicesRepository, RoomDao roomDao,
      MultiAccountRepository multiAccountRepository, SplashApi splashApi,
      SplashTestApi splashTestApi, CreditRepository creditRepository, Context context) {
    return new AccountPresenter(disposables, sharedPreferences, accountApi, multiAccountDao, homeRepository, servicesRepository, roomDao, multiAccountRepository, splashApi, splashTestApi, creditRepository, context);
  }
}
