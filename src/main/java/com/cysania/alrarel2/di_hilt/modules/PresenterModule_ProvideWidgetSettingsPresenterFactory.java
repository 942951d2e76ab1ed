/*
 * Creates a WidgetSettingsPresenter from the same six kinds of dependency as the choose-balances
 * factory: a CompositeDisposable, SharedPreferences, the multi-account and widget Room DAOs,
 * AccountApi and WebApi. The constructor is private, so create is the only way in. The instance
 * stores the module and providers, and get resolves them on each call. The static
 * provideWidgetSettingsPresenter then forwards to PresenterModule.provideWidgetSettingsPresenter
 * and refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The scope is noted as dagger.Reusable, but no caching happens in this class; each get builds
 * again through the module.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideWidgetSettingsPresenterFactory implements Factory<WidgetSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDaoWidget> roomDaoProvider;

  private final Provider<WebApi> webApiProvider;

  /**
   * References are stored without null checks, so a null provider causes a NullPointerException
   * only when get calls it.
   */
  private PresenterModule_ProvideWidgetSettingsPresenterFactory(PresenterModule module,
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
  public WidgetSettingsPresenter get() {
    // Arguments are evaluated left to right, so the providers run in declaration order, six calls
    // per get, before the single module call.
    return provideWidgetSettingsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), webApiProvider.get());
  }

  public static PresenterModule_ProvideWidgetSettingsPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider,
      Provider<RoomDaoWidget> roomDaoProvider, Provider<WebApi> webApiProvider) {
    return new PresenterModule_ProvideWidgetSettingsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider, webApiProvider);
  }

  /**
   * Usable without a factory instance when the six values are already resolved.
   */
  public static WidgetSettingsPresenter provideWidgetSettingsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, AccountApi accountApi, RoomDaoWidget roomDao,
      WebApi webApi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetSettingsPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao, webApi));
  }
}
