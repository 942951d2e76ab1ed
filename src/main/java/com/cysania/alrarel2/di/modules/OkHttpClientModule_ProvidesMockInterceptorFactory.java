/*
 * Supplies a MockInterceptor by resolving a Context from contextProvider and passing it to
 * OkHttpClientModule.providesMockInterceptor. The factory keeps no instance, so each get()
 * performs a new Context lookup and a new module call. What the interceptor does with the Context
 * is up to the module, and a null result is rejected.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import com.cysania.alrarel2.mock.MockInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OkHttpClientModule_ProvidesMockInterceptorFactory implements Factory<MockInterceptor> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  public OkHttpClientModule_ProvidesMockInterceptorFactory(OkHttpClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockInterceptor get() {
    return providesMockInterceptor(module, contextProvider.get());
  }

  public static OkHttpClientModule_ProvidesMockInterceptorFactory create(OkHttpClientModule module, Provider<Context> contextProvider) {
    return new OkHttpClientModule_ProvidesMockInterceptorFactory(module, contextProvider);
  }

  /**
   * Lets code that holds a Context and the module skip the provider. It throws
   * NullPointerException on a null return.
   */
  public static MockInterceptor providesMockInterceptor(OkHttpClientModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesMockInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
