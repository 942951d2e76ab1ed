/*
 * Supplies a WebScreenPresenter, which has the widest set of inputs among these factories. get()
 * resolves ten dependencies, covering disposables, preferences, three API types, two Room DAOs,
 * two repositories and a Context, and hands them to the module through the static helper. create()
 * is the only way to build the factory, and the constructor just stores the module and the ten
 * providers. The helper turns a null module result into an exception. Each get() call repeats all
 * ten lookups and the module call, since nothing is cached.
 */
package com.cysania.alrarel2.di_hilt.modules;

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

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The qualifier metadata records that javax.inject.Named qualifies this binding or one of its
 * inputs. The component must therefore wire providers bound under the matching name rather than
 * unqualified ones of the same type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideWebScreenPresenterFactory implements Factory<WebScreenPresenter> {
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

  // The parameter order here, in create() and in the helper must line up one to one. The ten
  // providers map position by position onto the module method's parameters.
  private PresenterModule_ProvideWebScreenPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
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
    // The ten provider lookups run left to right on every call. If, for example, the fifth (the
    // multi-account DAO) throws, the splash APIs, services repository, Context and tariffs
    // repository are never fetched and the module is not called.
    return provideWebScreenPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), webApiProvider.get(), roomDaoWidgetProvider.get(), multiAccountDaoProvider.get(), splashApiProvider.get(), splashTestApiProvider.get(), servicesRepositoryProvider.get(), contextProvider.get(), tariffsRepositoryProvider.get());
  }

  public static PresenterModule_ProvideWebScreenPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<WebApi> webApiProvider,
      Provider<RoomDaoWidget> roomDaoWidgetProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<SplashApi> splashApiProvider, Provider<SplashTestApi> splashTestApiProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<Context> contextProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider) {
    // The arguments go to the constructor unchanged; none is checked for null at this point.
    return new PresenterModule_ProvideWebScreenPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, webApiProvider, roomDaoWidgetProvider, multiAccountDaoProvider, splashApiProvider, splashTestApiProvider, servicesRepositoryProvider, contextProvider, tariffsRepositoryProvider);
  }

  public static WebScreenPresenter provideWebScreenPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences, WebApi webApi,
      RoomDaoWidget roomDaoWidget, RoomDaoMultiAccount multiAccountDao, SplashApi splashApi,
      SplashTestApi splashTestApi, ServicesRepository servicesRepository, Context context,
      TariffsRepository tariffsRepository) {
    // Throws NullPointerException when the module returns null; a non-null presenter is returned
    // as is.
    return Preconditions.checkNotNullFromProvides(instance.provideWebScreenPresenter(disposables, sharedPreferences, webApi, roomDaoWidget, multiAccountDao, splashApi, splashTestApi, servicesRepository, context, tariffsRepository));
  }
}
