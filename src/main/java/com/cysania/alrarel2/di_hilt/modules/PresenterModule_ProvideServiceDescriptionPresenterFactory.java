/*
 * Supplies ServiceDescriptionPresenter objects to the Dagger graph. On each get() it pulls a
 * CompositeDisposable, SharedPreferences, the ServiceDescriptionApi and the RoomDaoMultiAccount
 * from their providers, then hands all four to PresenterModule.provideServiceDescriptionPresenter.
 * The empty ScopeMetadata marks the binding as unscoped, and the factory keeps no presenter
 * between calls. A null result from the module is turned into an exception rather than injected.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideServiceDescriptionPresenterFactory implements Factory<ServiceDescriptionPresenter> {
  /**
   * Module instance whose provide method does the construction; this class only gathers the
   * arguments for it.
   */
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  /**
   * Private, so instances come only through create(). Fields are stored without null checks, so a
   * null provider surfaces as a NullPointerException on the first get(), not here.
   */
  private PresenterModule_ProvideServiceDescriptionPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public ServiceDescriptionPresenter get() {
    // Java evaluates the arguments left to right, so the disposables are obtained first and the
    // DAO last, all before the module method runs. Whether each call yields a new object depends
    // on how each provider is bound.
    return provideServiceDescriptionPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), serviceDescriptionApiProvider.get(), multiAccountDaoProvider.get());
  }

  public static PresenterModule_ProvideServiceDescriptionPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServiceDescriptionApi> serviceDescriptionApiProvider,
      Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    return new PresenterModule_ProvideServiceDescriptionPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, multiAccountDaoProvider);
  }

  public static ServiceDescriptionPresenter provideServiceDescriptionPresenter(
      PresenterModule instance, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, ServiceDescriptionApi serviceDescriptionApi,
      RoomDaoMultiAccount multiAccountDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() always receive a non-null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceDescriptionPresenter(disposables, sharedPreferences, serviceDescriptionApi, multiAccountDao));
  }
}
