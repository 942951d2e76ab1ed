/*
 * Injects the eight dependencies of an existing WebScreenPresenter: disposables, preferences, the
 * web API, the widget and multi-account DAOs, both splash APIs and a services repository. The
 * constructor or create stores each provider. injectMembers resolves them in a fixed order and
 * passes each result to a static setter that assigns the presenter field directly. Because the
 * fields are written one at a time, the presenter is fully populated only after injectMembers
 * returns.
 */
package com.cysania.alrarel2.mvp.presenter;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.network.api.SplashApi;
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi;
import com.cysania.alrarel2.mvp.model.network.api.WebApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebScreenPresenter_MembersInjector implements MembersInjector<WebScreenPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WebApi> webApiProvider;

  private final Provider<RoomDaoWidget> roomDaoWidgetProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<SplashTestApi> splashTestApiProvider;

  private final Provider<SplashApi> splashApiProvider;

  /**
   * The one dependency drawn from the domain repositories package rather than from the network API
   * or Room DAO packages.
   */
  private final Provider<ServicesRepository> servicesRepositoryProvider;

  /**
   * All eight parameters have distinct generic types, so a misordered call fails to compile rather
   * than wiring the wrong provider to a field.
   */
  public WebScreenPresenter_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SplashTestApi> splashTestApiProvider, Provider<SplashApi> splashApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.webApiProvider = webApiProvider;
    this.roomDaoWidgetProvider = roomDaoWidgetProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.splashTestApiProvider = splashTestApiProvider;
    this.splashApiProvider = splashApiProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
  }

  @Override
  public void injectMembers(WebScreenPresenter instance) {
    // There are eight get calls per injection, in this order, and each result goes into its own
    // field. An exception from any provider leaves the later fields without their new values.
    injectDisposables(instance, disposablesProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectWebApi(instance, webApiProvider.get());
    injectRoomDaoWidget(instance, roomDaoWidgetProvider.get());
    injectMultiAccountDao(instance, multiAccountDaoProvider.get());
    injectSplashTestApi(instance, splashTestApiProvider.get());
    injectSplashApi(instance, splashApiProvider.get());
    injectServicesRepository(instance, servicesRepositoryProvider.get());
  }

  public static MembersInjector<WebScreenPresenter> create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SplashTestApi> splashTestApiProvider, Provider<SplashApi> splashApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider) {
    // Forwards the providers unchanged to the constructor, in the same order.
    return new WebScreenPresenter_MembersInjector(disposablesProvider, sharedPreferencesProvider, webApiProvider, roomDaoWidgetProvider, multiAccountDaoProvider, splashTestApiProvider, splashApiProvider, servicesRepositoryProvider);
  }

  public static void injectDisposables(WebScreenPresenter instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static void injectSharedPreferences(WebScreenPresenter instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectWebApi(WebScreenPresenter instance, WebApi webApi) {
    instance.webApi = webApi;
  }

  public static void injectRoomDaoWidget(WebScreenPresenter instance,
      RoomDaoWidget roomDaoWidget) {
    instance.roomDaoWidget = roomDaoWidget;
  }

  public static void injectMultiAccountDao(WebScreenPresenter instance,
      RoomDaoMultiAccount multiAccountDao) {
    instance.multiAccountDao = multiAccountDao;
  }

  public static void injectSplashTestApi(WebScreenPresenter instance,
      SplashTestApi splashTestApi) {
    // Stores the value as given, null included. Callers can use this method alone to replace just
    // the splashTestApi field.
    instance.splashTestApi = splashTestApi;
  }

  public static void injectSplashApi(WebScreenPresenter instance, SplashApi splashApi) {
    instance.splashApi = splashApi;
  }

  public static void injectServicesRepository(WebScreenPresenter instance,
      ServicesRepository servicesRepository) {
    // Last field set by injectMembers. Since it is assigned after the other seven, a presenter
    // observed mid-injection may still lack it.
    instance.servicesRepository = servicesRepository;
  }
}
