/*
 * Builds HomeNoLoginPresenter instances from five Providers: disposables, the no-login API,
 * SharedPreferences, the multi-account DAO and a Context. create() stores the providers. Each call
 * to get() reads all five and passes them through newInstance to the presenter constructor, so
 * every call yields a new presenter.
 */
package com.cysania.alrarel2.mvp.presenter.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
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
    "rawtypes"
})
public final class HomeNoLoginPresenter_Factory implements Factory<HomeNoLoginPresenter> {
  // Each provider field is final and read only in get(). The factory therefore holds references to
  // dependencies, never resolved values, and nothing is resolved until a presenter is requested.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<Context> contextProvider;

  // Private, so create() is the only way to build this factory. The providers are stored
  // unchecked.
  private HomeNoLoginPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeNoLoginPresenter get() {
    // Queries each provider once per call, left to right. The resulting argument order must match
    // newInstance: disposables, HomeNoLoginApi, SharedPreferences, multi-account DAO, Context.
    return newInstance(disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), contextProvider.get());
  }

  // Wraps the five providers without calling any of them.
  public static HomeNoLoginPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<HomeNoLoginApi> homeNoLoginApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<Context> contextProvider) {
    return new HomeNoLoginPresenter_Factory(disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider, contextProvider);
  }

  // Constructs the presenter directly from ready values, bypassing the providers. get() also goes
  // through this method, so both paths build presenters the same way.
  public static HomeNoLoginPresenter newInstance(CompositeDisposable disposables,
      HomeNoLoginApi homeNoLoginApi, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, Context context) {
    return new HomeNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao, context);
  }
}
