/*
 * Supplies a WidgetAccountSelectionPresenter from five dependencies: a CompositeDisposable,
 * SharedPreferences, the multi-account and widget Room DAOs, and AccountApi. It passes them to
 * PresenterModule.provideWidgetAccountSelectionPresenter. The factory holds only the module and
 * the providers, fixed at construction through create. get resolves all five providers on every
 * call and forwards to the static provideWidgetAccountSelectionPresenter. That static method can
 * also be used on its own with ready values, and it refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The scope is recorded as dagger.Reusable, yet get itself keeps no instance, so each call here
 * reaches the module method again.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideWidgetAccountSelectionPresenterFactory implements Factory<WidgetAccountSelectionPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  /**
   * Private, so create is the only entry point; the module and providers are stored as given, with
   * no null checks.
   */
  private PresenterModule_ProvideWidgetAccountSelectionPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public WidgetAccountSelectionPresenter get() {
    // Java evaluates these arguments left to right, so the five providers run in parameter order:
    // disposables, preferences, multi-account DAO, API, then widget DAO.
    return provideWidgetAccountSelectionPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get());
  }

  public static PresenterModule_ProvideWidgetAccountSelectionPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoProvider) {
    return new PresenterModule_ProvideWidgetAccountSelectionPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider);
  }

  public static WidgetAccountSelectionPresenter provideWidgetAccountSelectionPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      AccountApi accountApi, RoomDaoWidget roomDao) {
    // A null from the module method ends in a NullPointerException thrown here rather than a null
    // presenter reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetAccountSelectionPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao));
  }
}
