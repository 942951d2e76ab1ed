/*
 * Supplies AllTariffsNoLoginPresenter instances from four providers: a CompositeDisposable, a
 * HomeNoLoginApi, SharedPreferences and a RoomDaoMultiAccount. The constructor is private, so
 * create is the only way to obtain the factory. get reads each provider once per call and forwards
 * the values to newInstance, which constructs a new presenter every time.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllTariffsNoLoginPresenter_Factory implements Factory<AllTariffsNoLoginPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // This factory takes the multi-account DAO where the logged-in tariffs factory takes a Context.
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private AllTariffsNoLoginPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public AllTariffsNoLoginPresenter get() {
    // The argument order is disposables, API, preferences, DAO. If the presenter constructor is
    // reordered, this call and newInstance must change with it.
    return newInstance(disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  public static AllTariffsNoLoginPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new AllTariffsNoLoginPresenter_Factory(disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  // Lets callers bypass the providers. None of the four arguments is checked for null.
  public static AllTariffsNoLoginPresenter newInstance(CompositeDisposable disposables,
      HomeNoLoginApi homeNoLoginApi, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao) {
    return new AllTariffsNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao);
  }
}
