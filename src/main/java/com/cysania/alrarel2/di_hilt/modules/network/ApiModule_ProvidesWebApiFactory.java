/*
 * Supplies the WebApi binding by passing the Retrofit from retrofitProvider into
 * ApiModule.providesWebApi and returning the result only when it is non-null. create builds the
 * factory. The static providesWebApi runs the same step without a provider.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.WebApi;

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
public final class ApiModule_ProvidesWebApiFactory implements Factory<WebApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesWebApiFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The Retrofit is fetched fresh from the provider on every call, and the module method runs each
   * time as well.
   */
  @Override
  public WebApi get() {
    return providesWebApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesWebApiFactory create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesWebApiFactory(module, retrofitProvider);
  }

  public static WebApi providesWebApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesWebApi(retrofit));
  }
}
