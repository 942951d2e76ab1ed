/*
 * Supplies a BlockingSimApi by taking a Retrofit from its provider and passing it to
 * ApiModule.provideBlockingSimApi. The result is checked for null before it is returned.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope is recorded only as metadata, and no instance is cached here. The
 * javax.inject.Named entry shows that a Named qualifier takes part in this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvideBlockingSimApiFactory implements Factory<BlockingSimApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvideBlockingSimApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BlockingSimApi get() {
    // A Retrofit is fetched from the provider on each call.
    return provideBlockingSimApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideBlockingSimApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideBlockingSimApiFactory(module, retrofitProvider);
  }

  public static BlockingSimApi provideBlockingSimApi(ApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockingSimApi(retrofit));
  }
}
