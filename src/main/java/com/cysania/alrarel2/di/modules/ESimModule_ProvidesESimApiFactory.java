/*
 * Builds an ESimApi by resolving a Retrofit through retrofitProvider and passing it to
 * ESimModule.providesESimApi. The Retrofit is fetched only inside get(), so constructing the
 * factory triggers no Retrofit lookup. A null from the module is rejected.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.ESimApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ESimModule_ProvidesESimApiFactory implements Factory<ESimApi> {
  private final ESimModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ESimModule_ProvidesESimApiFactory(ESimModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ESimApi get() {
    return providesESimApi(module, retrofitProvider.get());
  }

  public static ESimModule_ProvidesESimApiFactory create(ESimModule module, Provider<Retrofit> retrofitProvider) {
    return new ESimModule_ProvidesESimApiFactory(module, retrofitProvider);
  }

  /**
   * Usable by callers that already have a Retrofit. It throws NullPointerException if the module
   * returns null.
   */
  public static ESimApi providesESimApi(ESimModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesESimApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
