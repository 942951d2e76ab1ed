/*
 * Supplies a WidgetAccountSelectionPresenter by resolving five providers (disposables,
 * preferences, multi-account DAO, account API and widget DAO) and passing them, with the module,
 * to PresenterModule.provideWidgetAccountSelectionPresenter. get() does this resolution on every
 * call, and create() is a static shortcut for the constructor. The static provide method adds a
 * null check on the module's result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWidgetAccountSelectionPresenterFactory implements Factory<WidgetAccountSelectionPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Provider of the RoomDaoWidget, stored under the shorter name roomDao and passed last to the
   * module method.
   */
  private final Provider<RoomDaoWidget> roomDaoProvider;

  /**
   * Only stores references, so constructing the factory has no side effects.
   */
  public PresenterModule_ProvideWidgetAccountSelectionPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
  }

  @Override
  public WidgetAccountSelectionPresenter get() {
    // The argument order must match the module method's parameter order; every type here is
    // distinct, so a swap would not compile, and each provider is resolved afresh per call.
    return provideWidgetAccountSelectionPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), accountApiProvider.get(), roomDaoProvider.get());
  }

  public static PresenterModule_ProvideWidgetAccountSelectionPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<AccountApi> accountApiProvider, Provider<RoomDaoWidget> roomDaoProvider) {
    return new PresenterModule_ProvideWidgetAccountSelectionPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, accountApiProvider, roomDaoProvider);
  }

  public static WidgetAccountSelectionPresenter provideWidgetAccountSelectionPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao, AccountApi accountApi, RoomDaoWidget roomDao) {
    // A null presenter from the module becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideWidgetAccountSelectionPresenter(disposables, sharedPreferences, multiAccountDao, accountApi, roomDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
