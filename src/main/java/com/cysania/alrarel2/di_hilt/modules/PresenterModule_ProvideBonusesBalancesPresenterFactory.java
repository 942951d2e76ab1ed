/*
 * Supplies BonusesBalancePresenter instances to the dependency injection framework by gathering
 * four dependencies and passing them to PresenterModule. The static create method stores the
 * module and the providers. Each get call then pulls a disposable container, a balances
 * repository, a Room DAO and shared preferences from those providers. It hands them to the static
 * provideBonusesBalancesPresenter, which calls the module and rejects a null result. The factory
 * keeps no presenter of its own, so the module method runs again on every get.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.BonusesBalancePresenter;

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
    "rawtypes"
})
public final class PresenterModule_ProvideBonusesBalancesPresenterFactory implements Factory<BonusesBalancePresenter> {
  // Module that actually builds the presenter. The same object is reused for every get call.
  private final PresenterModule module;

  // Providers are only asked for their values inside get, so nothing is resolved until a presenter
  // is requested.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private so that instances come only through create. No argument is checked for null here, so a
  // null provider fails later inside get.
  private PresenterModule_ProvideBonusesBalancesPresenterFactory(PresenterModule module,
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
  public BonusesBalancePresenter get() {
    // Dependencies are resolved in the order of the module method's parameters. If any provider
    // throws, the module method is never reached.
    return provideBonusesBalancesPresenter(module, disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideBonusesBalancesPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideBonusesBalancesPresenterFactory(module, disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Can also be called directly with already resolved dependencies, bypassing the providers
  // entirely.
  public static BonusesBalancePresenter provideBonusesBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so get
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBonusesBalancesPresenter(disposables, balancesRepository, roomDao, sharedPreferences));
  }
}
