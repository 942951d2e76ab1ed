/*
 * Supplies the TwoStepVerificationApi binding. get resolves a Retrofit from retrofitProvider,
 * hands it to ApiModule.providesTwoStepVerificationApi and passes the value on only when it is
 * non-null. create is the entry point for the graph. The static method lets callers skip the
 * provider when a Retrofit is already at hand.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi;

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
public final class ApiModule_ProvidesTwoStepVerificationApiFactory implements Factory<TwoStepVerificationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesTwoStepVerificationApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is cached here: two get calls mean two Retrofit lookups and two module calls,
   * whatever the Singleton metadata says.
   */
  @Override
  public TwoStepVerificationApi get() {
    return providesTwoStepVerificationApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTwoStepVerificationApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTwoStepVerificationApiFactory(module, retrofitProvider);
  }

  public static TwoStepVerificationApi providesTwoStepVerificationApi(
      ApiModule instance, Retrofit retrofit) {
    // Wrapped in checkNotNullFromProvides, so a module method returning null fails at once with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTwoStepVerificationApi(retrofit));
  }
}
