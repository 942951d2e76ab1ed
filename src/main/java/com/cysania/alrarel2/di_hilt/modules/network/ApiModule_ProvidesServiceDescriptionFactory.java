/*
 * Supplies a ServiceDescriptionApi: get() obtains a Retrofit from the provider and calls the
 * module's providesServiceDescription, whose name lacks the Api suffix that the other provider
 * methods carry.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope metadata is empty, so this binding is unscoped and nothing here asks for the result to
 * be shared.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesServiceDescriptionFactory implements Factory<ServiceDescriptionApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private ApiModule_ProvidesServiceDescriptionFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceDescriptionApi get() {
    // Both the Retrofit lookup and the module call repeat on every invocation.
    return providesServiceDescription(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesServiceDescriptionFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesServiceDescriptionFactory(module, retrofitProvider);
  }

  /**
   * This method wraps the module call so that a null result raises an exception instead of being
   * returned.
   */
  public static ServiceDescriptionApi providesServiceDescription(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesServiceDescription(retrofit));
  }
}
