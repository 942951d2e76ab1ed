/*
 * Supplies a CompositeDisposable from SubscriptionsModule.providesCompositeSubscriptions, which
 * needs no other dependency, so no provider is held. Each get() calls the module again and keeps
 * nothing, and the static helper throws a NullPointerException if the module returns null.
 */
package com.cysania.alrarel2.di.modules;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionsModule_ProvidesCompositeSubscriptionsFactory implements Factory<CompositeDisposable> {
  private final SubscriptionsModule module;

  public SubscriptionsModule_ProvidesCompositeSubscriptionsFactory(SubscriptionsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Whether callers share one container depends on what the module returns on each call.
    return providesCompositeSubscriptions(module);
  }

  public static SubscriptionsModule_ProvidesCompositeSubscriptionsFactory create(SubscriptionsModule module) {
    return new SubscriptionsModule_ProvidesCompositeSubscriptionsFactory(module);
  }

  public static CompositeDisposable providesCompositeSubscriptions(SubscriptionsModule instance) {
    return Preconditions.checkNotNull(instance.providesCompositeSubscriptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
