/*
 * Creates a WidgetChooseBalancesPresenter from six dependencies: a CompositeDisposable,
 * SharedPreferences, the multi-account and widget Room DAOs, AccountApi and WebApi. The factory is
 * built only through create and keeps the module plus one provider per dependency. get resolves
 * the six providers, then the static provideWidgetChooseBalancesPresenter calls
 * PresenterModule.provideWidgetChooseBalancesPresenter with them and rejects a null. That static
 * method can also be called directly when the values are already at hand.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * dagger.Reusable is only recorded here; the factory keeps no instance, so each get call reaches
 * the module anew.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideWidgetChooseBalancesPresenterFactory implements Factory<WidgetChooseBalancesPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  /**
   * WebApi is the one dependency this factory adds beyond those of the widget account-selection
   * factory.
   */
  private final Provider<WebApi> webApiProvider;

  /**
   * Private; only create builds instances, storing each reference unchecked.
   */
  private PresenterModule_ProvideWidgetChooseBalancesPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoProvider, Provider<WebApi> webApiProvider) {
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
    // One get call makes six provider calls, left to right from disposables to webApi, and then
    // one module call.
    return provideWidgetChooseBalancesPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), webApiProvider.get());
  }

  public static PresenterModule_ProvideWidgetChooseBalancesPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoProvider, Provider<WebApi> webApiProvider) {
    return new PresenterModule_ProvideWidgetChooseBalancesPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider, webApiProvider);
  }

  public static WidgetChooseBalancesPresenter provideWidgetChooseBalancesPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      AccountApi accountApi, RoomDaoWidget roomDao, WebApi webApi) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetChooseBalancesPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao, webApi));
  }
}
