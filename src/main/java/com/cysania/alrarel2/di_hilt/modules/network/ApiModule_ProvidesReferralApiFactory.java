/*
 * Produces a ReferralApi when asked: get() obtains Retrofit from retrofitProvider, and
 * providesReferralApi passes it to the module, then checks that the result is not null.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import com.cysania.alrarel2.mvp.model.network.api.ReferralApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope and qualifier live only in these annotations; get() itself goes through the module
 * every time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApiModule_ProvidesReferralApiFactory implements Factory<ReferralApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * This constructor is reachable only through create, and it stores both references exactly as
   * given, with no null check.
   */
  private ApiModule_ProvidesReferralApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralApi get() {
    return providesReferralApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesReferralApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesReferralApiFactory(module, retrofitProvider);
  }

  /**
   * This method throws when the module's providesReferralApi yields null, so the null is never
   * handed onward.
   */
  public static ReferralApi providesReferralApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesReferralApi(retrofit));
  }
}
