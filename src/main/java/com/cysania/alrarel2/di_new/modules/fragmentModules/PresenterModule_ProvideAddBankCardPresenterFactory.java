/*
 * Creates AddBankCardPresenter instances for Dagger. It keeps the module plus providers for a
 * Context, a CompositeDisposable, SharedPreferences and a PayRepository. On each get() it resolves
 * all four and passes them to PresenterModule.provideAddBankCardPresenter, refusing a null result.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAddBankCardPresenterFactory implements Factory<AddBankCardPresenter> {
  // This module's method constructs the presenter; the factory holds no state beyond the module
  // and the providers.
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Only stores the providers; the four dependencies are resolved later, at each get().
  public PresenterModule_ProvideAddBankCardPresenterFactory(PresenterModule module,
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
  public AddBankCardPresenter get() {
    // Providers are called left to right in parameter order, starting with Context. A failure in
    // one stops the later ones, and no presenter is built.
    return provideAddBankCardPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  // Static form of the constructor, with the same arguments.
  public static PresenterModule_ProvideAddBankCardPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideAddBankCardPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static AddBankCardPresenter provideAddBankCardPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // A null from the module triggers a NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideAddBankCardPresenter(context, disposables, sharedPreferences, payRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
