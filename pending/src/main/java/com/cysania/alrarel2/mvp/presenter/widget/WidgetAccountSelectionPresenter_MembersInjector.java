/*
 * Fills the five dependency fields of a WidgetAccountSelectionPresenter from providers. The
 * constructor or create stores one Provider per dependency. injectMembers then calls get on each
 * provider in a fixed order and hands each result to a static setter, which writes it straight
 * into the presenter's field. Because the setters assign the fields directly, those fields must
 * stay visible from this package, and the presenter has its dependencies only after injectMembers
 * has run.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WidgetAccountSelectionPresenter_MembersInjector implements MembersInjector<WidgetAccountSelectionPresenter> {
  // Neither this field nor the constructor checks for null, so a null provider is only detected as
  // a NullPointerException when injectMembers calls get on it.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  public WidgetAccountSelectionPresenter_MembersInjector(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public void injectMembers(WidgetAccountSelectionPresenter instance) {
    // Each call asks every provider again, so injecting the same presenter twice overwrites all
    // five fields with whatever the providers return on the second pass.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectRoomDao(instance, roomDaoProvider.get());
  }

  // Static factory with the same argument order as the constructor; it does nothing beyond
  // returning a new injector.
  public static MembersInjector<WidgetAccountSelectionPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider) {
    return new WidgetAccountSelectionPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider);
  }

  // Can be called on its own to set or replace one dependency, for example with a test double,
  // without building providers; a null instance throws NullPointerException at the assignment.
  public static void injectDisposables(WidgetAccountSelectionPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WidgetAccountSelectionPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMultiAccountDao(WidgetAccountSelectionPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }

  public static void injectAccountApi(WidgetAccountSelectionPresenter instance,
      AccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectRoomDao(WidgetAccountSelectionPresenter instance,
      RoomDaoWidget roomDao) {
    instance.roomDao = roomDao;
  }
}
