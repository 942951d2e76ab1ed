/*
 * Supplies a String binding by calling RetrofitModule.providesLifecampUrl on the held module each
 * time get() runs, with nothing cached between calls.
 */
package com.cysania.alrarel2.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesLifecampUrlFactory implements Factory<String> {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesLifecampUrlFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesLifecampUrl(module);
  }

  public static RetrofitModule_ProvidesLifecampUrlFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesLifecampUrlFactory(module);
  }

  public static String providesLifecampUrl(RetrofitModule instance) {
    // A null from the module becomes a NullPointerException carrying this message, so consumers
    // never receive null; a null instance also fails here.
    return Preconditions.checkNotNull(instance.providesLifecampUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
