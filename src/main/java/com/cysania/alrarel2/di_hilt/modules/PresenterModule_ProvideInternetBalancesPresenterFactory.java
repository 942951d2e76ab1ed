/*
 * Creates InternetBalancePresenter instances for Dagger through
 * PresenterModule.provideInternetBalancesPresenter. The factory is typed to
 * InternetBalancePresenter while the module method and helper use the plural Balances name; both
 * refer to this one binding. create keeps the module and providers for a CompositeDisposable, a
 * BalancesRepository, a RoomDao and SharedPreferences. Each get() resolves the four in that order
 * and sends them through the static helper. The helper invokes the module and fails fast on a null
 * presenter.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.InternetBalancePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so the component calls get() for each injection and receives a separately
 * built presenter from the module.
 */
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
public final class PresenterModule_ProvideInternetBalancesPresenterFactory implements Factory<InternetBalancePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  // Repository provider resolved only inside get(); constructing the factory does not require a
  // repository to exist yet.
  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideInternetBalancesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public InternetBalancePresenter get() {
    // Provider calls run in argument order: disposables, balances repository, room DAO, then
    // preferences. A failure in an earlier provider prevents the later ones from being queried.
    return provideInternetBalancesPresenter(module, disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  // Public factory method; the private constructor means other classes obtain this factory only
  // through here.
  public static PresenterModule_ProvideInternetBalancesPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideInternetBalancesPresenterFactory(module, disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Takes plain dependencies instead of providers, for callers that already hold them; the
  // parameter order matches the module method.
  public static InternetBalancePresenter provideInternetBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException rather than
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideInternetBalancesPresenter(disposables, balancesRepository, roomDao, sharedPreferences));
  }
}
