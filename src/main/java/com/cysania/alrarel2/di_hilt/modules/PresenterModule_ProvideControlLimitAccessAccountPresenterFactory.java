/*
 * Creates a ControlLimitAccessAccountPresenter from six dependencies: a Context, a
 * CompositeDisposable, SharedPreferences, a MultiAccountRepository, a RoomDao and a
 * CreditRepository. The factory keeps a provider for each plus the PresenterModule, and get()
 * resolves all six in declaration order before handing them to
 * provideControlLimitAccessAccountPresenter. That static method calls the module and converts a
 * null result into a NullPointerException, so callers receive either a presenter or an exception.
 * create() is the only way to build the factory, because the constructor is private.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.credit.CreditRepository;
import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata: the binding is unscoped, so no presenter is cached at this level.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideControlLimitAccessAccountPresenterFactory implements Factory<ControlLimitAccessAccountPresenter> {
  /**
   * Held module whose provide method builds the presenter.
   */
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  /**
   * The credit repository is resolved last, after the RoomDao.
   */
  private final Provider<CreditRepository> creditRepositoryProvider;

  private PresenterModule_ProvideControlLimitAccessAccountPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<CreditRepository> creditRepositoryProvider) {
    // The constructor only stores references; no provider is queried until get(), so building the
    // factory cannot fail because of a dependency.
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.creditRepositoryProvider = creditRepositoryProvider;
  }

  @Override
  public ControlLimitAccessAccountPresenter get() {
    // Six provider calls happen here, left to right; an exception from any one of them aborts the
    // call before the module method runs, so no partly built presenter is returned.
    return provideControlLimitAccessAccountPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountRepositoryProvider.get(), roomDaoProvider.get(), creditRepositoryProvider.get());
  }

  public static PresenterModule_ProvideControlLimitAccessAccountPresenterFactory create(
      PresenterModule module, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<CreditRepository> creditRepositoryProvider) {
    return new PresenterModule_ProvideControlLimitAccessAccountPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, multiAccountRepositoryProvider, roomDaoProvider, creditRepositoryProvider);
  }

  public static ControlLimitAccessAccountPresenter provideControlLimitAccessAccountPresenter(
      PresenterModule instance, Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, MultiAccountRepository multiAccountRepository,
      RoomDao roomDao, CreditRepository creditRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideControlLimitAccessAccountPresenter(context, disposables, sharedPreferences, multiAccountRepository, roomDao, creditRepository));
  }
}
