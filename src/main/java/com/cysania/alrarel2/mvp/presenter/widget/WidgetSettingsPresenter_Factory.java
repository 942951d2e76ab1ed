/*
 * Supplies WidgetSettingsPresenter instances to Dagger from the same six dependencies that
 * WidgetChooseBalancesPresenter takes, in the same order: a CompositeDisposable, shared
 * preferences, the two Room DAOs, and the AccountApi and WebApi clients. create stores the
 * providers, get resolves them once per call, and newInstance hands the values to the presenter
 * constructor.
 */
package com.cysania.alrarel2.mvp.presenter.widget;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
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
public final class WidgetSettingsPresenter_Factory implements Factory<WidgetSettingsPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * Private, so the static create method is the only way to build the factory; it keeps the
   * providers without resolving them, so no dependency is created until the first get.
   */
  private WidgetSettingsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<WebApi> webApiProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public WidgetSettingsPresenter get() {
    // A new WidgetSettingsPresenter is built on every call; the six provider calls run in argument
    // order, and a failure in one stops the rest.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), webApiProvider.get());
  }

  public static WidgetSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<WebApi> webApiProvider) {
    return new WidgetSettingsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider, webApiProvider);
  }

  /**
   * Bypasses the providers so callers with ready values can build the presenter directly; the
   * arguments go to the constructor unchanged and in this order.
   */
  public static WidgetSettingsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      AccountApi accountApi, RoomDaoWidget roomDao, WebApi webApi) {
    return new WidgetSettingsPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao, webApi);
  }
}
