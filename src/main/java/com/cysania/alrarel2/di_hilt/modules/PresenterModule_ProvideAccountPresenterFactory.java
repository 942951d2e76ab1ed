/*
 * Assembles an AccountPresenter from twelve inputs: disposables, SharedPreferences, AccountApi,
 * SplashApi and SplashTestApi, both DAOs, the home, services, multi-account and credit
 * repositories, and a Context. create only stores the module and one provider per input. get
 * resolves every provider and passes the values, with the module, to the static helper. The helper
 * calls PresenterModule.provideAccountPresenter and turns a null result into a
 * NullPointerException. The parameter order is the same across the constructor, create, get and
 * the helper, so any reordering must be kept in step in all four.
 */
package com.cysania.alrarel2.di_hilt.modules;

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
import com.cysania.alrarel2.mvp.presenter.account.AccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAccountPresenterFactory implements Factory<AccountPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  // Both splash providers are resolved on every get; neither is treated as optional here.
  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<CreditRepository> creditRepositoryProvider;

  // Context comes last in every parameter list, so get resolves it after all the other inputs.
  private final Provider<Context> contextProvider;

  // Private; instances come only through create.
  private PresenterModule_ProvideAccountPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider, Provider<Context> contextProvider) {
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
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountPresenter get() {
    // Resolves all twelve providers left to right before the module is called; if any provider
    // throws, the ones after it are not reached and no presenter is returned. No instance is
    // cached here, so each call goes back to the module.
    return provideAccountPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), multiAccountDaoProvider.get(), homeRepositoryProvider.get(), servicesRepositoryProvider.get(), roomDaoProvider.get(), multiAccountRepositoryProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), creditRepositoryProvider.get(), contextProvider.get());
  }

  // The argument order must match the constructor exactly. Every Provider type in this list is
  // distinct, so swapping two arguments fails to compile rather than silently wiring the wrong
  // dependency.
  public static PresenterModule_ProvideAccountPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<CreditRepository> creditRepositoryProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAccountPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider, multiAccountDaoProvider, homeRepositoryProvider, servicesRepositoryProvider, roomDaoProvider, multiAccountRepositoryProvider, splashApiProvider, splashTestApiProvider, creditRepositoryProvider, contextProvider);
  }

  public static AccountPresenter provideAccountPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, AccountApi accountApi,
      RoomDaoMultiAccount multiAccountDao, HomeRepository homeRepository,
      ServicesRepository servicesRepository, RoomDao roomDao,
      MultiAccountRepository multiAccountRepository, SplashApi splashApi,
      SplashTestApi splashTestApi, CreditRepository creditRepository, Context context) {
    // Static so callers holding resolved values can build the presenter without providers; the
    // module's result is checked for null before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountPresenter(disposables, sharedPreferences, accountApi, multiAccountDao, homeRepository, servicesRepository, roomDao, multiAccountRepository, splashApi, splashTestApi, creditRepository, context));
  }
}
