/*
 * Builds a ProfileApi on demand: get() takes a Retrofit from retrofitProvider and hands it, with
 * the stored ApiModule, to providesProfileApi, which refuses a null from the module.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope and Named qualifier appear only as annotation metadata; the factory keeps no
 * ProfileApi between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesProfileApiFactory implements Factory<ProfileApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesProfileApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    // Each call fetches Retrofit again and invokes the module again, so two calls may return
    // different objects.
    return providesProfileApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesProfileApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesProfileApiFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws instead of passing the null on.
   */
  public static ProfileApi providesProfileApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileApi(retrofit));
  }
}
