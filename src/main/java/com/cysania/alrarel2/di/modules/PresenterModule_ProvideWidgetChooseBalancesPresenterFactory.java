/*
 * Produces a WidgetChooseBalancesPresenter by resolving six providers (disposables, preferences,
 * the multi-account and widget DAOs, AccountApi and WebApi) and passing them, with the module, to
 * PresenterModule.provideWidgetChooseBalancesPresenter. Its dependency set and call path match the
 * WidgetSettingsPresenter factory's; only the module method and the presenter type differ.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWidgetChooseBalancesPresenterFactory implements Factory<WidgetChooseBalancesPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  /**
   * WebApi provider, supplying the last argument to the module method.
   */
  private final Provider<WebApi> webApiProvider;

  /**
   * Keeps the module and six providers as final fields; resolution is deferred to get().
   */
  public PresenterModule_ProvideWidgetChooseBalancesPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider, Provider<WebApi> webApiProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.webApiProvider = webApiProvider;
  }

  @Override
  public WidgetChooseBalancesPresenter get() {
    // Each call resolves all six providers left to right, so a failure in any of them surfaces
    // here rather than at construction; this class reuses nothing between calls.
    return provideWidgetChooseBalancesPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), webApiProvider.get());
  }

  /**
   * Static shortcut for the constructor with identical parameter order.
   */
  public static PresenterModule_ProvideWidgetChooseBalancesPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider, Provider<WebApi> webApiProvider) {
    return new PresenterModule_ProvideWidgetChooseBalancesPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider, webApiProvider);
  }

  /**
   * Callable with already resolved values; the checkNotNull wrapper means callers never receive
   * null, getting a NullPointerException with this message instead.
   */
  public static WidgetChooseBalancesPresenter provideWidgetChooseBalancesPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, AccountApi accountApi, RoomDaoWidget roomDao, WebApi webApi) {
    return Preconditions.checkNotNull(instance.provideWidgetChooseBalancesPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao, webApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
