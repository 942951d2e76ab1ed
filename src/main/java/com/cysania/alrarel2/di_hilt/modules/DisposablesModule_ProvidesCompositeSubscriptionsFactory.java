/*
 * Supplies a CompositeDisposable from DisposablesModule, which needs no inputs. get delegates
 * straight to the static helper. The helper calls the module and fails with a NullPointerException
 * if the module returns null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * No scope is recorded, so each get asks the module again and nothing here reuses an earlier
 * container.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DisposablesModule_ProvidesCompositeSubscriptionsFactory implements Factory<CompositeDisposable> {
  private final DisposablesModule module;

  private DisposablesModule_ProvidesCompositeSubscriptionsFactory(DisposablesModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return providesCompositeSubscriptions(module);
  }

  public static DisposablesModule_ProvidesCompositeSubscriptionsFactory create(
      DisposablesModule module) {
    return new DisposablesModule_ProvidesCompositeSubscriptionsFactory(module);
  }

  public static CompositeDisposable providesCompositeSubscriptions(DisposablesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCompositeSubscriptions());
  }
}
