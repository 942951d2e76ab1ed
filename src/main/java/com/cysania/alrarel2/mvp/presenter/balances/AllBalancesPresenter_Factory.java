/*
 * Creates AllBalancesPresenter objects for Dagger from a CompositeDisposable, a
 * BalancesRepository, a RoomDao and an Android Context. create captures the providers once, and
 * they stay fixed. Each get() resolves all four in constructor order and builds a new presenter
 * through newInstance. newInstance can also be used alone with objects already in hand.
 */
package com.cysania.alrarel2.mvp.presenter.balances;

import android.content.Context;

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
public final class AllBalancesPresenter_Factory implements Factory<AllBalancesPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<Context> contextProvider;

  // Private, leaving create as the only way to make the factory. The providers are stored but not
  // invoked, so a failing binding only shows itself when get() runs.
  private AllBalancesPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.contextProvider = contextProvider;
  }

  // Makes four lookups per call, then builds a new presenter. The Context passed on is whatever
  // its provider returns at that moment.
  @Override
  public AllBalancesPresenter get() {
    return newInstance(disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), contextProvider.get());
  }

  public static AllBalancesPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<Context> contextProvider) {
    return new AllBalancesPresenter_Factory(disposablesProvider, balancesRepositoryProvider, roomDaoProvider, contextProvider);
  }

  public static AllBalancesPresenter newInstance(CompositeDisposable disposables,
      BalancesRepository balancesRepository, RoomDao roomDao, Context context) {
    return new AllBalancesPresenter(disposables, balancesRepository, roomDao, context);
  }
}
