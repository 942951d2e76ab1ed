/*
 * Builds BonusesBalancePresenter instances from a CompositeDisposable, a BalancesRepository, a
 * RoomDao and SharedPreferences. The factory is made through create and keeps the four providers
 * unchanged. On each get() it pulls one value from each provider in constructor order and hands
 * them to newInstance, which calls the presenter constructor. No presenter is cached, so every
 * get() returns a new one.
 */
package com.cysania.alrarel2.mvp.presenter.balances;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Carries no scope and no qualifier, so each dependency is matched by its type alone. The factory
 * itself applies no reuse between requests.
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
public final class BonusesBalancePresenter_Factory implements Factory<BonusesBalancePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private BonusesBalancePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BonusesBalancePresenter get() {
    return newInstance(disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static BonusesBalancePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BonusesBalancePresenter_Factory(disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Constructs the presenter straight from supplied objects. The arguments follow the
  // constructor's order, with SharedPreferences last.
  public static BonusesBalancePresenter newInstance(CompositeDisposable disposables,
      BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    return new BonusesBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences);
  }
}
