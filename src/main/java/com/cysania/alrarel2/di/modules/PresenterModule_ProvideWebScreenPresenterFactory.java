/*
 * Builds a WebScreenPresenter by delegating to PresenterModule.provideWebScreenPresenter. Ten
 * Provider fields supply the presenter's collaborators. get() resolves each one in the order of
 * the constructor parameters and hands the results, with the module, to the static
 * provideWebScreenPresenter helper, which rejects a null result. The static create() and
 * provideWebScreenPresenter methods let callers build the factory, or call the module method
 * directly, without holding an instance. No field changes after construction, so one factory can
 * serve repeated get() calls.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter;
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideWebScreenPresenterFactory implements Factory<WebScreenPresenter> {
  /**
   * Module whose provideWebScreenPresenter method does the actual construction; if it is null,
   * get() fails with a NullPointerException when the module method is invoked.
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  /**
   * Stores the module and all ten providers unchanged; nothing is resolved here, so a provider
   * that would fail only fails later, when get() runs.
   */
  public PresenterModule_ProvideWebScreenPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider, Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider, Provider<TariffsRepository> tariffsRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webApiProvider = webApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.splashApiProvider = splashApiProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.contextProvider = contextProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
  }

  @Override
  public WebScreenPresenter get() {
    // Java evaluates arguments left to right, so the providers are asked in this fixed order on
    // every call; no value is cached, so whether two calls share objects depends only on the
    // providers passed in.
    return provideWebScreenPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), webApiProvider.get(), roomDaoWidgetProvider.get(), multiAccountDaoProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get(), tariffsRepositoryProvider.get());
  }

  public static PresenterModule_ProvideWebScreenPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider, Provider<RoomDaoWidget> roomDaoWidgetProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider, Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider, Provider<TariffsRepository> tariffsRepositoryProvider) {
    return new PresenterModule_ProvideWebScreenPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, webApiProvider, roomDaoWidgetProvider, multiAccountDaoProvider, splashApiProvider, splashTestApiProvider, servicesRepositoryProvider, contextProvider, tariffsRepositoryProvider);
  }

  /**
   * Usable without a factory instance; it returns whatever the module builds, or throws a
   * NullPointerException carrying the message below if the module returns null.
   */
  public static WebScreenPresenter provideWebScreenPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, WebApi webApi, RoomDaoWidget roomDaoWidget, RoomDaoMultiAccount multiAccountDao, SplashApi splashApi, SplashTestApi splashTestApi, ServicesRepository servicesRepository, Context context, TariffsRepository tariffsRepository) {
    return Preconditions.checkNotNull(instance.provideWebScreenPresenter(disposables, sharedPreferences, webApi, roomDaoWidget, multiAccountDao, splashApi, splashTestApi, servicesRepository, context, tariffsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
