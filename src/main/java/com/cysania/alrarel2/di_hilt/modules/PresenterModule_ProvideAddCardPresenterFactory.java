/*
 * Supplies an AddCardPresenter. When get is called it resolves a Context, a CompositeDisposable,
 * SharedPreferences and a PayRepository from their providers and passes them, with the module,
 * through a static helper to PresenterModule.provideAddCardPresenter. create only stores the
 * providers, so no dependency is looked up until a presenter is requested. The helper turns a null
 * from the module into a NullPointerException.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unscoped and unqualified: each get goes back to the module, and every input is matched by type
 * only.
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
public final class PresenterModule_ProvideAddCardPresenterFactory implements Factory<AddCardPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private PresenterModule_ProvideAddCardPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public AddCardPresenter get() {
    // Arguments are resolved left to right, so a failing provider stops the later ones and no
    // presenter is built.
    return provideAddCardPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAddCardPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideAddCardPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static AddCardPresenter provideAddCardPresenter(PresenterModule instance, Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // Callers with resolved values can use this directly; the module result is null-checked before
    // it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAddCardPresenter(context, disposables, sharedPreferences, payRepository));
  }
}
