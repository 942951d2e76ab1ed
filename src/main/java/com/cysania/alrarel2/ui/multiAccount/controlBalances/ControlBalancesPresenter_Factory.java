/*
 * Builds ControlBalancesPresenter instances from four dependencies: a CompositeDisposable,
 * SharedPreferences, a MultiAccountRepository and a RoomDao. create only stores the providers and
 * resolves none of them. Each get() resolves all four and hands them to newInstance, which calls
 * the presenter constructor. Nothing is cached here, so two get() calls give two distinct
 * presenters, while the dependencies they receive are shared or not according to how each provider
 * is bound.
 */
package com.cysania.alrarel2.ui.multiAccount.controlBalances;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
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
    "rawtypes"
})
public final class ControlBalancesPresenter_Factory implements Factory<ControlBalancesPresenter> {
  // Each provider is held unresolved until get(), so building the factory never creates any
  // dependency.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private ControlBalancesPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public ControlBalancesPresenter get() {
    // Providers are asked in constructor-parameter order; if one throws, get() fails and no
    // presenter is created, and providers that were already asked keep whatever they built.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), roomDaoProvider.get());
  }

  public static ControlBalancesPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider) {
    return new ControlBalancesPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, roomDaoProvider);
  }

  // Lets callers that already hold the four dependencies build a presenter without providers; the
  // arguments go to the constructor unchanged and in the same order.
  public static ControlBalancesPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository,
      RoomDao roomDao) {
    return new ControlBalancesPresenter(disposables, sharedPreferences, multiAccountRepository, roomDao);
  }
}
