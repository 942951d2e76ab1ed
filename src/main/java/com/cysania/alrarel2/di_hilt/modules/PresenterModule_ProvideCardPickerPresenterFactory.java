/*
 * Produces CardPickerPresenter instances for the injection framework from a Context, a disposable
 * container, shared preferences and a payment repository. create stores the module and providers.
 * get resolves all four providers in that order and forwards them to the static
 * provideCardPickerPresenter. That method calls PresenterModule and refuses a null result. No
 * instance is retained, so each get repeats the module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerPresenter;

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
    "rawtypes"
})
public final class PresenterModule_ProvideCardPickerPresenterFactory implements Factory<CardPickerPresenter> {
  // Module holding the actual construction logic; this factory only wires values into it.
  private final PresenterModule module;

  // Context comes first in this factory's parameter order, unlike the neighbouring factories, and
  // that order must stay aligned with the module method.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Reached only through create. Providers are stored as given and not resolved here.
  private PresenterModule_ProvideCardPickerPresenterFactory(PresenterModule module,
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
  public CardPickerPresenter get() {
    // Each provider is queried once per get. A failure in any provider stops the call before the
    // module is invoked.
    return provideCardPickerPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static PresenterModule_ProvideCardPickerPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideCardPickerPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static CardPickerPresenter provideCardPickerPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // Throws a NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCardPickerPresenter(context, disposables, sharedPreferences, payRepository));
  }
}
