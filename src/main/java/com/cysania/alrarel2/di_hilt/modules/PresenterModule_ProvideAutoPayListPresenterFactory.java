/*
 * Supplies AutoPayListPresenter by forwarding to PresenterModule.provideAutoPayListPresenter with
 * SharedPreferences, a CompositeDisposable and an AutoPayRepository. create stores the module and
 * three providers, and get resolves them and passes the values to the static provide method. That
 * method calls the module and turns a null result into an exception. It can also be called
 * directly with ready values, which bypasses the providers.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.autopay.AutoPayRepository;
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvideAutoPayListPresenterFactory implements Factory<AutoPayListPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AutoPayRepository> autoPayRepositoryProvider;

  // Private, so create is the only way to build an instance.
  private PresenterModule_ProvideAutoPayListPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
    this.autoPayRepositoryProvider = autoPayRepositoryProvider;
  }

  @Override
  public AutoPayListPresenter get() {
    // Arguments follow the module method's parameter order: preferences first, then disposables,
    // then the repository. Every provider is queried on every call, and nothing is cached in
    // between.
    return provideAutoPayListPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get(), autoPayRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAutoPayListPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AutoPayRepository> autoPayRepositoryProvider) {
    return new PresenterModule_ProvideAutoPayListPresenterFactory(module, sharedPreferencesProvider, disposablesProvider, autoPayRepositoryProvider);
  }

  public static AutoPayListPresenter provideAutoPayListPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables,
      AutoPayRepository autoPayRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // injected class never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayListPresenter(sharedPreferences, disposables, autoPayRepository));
  }
}
