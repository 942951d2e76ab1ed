/*
 * Produces HomeLoginPresenter instances for Dagger from PresenterModule.provideHomeLoginPresenter,
 * which needs nine collaborators. These are a CompositeDisposable, SharedPreferences, two Room
 * DAOs, three repositories, an analytics object and an Android Context. create records the module
 * and one provider per collaborator. Each get() resolves all nine in a fixed order and passes them
 * through the static helper, which calls the module and rejects a null result. Every dependency is
 * looked up per call rather than at construction. As a result, the factory can be created before
 * any of those bindings is ready, as long as they can be supplied by the time get() runs.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics;
import com.cysania.alrarel2.domain.repositories.ServicesRepository;
import com.cysania.alrarel2.mvp.model.repository.home.HomeRepository;
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.main.HomeLoginPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata means this binding is unscoped: every request for HomeLoginPresenter runs
 * get() and the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PresenterModule_ProvideHomeLoginPresenterFactory implements Factory<HomeLoginPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // RoomDaoMultiAccount and RoomDao are separate bindings with separate providers; they are passed
  // to the module as distinct parameters.
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ServicesRepository> servicesRepositoryProvider;

  private final Provider<RoomDao> roomDaoProvider;

  private final Provider<AlrarelAnalytics> analyticsProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  // The Context is resolved like any other dependency; which Context the component binds is
  // decided outside this factory.
  private final Provider<Context> contextProvider;

  private PresenterModule_ProvideHomeLoginPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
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
    // All nine providers are queried on every call, left to right, before the module is invoked.
    // If any provider throws, no presenter is built, and the providers after it are not queried.
    return provideHomeLoginPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), multiAccountDaoProvider.get(), homeRepositoryProvider.get(), servicesRepositoryProvider.get(), roomDaoProvider.get(), analyticsProvider.get(), pushRepositoryProvider.get(), contextProvider.get());
  }

  public static PresenterModule_ProvideHomeLoginPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ServicesRepository> servicesRepositoryProvider,
      Provider<RoomDao> roomDaoProvider, Provider<AlrarelAnalytics> analyticsProvider,
      Provider<PushRepository> pushRepositoryProvider, Provider<Context> contextProvider) {
    // Ten arguments are stored one to one in the constructor; the positional order must match the
    // constructor's parameter list, because several of them share the Provider type and a swap
    // between two of the same type would compile silently.
    return new PresenterModule_ProvideHomeLoginPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, multiAccountDaoProvider, homeRepositoryProvider, servicesRepositoryProvider, roomDaoProvider, analyticsProvider, pushRepositoryProvider, contextProvider);
  }

  // Static entry point that takes already-resolved dependencies, so a caller holding them can
  // build the presenter without any Provider.
  public static HomeLoginPresenter provideHomeLoginPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      RoomDaoMultiAccount multiAccountDao, HomeRepository homeRepository,
      ServicesRepository servicesRepository, RoomDao roomDao, AlrarelAnalytics analytics,
      PushRepository pushRepository, Context context) {
    // The nine values go to the module in the same order they arrive here.
    // checkNotNullFromProvides turns a null return into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeLoginPresenter(disposables, sharedPreferences, multiAccountDao, homeRepository, servicesRepository, roomDao, analytics, pushRepository, context));
  }
}
