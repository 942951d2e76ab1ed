/*
 * Builds a ChoosingEsimViewModel from the Application, a ChoosingEsimRepository and
 * SharedPreferences via ViewModelModule.provideChoosingEsimViewModel. The factory comes only from
 * create. get resolves the three providers each time and calls the static
 * provideChoosingEsimViewModel, which rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository;
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This is only metadata: the class stores no view model, so repeated get calls each go back to the
 * module.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ProvideChoosingEsimViewModelFactory implements Factory<ChoosingEsimViewModel> {
  private final ViewModelModule module;

  /**
   * Supplies the Application, passed on as the module's context parameter.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ChoosingEsimRepository> esimRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Private, with all references stored unchecked, so a null provider fails only later, when get
   * calls it.
   */
  private ViewModelModule_ProvideChoosingEsimViewModelFactory(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<ChoosingEsimRepository> esimRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.esimRepositoryProvider = esimRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ChoosingEsimViewModel get() {
    // Evaluated left to right: Application, repository, then preferences, with one provider call
    // each.
    return provideChoosingEsimViewModel(module, contextProvider.get(), esimRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ViewModelModule_ProvideChoosingEsimViewModelFactory create(ViewModelModule module,
      Provider<Application> contextProvider,
      Provider<ChoosingEsimRepository> esimRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ViewModelModule_ProvideChoosingEsimViewModelFactory(module, contextProvider, esimRepositoryProvider, sharedPreferencesProvider);
  }

  public static ChoosingEsimViewModel provideChoosingEsimViewModel(ViewModelModule instance,
      Application context, ChoosingEsimRepository esimRepository,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChoosingEsimViewModel(context, esimRepository, sharedPreferences));
  }
}
