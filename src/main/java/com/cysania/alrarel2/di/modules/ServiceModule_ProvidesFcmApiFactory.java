package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.PushApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies a PushApi through ServiceModule.providesFcmApi, feeding it the Retrofit that
 * retrofitProvider returns at the time of each get() call.
 */
public final class ServiceModule_ProvidesFcmApiFactory implements Factory<PushApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesFcmApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PushApi get() {
    // The Retrofit is fetched first, so a failure in that provider stops the module method from
    // running.
    return providesFcmApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesFcmApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesFcmApiFactory(module, retrofitProvider);
  }

  public static PushApi providesFcmApi(ServiceModule instance, Retrofit retrofit) {
    // Rejects a null PushApi from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesFcmApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
