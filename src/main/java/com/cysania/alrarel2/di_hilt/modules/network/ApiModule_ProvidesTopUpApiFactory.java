/*
 * Supplies the TopUpApi binding by giving the Retrofit from retrofitProvider to
 * ApiModule.providesTopUpApi and refusing a null result. create builds the factory for the graph.
 * The static providesTopUpApi serves callers that already hold both arguments.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.TopUpApi;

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
public final class ApiModule_ProvidesTopUpApiFactory implements Factory<TopUpApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesTopUpApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * retrofitProvider.get runs before the module method on every call, so any failure while
   * building Retrofit shows up here rather than inside providesTopUpApi.
   */
  @Override
  public TopUpApi get() {
    return providesTopUpApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTopUpApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTopUpApiFactory(module, retrofitProvider);
  }

  public static TopUpApi providesTopUpApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module ends in a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesTopUpApi(retrofit));
  }
}
