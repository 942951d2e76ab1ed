/*
 * Supplies a LanguageApi: each get() obtains a Retrofit from retrofitProvider and passes it to
 * ServiceModule.providesLanguage, returning that method's result after a null check.
 */
package com.cysania.alrarel2.di.modules;

import com.cysania.alrarel2.mvp.model.network.api.LanguageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesLanguageFactory implements Factory<LanguageApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesLanguageFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    return providesLanguage(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesLanguageFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesLanguageFactory(module, retrofitProvider);
  }

  public static LanguageApi providesLanguage(ServiceModule instance, Retrofit retrofit) {
    // The Retrofit argument is not checked here; only the returned LanguageApi is, and null makes
    // this throw NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.providesLanguage(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
