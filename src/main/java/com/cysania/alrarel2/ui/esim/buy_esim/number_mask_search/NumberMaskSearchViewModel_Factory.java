/*
 * Builds NumberMaskSearchViewModel from an Application provider and a provider of
 * NumberChoosingRepository, the same repository type that NumberChoosingViewModel uses. create
 * stores the providers, get reads both on every call, and newInstance constructs a fresh view
 * model each time.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumberMaskSearchViewModel_Factory implements Factory<NumberMaskSearchViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<NumberChoosingRepository> eSimRepositoryProvider;

  private NumberMaskSearchViewModel_Factory(Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> eSimRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.eSimRepositoryProvider = eSimRepositoryProvider;
  }

  @Override
  public NumberMaskSearchViewModel get() {
    // Reads both providers on every call, so each get returns a new view model while the
    // repository is whatever its provider yields.
    return newInstance(contextProvider.get(), eSimRepositoryProvider.get());
  }

  public static NumberMaskSearchViewModel_Factory create(Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> eSimRepositoryProvider) {
    return new NumberMaskSearchViewModel_Factory(contextProvider, eSimRepositoryProvider);
  }

  /**
   * Builds the view model from explicit values without any providers; the argument order matches
   * the view model's constructor.
   */
  public static NumberMaskSearchViewModel newInstance(Application context,
      NumberChoosingRepository eSimRepository) {
    return new NumberMaskSearchViewModel(context, eSimRepository);
  }
}
