/*
 * Produces WebScreenPresenter objects, which need ten dependencies. These are: a
 * CompositeDisposable, SharedPreferences, WebApi, two Room DAOs, SplashApi and SplashTestApi, a
 * ServicesRepository, an Android Context and a TariffsRepository. create() stores one provider per
 * dependency. Every get() resolves all ten, even ones a given screen may not use, and passes them
 * positionally to a new presenter. newInstance() offers the same ten-argument construction for
 * callers holding the values.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;
import com.cysania.alrarel2.redesign.domain.repo.TariffsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Records javax.inject.Named as a qualifier among this presenter's dependencies. At least one
 * binding is therefore matched by name as well as by type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebScreenPresenter_Factory implements Factory<WebScreenPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> webApiProvider;

  // Widget DAO and multi-account DAO are separate providers; both come from the Room layer and are
  // resolved on every get().
  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  // Both splash API variants are injected side by side. Each get() resolves both of them.
  private final Provider<SplashApi> splashApiProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  // Resolved like any other dependency. Which Context object arrives depends on its binding.
  private final Provider<Context> contextProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  // Private, so create() is the single entry point. The ten providers are stored without null
  // checks, and a null one fails only when get() calls it.
  private WebScreenPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SplashApi> splashApiProvider,
      Provider<SplashTestApi> splashTestApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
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
    // Calls every provider once, in constructor order, for each request. A slow or failing
    // provider delays or aborts the whole construction, and no partial presenter is kept.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), webApiProvider.get(), roomDaoWidgetProvider.get(), multiAccountDaoProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get(), tariffsRepositoryProvider.get())
  ;}

  public static WebScreenPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider, Provider<SplashApi> splashApiProvider,
      Provider<SplashTestApi> splashTestApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
    // Passes the ten providers through unchanged. Their order here must mirror the constructor's
    // parameter list.
    return new WebScreenPresenter_Factory(disposablesProvider, sharedPreferencesProvider, webApiProvider, roomDaoWidgetProvider, multiAccountDaoProvider, splashApiProvider, splashTestApiProvider, servicesRepositoryProvider, contextProvider, tariffsRepositoryProvider);
  }

  // Ten positional parameters map one-to-one onto the presenter constructor. All types are
  // distinct, so the compiler rejects a reordered call instead of silently swapping values.
  public static WebScreenPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, WebApi webApi, RoomDaoWidget roomDaoWidget,
      RoomDaoMultiAccount multiAccountDao, SplashApi splashApi, SplashTestApi splashTestApi,
      ServicesRepository servicesRepository, Context context,
      TariffsRepository tariffsRepository) {
    return new WebScreenPresenter(disposables, sharedPreferences, webApi, roomDaoWidget, multiAccountDao, splashApi, splashTestApi, servicesRepository, context, tariffsRepository);
  }
}
