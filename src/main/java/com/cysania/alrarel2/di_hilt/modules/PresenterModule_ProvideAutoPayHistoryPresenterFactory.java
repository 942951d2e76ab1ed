/*
 * Supplies AutoPayHistoryPresenter to the dependency graph by forwarding to
 * PresenterModule.provideAutoPayHistoryPresenter. The component builds the factory through create,
 * passing the module and two providers. Each later get resolves a CompositeDisposable and
 * SharedPreferences and hands them to the static provide method, which calls the module and
 * rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Empty scope metadata marks the binding unscoped, so the factory keeps no built presenter between
 * calls.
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
public final class PresenterModule_ProvideAutoPayHistoryPresenterFactory implements Factory<AutoPayHistoryPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvideAutoPayHistoryPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AutoPayHistoryPresenter get() {
    // Both providers are queried again on every call, so each get runs the module method anew with
    // whatever those bindings yield at that moment.
    return provideAutoPayHistoryPresenter(module, disposablesProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideAutoPayHistoryPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideAutoPayHistoryPresenterFactory(module, disposablesProvider, sharedPreferencesProvider);
  }

  public static AutoPayHistoryPresenter provideAutoPayHistoryPresenter(PresenterModule instance,
      CompositeDisposable disposables, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoPayHistoryPresenter(disposables, sharedPreferences));
  }
}
