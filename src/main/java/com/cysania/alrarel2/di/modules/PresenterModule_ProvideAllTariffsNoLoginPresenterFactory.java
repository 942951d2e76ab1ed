/*
 * Creates an AllTariffsNoLoginPresenter by resolving a CompositeDisposable, a HomeNoLoginApi,
 * SharedPreferences and a RoomDaoMultiAccount from their providers and passing them to
 * PresenterModule.provideAllTariffsNoLoginPresenter. No presenter is held, so each get() resolves
 * all four dependencies again and asks the module for a presenter. Whether presenters share one
 * disposable container is decided by disposablesProvider. A null presenter is rejected.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideAllTariffsNoLoginPresenterFactory implements Factory<AllTariffsNoLoginPresenter> {
  private final PresenterModule module;

  /**
   * Queried anew on every get(), so each presenter receives whatever CompositeDisposable this
   * provider returns at that moment.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<HomeNoLoginApi> homeNoLoginApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public PresenterModule_ProvideAllTariffsNoLoginPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<HomeNoLoginApi> homeNoLoginApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.homeNoLoginApiProvider = homeNoLoginApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public AllTariffsNoLoginPresenter get() {
    // Arguments are evaluated left to right: disposables, then the API, then preferences, then the
    // DAO. If one provider throws, the ones after it are never asked.
    return provideAllTariffsNoLoginPresenter(module, disposablesProvider.get(), homeNoLoginApiProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get());
  }

  public static PresenterModule_ProvideAllTariffsNoLoginPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<HomeNoLoginApi> homeNoLoginApiProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideAllTariffsNoLoginPresenterFactory(module, disposablesProvider, homeNoLoginApiProvider, sharedPreferencesProvider, multiAccountDaoProvider);
  }

  /**
   * Parameter order matches the module method and differs from AllTariffsPresenter's, which takes
   * preferences before the API. Because every parameter type is distinct, a swapped call fails to
   * compile rather than passing the wrong object.
   */
  public static AllTariffsNoLoginPresenter provideAllTariffsNoLoginPresenter(PresenterModule instance, CompositeDisposable disposables, HomeNoLoginApi homeNoLoginApi, SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao) {
    return Preconditions.checkNotNull(instance.provideAllTariffsNoLoginPresenter(disposables, homeNoLoginApi, sharedPreferences, multiAccountDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
