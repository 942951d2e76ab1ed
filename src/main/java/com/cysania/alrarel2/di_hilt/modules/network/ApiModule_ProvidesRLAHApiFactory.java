/*
 * Supplies an RLAHApi by calling the module's providesRLAHApi with a Retrofit drawn from the
 * provider when get() runs, and rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.RLAHApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * No scope value is recorded here, unlike the Singleton-tagged factories beside it, so nothing
 * marks this result for sharing.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesRLAHApiFactory implements Factory<RLAHApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesRLAHApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RLAHApi get() {
    // The Retrofit lookup is deferred to this call, so constructing the factory does no network
    // setup.
    return providesRLAHApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRLAHApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRLAHApiFactory(module, retrofitProvider);
  }

  /**
   * This method can be used without a factory instance, and it throws if the module returns null.
   */
  public static RLAHApi providesRLAHApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesRLAHApi(retrofit));
  }
}
