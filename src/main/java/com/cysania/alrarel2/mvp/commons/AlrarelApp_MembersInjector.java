/*
 * Fills AlrarelApp's retrofit field from a provider bound under the name "base". injectMembers
 * reads the provider and hands the result to the static injectRetrofit, which writes the field
 * directly.
 */
package com.cysania.alrarel2.mvp.commons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;

import retrofit2.Retrofit;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlrarelApp_MembersInjector implements MembersInjector<AlrarelApp> {
  // Supplies the Retrofit bound under @Named("base"), not any other Retrofit binding.
  private final Provider<Retrofit> retrofitProvider;

  private AlrarelApp_MembersInjector(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public void injectMembers(AlrarelApp instance) {
    // Asks the provider on every call, so injecting twice may assign a different instance.
    injectRetrofit(instance, retrofitProvider.get());
  }

  public static MembersInjector<AlrarelApp> create(Provider<Retrofit> retrofitProvider) {
    return new AlrarelApp_MembersInjector(retrofitProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.mvp.commons.AlrarelApp.retrofit")
  @Named("base")
  public static void injectRetrofit(AlrarelApp instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }
}
