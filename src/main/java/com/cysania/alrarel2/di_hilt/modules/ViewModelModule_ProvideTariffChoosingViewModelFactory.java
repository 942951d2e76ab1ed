/*
 * Produces a TariffChoosingViewModel by resolving an Application and a TariffChoosingRepository
 * from stored providers and passing them to ViewModelModule.provideTariffChoosingViewModel. The
 * factory itself is obtained through create. Get may be called any number of times, and each call
 * asks both providers again.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;

import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository;
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ActivityRetainedScoped is only noted in metadata. This class holds no cached view model, so each
 * get call reaches the module.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideTariffChoosingViewModelFactory implements Factory<TariffChoosingViewModel> {
  private final ViewModelModule module;

  private final Provider<Application> contextProvider;

  private final Provider<TariffChoosingRepository> esimRepositoryProvider;

  private ViewModelModule_ProvideTariffChoosingViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<TariffChoosingRepository> esimRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
  }

  @Override
  public TariffChoosingViewModel get() {
    // The arguments are evaluated left to right, so the Application is fetched before the
    // repository on every call.
    return provideTariffChoosingViewModel(module, contextProvider.get(), esimRepositoryProvider.get());
  }

  public static ViewModelModule_ProvideTariffChoosingViewModelFactory create(
      ViewModelModule module, Provider<Application> contextProvider,
      Provider<TariffChoosingRepository> esimRepositoryProvider) {
    return new ViewModelModule_ProvideTariffChoosingViewModelFactory(module, contextProvider, esimRepositoryProvider);
  }

  public static TariffChoosingViewModel provideTariffChoosingViewModel(ViewModelModule instance,
      Application context, TariffChoosingRepository esimRepository) {
    // A null returned by the module is rejected here with a NullPointerException instead of being
    // handed back.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffChoosingViewModel(context, esimRepository));
  }
}
