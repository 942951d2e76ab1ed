/*
 * Builds SimagotchiProcessPresenter instances from a Context provider and a Simagotchi repository
 * provider. create() is the only entry point, because the constructor is private. get() takes one
 * value from each provider and hands them to newInstance, which calls the presenter constructor in
 * that order.
 */
package com.cysania.alrarel2.ui.simagotchi.process;

import android.content.Context;

import com.cysania.alrarel2.domain.repositories.SimagotchiRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SimagotchiProcessPresenter_Factory implements Factory<SimagotchiProcessPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  private SimagotchiProcessPresenter_Factory(Provider<Context> contextProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
  }

  @Override
  public SimagotchiProcessPresenter get() {
    // Both providers are queried on every call and nothing is cached here, so each get() yields a
    // newly constructed presenter.
    return newInstance(contextProvider.get(), simagotchiRepositoryProvider.get());
  }

  public static SimagotchiProcessPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    return new SimagotchiProcessPresenter_Factory(contextProvider, simagotchiRepositoryProvider);
  }

  public static SimagotchiProcessPresenter newInstance(Context context,
      SimagotchiRepository simagotchiRepository) {
    return new SimagotchiProcessPresenter(context, simagotchiRepository);
  }
}
