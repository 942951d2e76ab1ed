/*
 * Supplies SimagotchiProcessPresenter objects by resolving a Context and a SimagotchiRepository on
 * each get() and handing them to PresenterModule.provideSimagotchiProcessPresenter. No
 * SharedPreferences provider is involved in this binding. It is unscoped, and the factory holds
 * only the module and the two providers.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;

import com.cysania.alrarel2.domain.repositories.SimagotchiRepository;
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideSimagotchiProcessPresenterFactory implements Factory<SimagotchiProcessPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * Repository provider, read on every get(). Whether the same repository comes back each time
   * depends on its own binding.
   */
  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  private PresenterModule_ProvideSimagotchiProcessPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
  }

  @Override
  public SimagotchiProcessPresenter get() {
    // Context is resolved before the repository, following the module method's parameter order. A
    // failure in the Context provider therefore means the repository provider is never asked.
    return provideSimagotchiProcessPresenter(module, contextProvider.get(), simagotchiRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSimagotchiProcessPresenterFactory create(
      PresenterModule module, Provider<Context> contextProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    return new PresenterModule_ProvideSimagotchiProcessPresenterFactory(module, contextProvider, simagotchiRepositoryProvider);
  }

  public static SimagotchiProcessPresenter provideSimagotchiProcessPresenter(PresenterModule instance,
      Context context, SimagotchiRepository simagotchiRepository) {
    // A null presenter from the module raises a NullPointerException here, so get() returns only
    // real instances.
    return Preconditions.checkNotNullFromProvides(instance.provideSimagotchiProcessPresenter(context, simagotchiRepository));
  }
}
