/*
 * Builds a Retrofit GsonConverterFactory from a Gson instance: get() resolves the Gson provider
 * and passes it, with the module, to RetrofitModule.providesGsonConverterFactory, rejecting a null
 * result.
 */
package com.cysania.alrarel2.di.modules;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  /**
   * Resolved on each get(), so the converter receives whatever Gson this provider supplies at that
   * moment.
   */
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvidesGsonConverterFactoryFactory(RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return providesGsonConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvidesGsonConverterFactoryFactory create(RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Static form of the same call for an already resolved Gson; throws a NullPointerException with
   * this message if the module returns null.
   */
  public static GsonConverterFactory providesGsonConverterFactory(RetrofitModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
