/*
 * Dagger factory for a CompositeDisposable taken from
 * ViewModelModule.providesCompositeSubscriptions. Both get and the static helper go through the
 * module captured at construction. Each call asks the module again, since nothing is cached here.
 */
package com.cysania.alrarel2.di_new.modules.activityModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ViewModelModule_ProvidesCompositeSubscriptionsFactory implements Factory<CompositeDisposable> {
  private final ViewModelModule module;

  public ViewModelModule_ProvidesCompositeSubscriptionsFactory(ViewModelModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return providesCompositeSubscriptions(module);
  }

  public static ViewModelModule_ProvidesCompositeSubscriptionsFactory create(ViewModelModule module) {
    return new ViewModelModule_ProvidesCompositeSubscriptionsFactory(module);
  }

  public static CompositeDisposable providesCompositeSubscriptions(ViewModelModule instance) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so callers never receive a null disposable container.
    return Preconditions.checkNotNull(instance.providesCompositeSubscriptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
