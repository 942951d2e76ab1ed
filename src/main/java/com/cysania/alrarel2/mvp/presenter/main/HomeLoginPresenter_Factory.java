/*
 * Builds HomeLoginPresenter instances for a Dagger-style Factory, taking each of its nine
 * dependencies from a separate Provider. create() wraps the providers without reading them. Each
 * call to get() then asks every provider for a value and hands the nine values to newInstance,
 * which calls the presenter constructor. The factory keeps no state beyond the nine final provider
 * references, so get() may be called any number of times and builds a new presenter each time.
 */
package com.cysania.alrarel2.mvp.presenter.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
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
    "rawtypes"
})
public final class HomeLoginPresenter_Factory implements Factory<HomeLoginPresenter> {
  // All nine provider fields are set once in the constructor and read only inside get(). No
  // dependency is resolved until a presenter is requested. Whether a provider hands back a shared
  // object or a fresh one is decided by that provider, not here.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<Context> contextProvider;

  // Private, so outside code obtains a factory only through create(). Arguments are stored as
  // given, and nothing here rejects a null provider; a null one fails only when get() reaches it.
  private HomeLoginPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<Context> contextProvider) {
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.servicesRepositoryProvider = servicesRepositoryProvider;
    this.roomDaoProvider = roomDaoProvider;
    this.analyticsProvider = analyticsProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeLoginPresenter get() {
    // Reads each provider exactly once per call, in the order listed, from disposables through
    // context. Two calls give two distinct presenters. If any provider throws, the later providers
    // are not queried and no presenter is built.
    return newInstance(disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), homeRepositoryProvider.get(), servicesRepositoryProvider.get(), roomDaoProvider.get(), analyticsProvider.get(), pushRepositoryProvider.get(), contextProvider.get());
  }

  // Only wires the providers into a new factory; it calls none of them, so building the factory
  // has no side effects on the dependencies.
  public static HomeLoginPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider, Provider<RoomDao> roomDaoProvider,
      Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<Context> contextProvider) {
    return new HomeLoginPresenter_Factory(disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, homeRepositoryProvider, servicesRepositoryProvider, roomDaoProvider, analyticsProvider, pushRepositoryProvider, contextProvider);
  }

  // Lets callers supply ready instances and skip the providers entirely. The argument order must
  // match the presenter constructor: for example SharedPreferences second, RoomDao sixth, Context
  // last.
  public static HomeLoginPresenter newInstance(CompositeDisposable disposables,
      SharedPreferences sharedPreferences, RoomDaoMultiAccount multiAccountDao,
      HomeRepository homeRepository, ServicesRepository servicesRepository, RoomDao roomDao,
      AlrarelAnalytics analytics, PushRepository pushRepository, Context context) {
    return new HomeLoginPresenter(disposables, sharedPreferences, multiAccountDao, homeRepository, servicesRepository, roomDao, analytics, pushRepository, context);
  }
}
