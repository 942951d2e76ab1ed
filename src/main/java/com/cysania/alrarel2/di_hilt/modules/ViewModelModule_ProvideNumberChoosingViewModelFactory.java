/*
 * Supplies a NumberChoosingViewModel by handing the Application and the NumberChoosingRepository,
 * each taken from its own provider, to ViewModelModule.provideNumberChoosingViewModel. A caller
 * builds the factory once with create and then calls get whenever it needs a view model. The
 * static provide method does the same work for a caller that already holds both dependencies.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository;
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ActivityRetainedScoped value is only recorded as metadata. This class keeps no instance, so
 * every get call returns whatever the module method produces afresh.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideNumberChoosingViewModelFactory implements Factory<NumberChoosingViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> contextProvider;

  private final Provider<NumberChoosingRepository> esimRepositoryProvider;

  private ViewModelModule_ProvideNumberChoosingViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> esimRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  @Override
  public NumberChoosingViewModel get() {
    // Both providers are asked again on each call, the Application first and then the repository,
    // because Java evaluates arguments left to right.
    return provideNumberChoosingViewModel(module, contextProvider.get(), esimRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideNumberChoosingViewModelFactory create(
      ViewModelModule module, Provider<Application> contextProvider,
      Provider<NumberChoosingRepository> esimRepositoryProvider) {
    return new ViewModelModule_ProvideNumberChoosingViewModelFactory(module, contextProvider, esimRepositoryProvider);
  }

  public static NumberChoosingViewModel provideNumberChoosingViewModel(ViewModelModule instance,
      Application context, NumberChoosingRepository esimRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than passing null on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNumberChoosingViewModel(context, esimRepository));
  }
}
