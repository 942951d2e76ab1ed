/*
 * Creates a BalancesSettingsPresenter from six inputs: a CompositeDisposable, SharedPreferences,
 * an AccountApi, a RoomDao, a RoomDaoMultiAccount and a Context. get() resolves all six through
 * their providers in that order and passes them to
 * PresenterModule.provideBalancesSettingsPresenter, rejecting a null result. Nothing is cached, so
 * every get() repeats all six lookups and one module call.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBalancesSettingsPresenterFactory implements Factory<BalancesSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Separate from multiAccountDaoProvider below. The two DAO types differ, so mixing up their
   * positions in the constructor call would fail to compile.
   */
  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  public PresenterModule_ProvideBalancesSettingsPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancesSettingsPresenter get() {
    // The six providers are evaluated left to right. For example, if accountApiProvider throws,
    // then roomDaoProvider, multiAccountDaoProvider and contextProvider are never queried for that
    // call.
    return provideBalancesSettingsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideBalancesSettingsPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideBalancesSettingsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoProvider, multiAccountDaoProvider, contextProvider);
  }

  /**
   * Argument order mirrors the module method exactly. Code that holds the six dependencies can
   * call this directly and gets the same null check as get().
   */
  public static BalancesSettingsPresenter provideBalancesSettingsPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, AccountApi accountApi, RoomDao roomDao, RoomDaoMultiAccount multiAccountDao, Context context) {
    return Preconditions.checkNotNull(instance.provideBalancesSettingsPresenter(disposables, sharedPreferences, accountApi, roomDao, multiAccountDao, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
