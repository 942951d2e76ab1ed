/*
 * Supplies a SettingsApi by resolving Retrofit on each get() and passing it to
 * ServiceModule.providesSettingsApi, with a null result rejected.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.SettingsApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSettingsApiFactory implements Factory<SettingsApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesSettingsApiFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return providesSettingsApi(module, retrofitProvider.get());
  }

  /**
   * Static shortcut for the constructor, taking the module and the Retrofit provider.
   */
  public static ServiceModule_ProvidesSettingsApiFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesSettingsApiFactory(module, retrofitProvider);
  }

  /**
   * The null check here is the only behaviour added on top of the module method.
   */
  public static SettingsApi providesSettingsApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSettingsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
