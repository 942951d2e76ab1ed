/*
 * Supplies WidgetAccountSelectionPresenter objects to Dagger, wiring in a CompositeDisposable,
 * shared preferences, the multi-account and widget Room DAOs and the AccountApi client. Providers
 * are stored at create time and only read when get runs, so building the factory resolves nothing.
 * Each get then resolves all five providers and passes the values through newInstance to the
 * presenter constructor.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WidgetAccountSelectionPresenter_Factory implements Factory<WidgetAccountSelectionPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores the providers without
   * calling them.
   */
  private WidgetAccountSelectionPresenter_Factory(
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
  public WidgetAccountSelectionPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, disposables first and the widget DAO last; each call to get yields a new presenter
    // object.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get());
  }

  public static WidgetAccountSelectionPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider) {
    return new WidgetAccountSelectionPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider);
  }

  /**
   * Static and free of providers, so a caller holding ready objects, such as a test, can build the
   * presenter directly; the argument order matches the presenter constructor.
   */
  public static WidgetAccountSelectionPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, AccountApi accountApi,
      RoomDaoWidget roomDao) {
    return new WidgetAccountSelectionPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao);
  }
}
