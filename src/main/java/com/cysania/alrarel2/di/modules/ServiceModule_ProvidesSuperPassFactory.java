/*
 * Wraps ServiceModule.providesSuperPass as a Factory of SuperPassApi. create or the constructor
 * store the module and a Retrofit provider. Each get() fetches a Retrofit and routes it through
 * the static helper, which rejects a null result with a NullPointerException.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.SuperPassApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesSuperPassFactory implements Factory<SuperPassApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesSuperPassFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SuperPassApi get() {
    // Nothing is cached here, so every call asks the provider and the module again.
    return providesSuperPass(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesSuperPassFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesSuperPassFactory(module, retrofitProvider);
  }

  public static SuperPassApi providesSuperPass(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesSuperPass(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
