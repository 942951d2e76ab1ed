/*
 * Creates a MinutesBalancePresenter when the dependency graph asks for one, by passing four
 * dependencies to PresenterModule. The constructor only stores the module and four Providers, and
 * none of them is resolved at that point. get() takes one value from each Provider and forwards
 * them, in parameter order, to the static provideMinutesBalancesPresenter. That method calls the
 * module and rejects a null result, so a module method that returns null fails here and not later
 * in whoever received the presenter.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.MinutesBalancePresenter;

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
public final class PresenterModule_ProvideMinutesBalancesPresenterFactory implements Factory<MinutesBalancePresenter> {
  // The module's provideMinutesBalancesPresenter does the real construction; every get() goes
  // through this same module object.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // The constructor is private, so create is the only way to obtain a factory; the Providers stay
  // unresolved until get().
  private PresenterModule_ProvideMinutesBalancesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MinutesBalancePresenter get() {
    // Nothing is cached here. Each call queries all four Providers again and asks the module for a
    // presenter, so whether two calls share an instance is up to the module and the Providers.
    return provideMinutesBalancesPresenter(module, disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideMinutesBalancesPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideMinutesBalancesPresenterFactory(module, disposablesProvider, balancesRepositoryProvider, roomDaoProvider, sharedPreferencesProvider);
  }

  // Callers that already hold resolved values can use this and skip the Providers;
  // checkNotNullFromProvides throws a NullPointerException if the module returns null.
  public static MinutesBalancePresenter provideMinutesBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, BalancesRepository balancesRepository, RoomDao roomDao,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideMinutesBalancesPresenter(disposables, balancesRepository, roomDao, sharedPreferences));
  }
}
