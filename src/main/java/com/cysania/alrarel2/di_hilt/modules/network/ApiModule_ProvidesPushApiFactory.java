/*
 * Supplies PushApi instances: the static create wraps an ApiModule and a Retrofit provider, and
 * each get() feeds a fresh retrofitProvider.get() into providesPushApi.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.PushApi;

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
public final class ApiModule_ProvidesPushApiFactory implements Factory<PushApi> {
  /**
   * This is the module whose providesPushApi does the actual construction; it is set once and
   * never replaced.
   */
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesPushApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // Retrofit is resolved here, not in the constructor, so building the factory does not build
    // Retrofit.
    return providesPushApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesPushApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPushApiFactory(module, retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw, so callers never receive null
   * from this method.
   */
  public static PushApi providesPushApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushApi(retrofit));
  }
}
