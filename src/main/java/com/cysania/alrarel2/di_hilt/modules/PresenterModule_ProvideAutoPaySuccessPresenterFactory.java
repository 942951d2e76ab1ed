/*
 * Supplies AutoPaySuccessPresenter by forwarding to PresenterModule.provideAutoPaySuccessPresenter
 * with a CompositeDisposable, SharedPreferences and an AutoPayRepository. The component calls
 * create once with the module and three providers. Each get then resolves those providers in turn
 * and hands the values to the static provide method, which invokes the module and throws if the
 * module returns null.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata means an unscoped binding; this factory builds through the module on every
 * get and keeps nothing.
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
public final class PresenterModule_ProvideAutoPaySuccessPresenterFactory implements Factory<AutoPaySuccessPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  private PresenterModule_ProvideAutoPaySuccessPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPaySuccessPresenter get() {
    // Values are fetched in the module method's order: disposables, then preferences, then the
    // repository. Each provider is asked again on every call.
    return provideAutoPaySuccessPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAutoPaySuccessPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PresenterModule_ProvideAutoPaySuccessPresenterFactory(module, disposablesProvider, sharedPreferencesProvider, autoPayRepositoryProvider);
  }

  public static AutoPaySuccessPresenter provideAutoPaySuccessPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      AutoPayRepository autoPayRepository) {
    // Keeps a null from the module from being injected by raising a NullPointerException instead.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPaySuccessPresenter(disposables, sharedPreferences, autoPayRepository));
  }
}
