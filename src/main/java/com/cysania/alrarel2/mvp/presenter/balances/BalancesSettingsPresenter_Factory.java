/*
 * Produces BalancesSettingsPresenter objects from six dependencies: a CompositeDisposable,
 * SharedPreferences, an AccountApi, the RoomDao and RoomDaoMultiAccount data-access objects, and a
 * Context. create fixes the six providers in a new factory. get() calls each once per request, in
 * constructor-parameter order, and newInstance invokes the presenter constructor with the results.
 * Each request therefore yields a separate presenter.
 */
package com.cysania.alrarel2.mvp.presenter.balances;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalancesSettingsPresenter_Factory implements Factory<BalancesSettingsPresenter> {
  // The fields mirror the presenter constructor's parameter order. get() and newInstance rely on
  // that order because they pass arguments by position.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  private BalancesSettingsPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  // Resolves the six providers left to right. A provider that throws stops the call before the
  // presenter constructor runs, so no partly built presenter escapes.
  @Override
  public BalancesSettingsPresenter get() {
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  public static BalancesSettingsPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    return new BalancesSettingsPresenter_Factory(disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoProvider, multiAccountDaoProvider, contextProvider);
  }

  // Skips the providers for callers that already own the dependencies. get() delegates here, so
  // both routes share one construction step.
  public static BalancesSettingsPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, AccountApi accountApi, RoomDao roomDao,
      RoomDaoMultiAccount multiAccountDao, Context context) {
    return new BalancesSettingsPresenter(disposables, sharedPreferences, accountApi, roomDao, multiAccountDao, context);
  }
}
