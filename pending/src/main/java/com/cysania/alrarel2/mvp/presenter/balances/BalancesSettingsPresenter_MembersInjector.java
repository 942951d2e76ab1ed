/*
 * Fills the five dependency fields of a BalancesSettingsPresenter: a CompositeDisposable,
 * SharedPreferences, an AccountApi, a RoomDao and a RoomDaoMultiAccount. Both the constructor and
 * create store one Provider per dependency. Each injectMembers call then pulls one value from
 * every provider and passes it to the matching static inject method, which writes it straight into
 * the presenter's field. The static methods can also be called alone to set a single field, so the
 * target fields must be visible from this package.
 */
package com.cysania.alrarel2.mvp.presenter.balances;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BalancesSettingsPresenter_MembersInjector implements MembersInjector<BalancesSettingsPresenter> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks for a value at that
   * moment; whether the same object comes back each time depends on how the binding is scoped.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public BalancesSettingsPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<AccountApi> accountApiProvider,
          Provider<RoomDao> roomDaoProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  /**
   * Calls get() once on each provider in field order and assigns the result; a null from a
   * provider is stored as is, and a null instance throws NullPointerException at the first
   * assignment.
   */
  @Override
  public void injectMembers(BalancesSettingsPresenter instance) {
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDao(instance, roomDaoProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
  }

  /**
   * Does the same as the constructor and checks nothing, so a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public static MembersInjector<BalancesSettingsPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider,
          Provider<RoomDao> roomDaoProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new BalancesSettingsPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoProvider, multiAccountDaoProvider);
  }

  /**
   * Overwrites the field with no check, so calling this after injectMembers replaces the injected
   * AccountApi.
   */
  public static void injectAccountApi(BalancesSettingsPresenter instance, AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectDisposables(BalancesSettingsPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(BalancesSettingsPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectRoomDao(BalancesSettingsPresenter instance,
                                   RoomDao roomDao) {
    instance.roomDao = roomDao;
  }
  public static void injectMultiAccountDao(BalancesSettingsPresenter instance,
                                   RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }

}
