/*
 * Supplies a CompositeDisposable to the fragment-level graph by calling
 * DisposablesModule.providesCompositeSubscriptions on the held module. The instance-based get
 * delegates to the static helper, so both entry points behave the same.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposablesModule_ProvidesCompositeSubscriptionsFactory implements Factory<CompositeDisposable> {
  private final DisposablesModule module;

  public DisposablesModule_ProvidesCompositeSubscriptionsFactory(DisposablesModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return providesCompositeSubscriptions(module);
  }

  public static DisposablesModule_ProvidesCompositeSubscriptionsFactory create(DisposablesModule module) {
    return new DisposablesModule_ProvidesCompositeSubscriptionsFactory(module);
  }

  /**
   * No caching happens here: every get reaches the module method, and a null result is turned into
   * a NullPointerException instead of being handed to consumers.
   */
  public static CompositeDisposable providesCompositeSubscriptions(DisposablesModule instance) {
    return Preconditions.checkNotNull(instance.providesCompositeSubscriptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
