/*
 * Supplies the UpdateAppApi binding. get pulls a Retrofit from retrofitProvider, calls
 * ApiModule.providesUpdateAppApi with it and rejects a null result. The private constructor leaves
 * create as the way to obtain the factory. The static providesUpdateAppApi covers callers holding
 * the module and Retrofit directly.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesUpdateAppApiFactory implements Factory<UpdateAppApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesUpdateAppApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call; any reuse of one instance has to
   * come from whoever wraps this factory.
   */
  @Override
  public UpdateAppApi get() {
    return providesUpdateAppApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesUpdateAppApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesUpdateAppApiFactory(module, retrofitProvider);
  }

  public static UpdateAppApi providesUpdateAppApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateAppApi(retrofit));
  }
}
