/*
 * Produces a ControlBalancesPresenter from a CompositeDisposable, SharedPreferences, a
 * MultiAccountRepository and a RoomDao. get() asks each stored provider for its value and forwards
 * the four results, together with the held PresenterModule, to the static
 * provideControlBalancesPresenter, which calls the module and rejects a null result. Only
 * providers are kept, so a dependency that fails to build surfaces at get() time, not when
 * create() builds the factory.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope name is recorded, so the binding is unscoped and no built presenter is kept for reuse
 * here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideControlBalancesPresenterFactory implements Factory<ControlBalancesPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  /**
   * RoomDao provider, queried last in get(), after the multi-account repository.
   */
  private final Provider<RoomDao> roomDaoProvider;

  private PresenterModule_ProvideControlBalancesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public ControlBalancesPresenter get() {
    // Each provider is called exactly once per get(), so a provider that builds new objects yields
    // a fresh set of dependencies for every presenter.
    return provideControlBalancesPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), roomDaoProvider.get());
  }

  public static PresenterModule_ProvideControlBalancesPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider) {
    return new PresenterModule_ProvideControlBalancesPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, roomDaoProvider);
  }

  public static ControlBalancesPresenter provideControlBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      MultiAccountRepository multiAccountRepository, RoomDao roomDao) {
    // Callers that already hold the dependency values use this static form directly; a null from
    // the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideControlBalancesPresenter(disposables, sharedPreferences, multiAccountRepository, roomDao));
  }
}
