/*
 * Yields LanguageApi by calling ApiModule.providesLanguage with a Retrofit from retrofitProvider
 * and checking that the result is non-null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope metadata is empty, as for the HomeNoLoginApi factory: the binding carries no scope
 * annotation.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesLanguageFactory implements Factory<LanguageApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Private; build through create.
   */
  private ApiModule_ProvidesLanguageFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    // The Retrofit is resolved per call, and no result is stored.
    return providesLanguage(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesLanguageFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesLanguageFactory(module, retrofitProvider);
  }

  public static LanguageApi providesLanguage(ApiModule instance, Retrofit retrofit) {
    // Throws a NullPointerException through checkNotNullFromProvides when the module method
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLanguage(retrofit));
  }
}
