/*
 * Produces SMSBalancePresenter objects for Dagger from a PresenterModule plus four providers:
 * disposables, a balances repository, a Room DAO and shared preferences. get resolves the four
 * providers and passes them through the static provideSMSBalancesPresenter to the module, which
 * must return a non-null presenter. Each get call repeats this, with no caching in this class.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.SMSBalancePresenter;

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
public final class PresenterModule_ProvideSMSBalancesPresenterFactory implements Factory<SMSBalancePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  // Provider of the plain RoomDao, fed into the module as the roomDao argument.
  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Only create calls this constructor; the references are kept without any checks.
  private PresenterModule_ProvideSMSBalancesPresenterFactory(PresenterModule module,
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
  public SMSBalancePresenter get() {
    // Reads disposables, balances repository, Room DAO and shared preferences in that order; an
    // exception from any provider aborts the call before the module runs.
    return provideSMSBalancesPresenter(module, disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideSMSBalancesPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideSMSBalancesPresenterFactory(module, disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  public static SMSBalancePresenter provideSMSBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSMSBalancesPresenter(disposables, balancesRepository, roomDao, sharedPreferences));
  }
}
