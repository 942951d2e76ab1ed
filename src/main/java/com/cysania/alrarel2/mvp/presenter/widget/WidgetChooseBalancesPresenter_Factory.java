/*
 * Provides WidgetChooseBalancesPresenter objects to Dagger with six dependencies: a
 * CompositeDisposable, shared preferences, the multi-account and widget Room DAOs, and the
 * AccountApi and WebApi clients. The factory holds only providers. Each get call resolves them and
 * passes the results, in a fixed order, through newInstance to the presenter constructor.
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
public final class WidgetChooseBalancesPresenter_Factory implements Factory<WidgetChooseBalancesPresenter> {
  /**
   * Each provider field maps to one constructor argument of the presenter; adding a dependency
   * means a new field here plus matching parameters in the constructor, create, get and
   * newInstance.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  private final Provider<WebApi> webApiProvider;

  private WidgetChooseBalancesPresenter_Factory(
      Provider<CompositeDisposable> disposablesProvider,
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
  public WidgetChooseBalancesPresenter get() {
    // Arguments are evaluated left to right, so the provider calls happen in field order, ending
    // with webApiProvider; if any provider throws, the later ones are not called and no presenter
    // is built.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), webApiProvider.get());
  }

  /**
   * Performs no validation; a null provider is stored as it is and only surfaces as a
   * NullPointerException on the first get.
   */
  public static WidgetChooseBalancesPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider,
      Provider<WebApi> webApiProvider) {
    return new WidgetChooseBalancesPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider, webApiProvider);
  }

  public static WidgetChooseBalancesPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      AccountApi accountApi, RoomDaoWidget roomDao, WebApi webApi) {
    return new WidgetChooseBalancesPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao, webApi);
  }
}
