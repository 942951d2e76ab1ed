/*
 * Supplies the TariffsApiV2 binding. get takes a Retrofit from retrofitProvider, passes it to
 * ApiModule.providesTariffsApiV2 and returns the result only if it is non-null. The static
 * providesTariffsApiV2 does the same work for callers that already hold the module and a Retrofit.
 * create is the only way to build the factory, because the constructor is private.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2;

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
public final class ApiModule_ProvidesTariffsApiV2Factory implements Factory<TariffsApiV2> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesTariffsApiV2Factory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept between calls, so each get asks the provider and the module again; the
   * Singleton scope above is only recorded as metadata.
   */
  @Override
  public TariffsApiV2 get() {
    return providesTariffsApiV2(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesTariffsApiV2Factory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesTariffsApiV2Factory(module, retrofitProvider);
  }

  public static TariffsApiV2 providesTariffsApiV2(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never handed to the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesTariffsApiV2(retrofit));
  }
}
