/*
 * Builds SMSBalancePresenter objects from a CompositeDisposable, a BalancesRepository, a RoomDao
 * and SharedPreferences, using the same create, get(), newInstance path as the other presenter
 * factories. create stores the four providers, get() resolves them in constructor order, and
 * newInstance calls the constructor. No instance is cached, so each get() yields a new presenter.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SMSBalancePresenter_Factory implements Factory<SMSBalancePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private, so instances come only from create. The providers are kept as passed and are neither
  // checked nor called here.
  private SMSBalancePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Each call repeats all four lookups. Whether presenters share the repository or DAO therefore
  // depends on the bindings, not on this factory.
  @Override
  public SMSBalancePresenter get() {
    return newInstance(disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static SMSBalancePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SMSBalancePresenter_Factory(disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Direct construction path that takes ready objects in constructor order.
  public static SMSBalancePresenter newInstance(CompositeDisposable disposables,
      BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    return new SMSBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences);
  }
}
