/*
 * Supplies ServiceDescriptionPresenter objects by resolving a CompositeDisposable,
 * SharedPreferences, ServiceDescriptionApi and the multi-account DAO at each get() call. These are
 * forwarded to PresenterModule.provideServiceDescriptionPresenter. Only references are stored at
 * construction, so dependencies are created or looked up when a presenter is requested. The static
 * helper is the single path to the module and enforces a non-null result.
 */
package com.cysania.alrarel2.di.modules;

import android.content.SharedPreferences;
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount;
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideServiceDescriptionPresenterFactory implements Factory<ServiceDescriptionPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServiceDescriptionApi> serviceDescriptionApiProvider;

  /**
   * Shares the RoomDaoMultiAccount type with the MainPresenter factory. Whether both get the same
   * DAO instance depends on how that provider is scoped, not on this class.
   */
  private final Provider<RoomDaoMultiAccount> multiAccountDaoProvider;

  public PresenterModule_ProvideServiceDescriptionPresenterFactory(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ServiceDescriptionApi> serviceDescriptionApiProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceDescriptionApiProvider = serviceDescriptionApiProvider;
    this.multiAccountDaoProvider = multiAccountDaoProvider;
  }

  @Override
  public ServiceDescriptionPresenter get() {
    // Four provider lookups per call in parameter order. If one throws, no later provider is
    // queried and the module method is not called.
    return provideServiceDescriptionPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), serviceDescriptionApiProvider.get(), multiAccountDaoProvider.get());
  }

  public static PresenterModule_ProvideServiceDescriptionPresenterFactory create(PresenterModule module, Provider<CompositeDisposable> disposablesProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ServiceDescriptionApi> serviceDescriptionApiProvider, Provider<RoomDaoMultiAccount> multiAccountDaoProvider) {
    // Builds the factory from the same five references as the constructor, without validating
    // them.
    return new PresenterModule_ProvideServiceDescriptionPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, serviceDescriptionApiProvider, multiAccountDaoProvider);
  }

  public static ServiceDescriptionPresenter provideServiceDescriptionPresenter(PresenterModule instance, CompositeDisposable disposables, SharedPreferences sharedPreferences, ServiceDescriptionApi serviceDescriptionApi, RoomDaoMultiAccount multiAccountDao) {
    // A null module result is reported as NullPointerException with this message rather than
    // returned.
    return Preconditions.checkNotNull(instance.provideServiceDescriptionPresenter(disposables, sharedPreferences, serviceDescriptionApi, multiAccountDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
