/*
 * Supplies a MockInterceptor by handing the Context from contextProvider to
 * OkHttpClientModule.providesMockInterceptor and refusing a null result. create stores the module
 * and the provider. The static providesMockInterceptor lets callers with a Context skip the
 * provider.
 */
package com.cysania.alrarel2.di_hilt.modules.network;

import android.content.Context;

import com.cysania.alrarel2.mock.MockInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientModule_ProvidesMockInterceptorFactory implements Factory<MockInterceptor> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  private OkHttpClientModule_ProvidesMockInterceptorFactory(
      OkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched from the provider before the module method runs, on every call, and no
   * MockInterceptor is kept between calls.
   */
  @Override
  public MockInterceptor get() {
    return providesMockInterceptor(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvidesMockInterceptorFactory create(
      OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvidesMockInterceptorFactory(module, contextProvider);
  }

  public static MockInterceptor providesMockInterceptor(
      OkHttpClientModule instance, Context context) {
    // A null interceptor from the module fails here with a NullPointerException rather than being
    // injected into the client setup.
    return Preconditions.checkNotNullFromProvides(instance.providesMockInterceptor(context));
  }
}
