/*
 * Supplies BalancesSettingsPresenter by calling PresenterModule.provideBalancesSettingsPresenter
 * with six dependencies: a CompositeDisposable, SharedPreferences, an AccountApi, a RoomDao, a
 * RoomDaoMultiAccount and a Context. create stores the module and the six providers. get resolves
 * all of them and passes the values through the static provide method, which performs the module
 * call and the null check. Unlike the other factories here, this binding carries Reusable scope
 * metadata.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.AccountApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The Reusable marking lets the component reuse a built presenter, yet get itself still calls the
 * module every time, so any reuse comes from whatever wraps this factory.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideBalancesSettingsPresenterFactory implements Factory<BalancesSettingsPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  // Private, so instances come only from create. Parameter order here matches create, and both
  // match the order in which get reads the fields.
  private PresenterModule_ProvideBalancesSettingsPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountApiProvider = accountApiProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancesSettingsPresenter get() {
    // Six providers are read in the module method's order: disposables, preferences, account API,
    // the single-account DAO, the multi-account DAO, then the context. Each is queried anew on
    // every call.
    return provideBalancesSettingsPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), accountApiProvider.get(), roomDaoProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideBalancesSettingsPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AccountApi> accountApiProvider, Provider<RoomDao> roomDaoProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    return new PresenterModule_ProvideBalancesSettingsPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, accountApiProvider, roomDaoProvider, multiAccountDaoProvider, contextProvider);
  }

  public static BalancesSettingsPresenter provideBalancesSettingsPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, AccountApi accountApi,
      RoomDao roomDao, RoomDaoMultiAccount multiAccountDao, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection fails at this point rather than later in the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideBalancesSettingsPresenter(disposables, sharedPreferences, accountApi, roomDao, multiAccountDao, context));
  }
}
