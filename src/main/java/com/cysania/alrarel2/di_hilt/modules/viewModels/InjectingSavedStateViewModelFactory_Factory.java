/*
 * Builds an InjectingSavedStateViewModelFactory from a map of ViewModel classes to their
 * AssistedSavedStateViewModelFactory instances. create keeps the provider of that map, and each
 * get() reads the map and passes it to newInstance, which calls the constructor.
 */
package com.cysania.alrarel2.di_hilt.modules.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class InjectingSavedStateViewModelFactory_Factory implements Factory<InjectingSavedStateViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider;

  private InjectingSavedStateViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    this.assistedFactoriesProvider = assistedFactoriesProvider;
  }

  /**
   * The Reusable scope lets Dagger reuse a result but does not promise a single instance; this
   * method itself builds a new factory on every call.
   */
  @Override
  public InjectingSavedStateViewModelFactory get() {
    return newInstance(assistedFactoriesProvider.get());
  }

  public static InjectingSavedStateViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>>> assistedFactoriesProvider) {
    return new InjectingSavedStateViewModelFactory_Factory(assistedFactoriesProvider);
  }

  /**
   * The wildcard value type lets each entry produce a different ViewModel subtype.
   */
  public static InjectingSavedStateViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, AssistedSavedStateViewModelFactory<? extends ViewModel>> assistedFactories) {
    return new InjectingSavedStateViewModelFactory(assistedFactories);
  }
}
