/*
 * Builds a NumberMaskSearchViewModel from an Application and a NumberChoosingRepository. Each
 * comes from a provider stored at construction and is passed to
 * ViewModelModule.provideNumberMaskSearchViewModel. It depends on the same repository type as the
 * number-choosing factory, so both view models draw on a NumberChoosingRepository binding. Callers
 * obtain the factory through create and call get for each view model they need.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository;
import com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope name is kept only as metadata here. No result is cached by this class, so repeated get
 * calls each reach the module method.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideNumberMaskSearchViewModelFactory implements Factory<NumberMaskSearchViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NumberChoosingRepository> esimRepositoryProvider;

  private ViewModelModule_ProvideNumberMaskSearchViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> esimRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  @Override
  public NumberMaskSearchViewModel get() {
    // Each call resolves the Application and then the repository in that order. A provider that
    // throws stops the call before the module is reached.
    return provideNumberMaskSearchViewModel(module, contextProvider.get(), esimRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideNumberMaskSearchViewModelFactory create(
      ViewModelModule module, Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> esimRepositoryProvider) {
    return new ViewModelModule_ProvideNumberMaskSearchViewModelFactory(module, contextProvider, esimRepositoryProvider);
  }

  public static NumberMaskSearchViewModel provideNumberMaskSearchViewModel(
      ViewModelModule instance, Application context, NumberChoosingRepository esimRepository) {
    // A null result from the module turns into a NullPointerException here, so callers never
    // receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.provideNumberMaskSearchViewModel(context, esimRepository));
  }
}
