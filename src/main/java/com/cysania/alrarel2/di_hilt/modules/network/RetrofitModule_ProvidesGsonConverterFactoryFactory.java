/*
 * Produces the unqualified GsonConverterFactory. Each get() takes a Gson from gsonProvider and
 * passes it to the module's providesGsonConverterFactory, and the static helper rejects a null
 * result. The empty QualifierMetadata marks the binding as having no qualifier, unlike the Named
 * URL and Retrofit bindings beside it.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private RetrofitModule_ProvidesGsonConverterFactoryFactory(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // The Gson is requested at call time, so whether instances are shared depends on what
    // gsonProvider does, not on this class.
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvidesGsonConverterFactoryFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory providesGsonConverterFactory(RetrofitModule instance,
      Gson gson) {
    // A null from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonConverterFactory(gson));
  }
}
