/*
 * Supplies LocationApi objects to Dagger by handing a Retrofit instance from its provider to
 * FragmentModule.providesLocationApi and refusing a null result.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.mvp.model.network.api.LocationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvidesLocationApiFactory implements Factory<LocationApi> {
  private final FragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FragmentModule_ProvidesLocationApiFactory(FragmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationApi get() {
    // Retrofit is resolved on every get(), not when the factory is built, so storing the provider
    // defers that lookup.
    return providesLocationApi(module, retrofitProvider.get());
  }

  public static FragmentModule_ProvidesLocationApiFactory create(FragmentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FragmentModule_ProvidesLocationApiFactory(module, retrofitProvider);
  }

  public static LocationApi providesLocationApi(FragmentModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesLocationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
