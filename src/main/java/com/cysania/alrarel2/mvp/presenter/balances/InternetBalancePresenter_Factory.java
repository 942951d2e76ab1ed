/*
 * Supplies InternetBalancePresenter objects built from four dependencies: a CompositeDisposable, a
 * BalancesRepository, a RoomDao and SharedPreferences. create wraps four providers in a factory
 * whose fields never change. Each get() resolves them in constructor order and passes the values
 * to newInstance. Two calls therefore produce two distinct presenters, even if the providers
 * return the same objects.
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
public final class InternetBalancePresenter_Factory implements Factory<InternetBalancePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Stores the providers without calling them, so any error from a binding appears only when get()
  // runs.
  private InternetBalancePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Makes four provider lookups per call in a fixed order, then one constructor call through
  // newInstance. The factory holds no result between calls.
  @Override
  public InternetBalancePresenter get() {
    return newInstance(disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static InternetBalancePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InternetBalancePresenter_Factory(disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Lets a caller holding the four objects build the presenter without any Provider.
  public static InternetBalancePresenter newInstance(CompositeDisposable disposables,
      BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    return new InternetBalancePresenter(disposables, balancesRepository, roomDao, sharedPreferences);
  }
}
