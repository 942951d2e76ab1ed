/*
 * Supplies a String binding by asking the held RetrofitModule for providesUrl on every get(), with
 * no caching.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesUrl(module);
  }

  public static RetrofitModule_ProvidesUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesUrlFactory(module);
  }

  public static String providesUrl(RetrofitModule instance) {
    // A null url from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
