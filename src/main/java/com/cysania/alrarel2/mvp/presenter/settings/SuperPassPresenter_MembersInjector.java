/*
 * Populates the five dependency fields of a SuperPassPresenter: a composite disposable, shared
 * preferences, the super-pass API, the multi-account DAO and the widget DAO. The providers for
 * these are kept from construction. injectMembers fetches from each in that order and hands the
 * value to a static setter that writes the field directly. Unlike in the widget injectors, the
 * widget DAO is stored in a field named roomDaoWidget, not roomDao.
 */
package com.cysania.alrarel2.mvp.presenter.settings;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.SuperPassApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuperPassPresenter_MembersInjector implements MembersInjector<SuperPassPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SuperPassApi> superPassApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  public SuperPassPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SuperPassApi> superPassApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.superPassApiProvider = superPassApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
  }

  @Override
  public void injectMembers(SuperPassPresenter instance) {
    // Nothing prevents running this on a presenter that is already in use; doing so replaces all
    // five fields, including the disposables container, with the current get results.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSuperPassApi(instance, superPassApiProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
  }

  // Returns the injector through the MembersInjector interface; the arguments go to the
  // constructor unchanged and in the same order.
  public static MembersInjector<SuperPassPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SuperPassApi> superPassApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider) {
    return new SuperPassPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, superPassApiProvider, multiAccountDaoProvider, roomDaoWidgetProvider);
  }

  public static void injectDisposables(SuperPassPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(SuperPassPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSuperPassApi(SuperPassPresenter instance, SuperPassApi superPassApi) {
    instance.superPassApi = superPassApi;
  }

  public static void injectMultiAccountDao(SuperPassPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }

  // The widget DAO lands in roomDaoWidget; renaming that presenter field requires changing this
  // assignment, since the field is accessed directly rather than through a setter on the
  // presenter.
  public static void injectRoomDaoWidget(SuperPassPresenter instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }
}
