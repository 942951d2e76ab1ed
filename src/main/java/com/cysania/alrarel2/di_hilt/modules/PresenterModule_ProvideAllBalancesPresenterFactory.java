/*
 * Supplies an AllBalancesPresenter to Dagger on request. get() pulls a CompositeDisposable, a
 * BalancesRepository, a RoomDao and a Context from their Providers. It passes them, together with
 * the stored PresenterModule, to the module's provideAllBalancesPresenter and refuses a null
 * result. The factory stores no presenter, so each get() queries all four providers again and
 * calls the module method again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The empty ScopeMetadata records no scope for this binding, so nothing here asks for one
 * presenter to be kept across requests.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAllBalancesPresenterFactory implements Factory<AllBalancesPresenter> {
  // Needed because the module's provideAllBalancesPresenter is an instance method; the factory
  // cannot build the presenter without this object.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<BalancesRepository> balancesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideAllBalancesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.balancesRepositoryProvider = balancesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AllBalancesPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order disposables,
    // repository, DAO, context. If any provider throws, the module method is never reached. A null
    // provider field makes this line throw NullPointerException.
    return provideAllBalancesPresenter(module, disposablesProvider.get(), balancesRepositoryProvider.get(), roomDaoProvider.get(), contextProvider.get());
  }

  // The constructor is private, so this static method is how outside code obtains the factory.
  // None of the arguments are null-checked, so a null slips through until get() runs.
  public static PresenterModule_ProvideAllBalancesPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<BalancesRepository> balancesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<Context> contextProvider) {
    return new PresenterModule_ProvideAllBalancesPresenterFactory(module, disposablesProvider, balancesRepositoryProvider, roomDaoProvider, contextProvider);
  }

  public static AllBalancesPresenter provideAllBalancesPresenter(PresenterModule instance,
      CompositeDisposable disposables, BalancesRepository balancesRepository, RoomDao roomDao,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. As a
    // result, neither this helper nor get() ever yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAllBalancesPresenter(disposables, balancesRepository, roomDao, context));
  }
}
