/*
 * Creates AddCardPresenter instances for Dagger from the same four dependencies as the bank card
 * presenter factory: Context, CompositeDisposable, SharedPreferences and PayRepository. It calls
 * PresenterModule.provideAddCardPresenter instead, which yields a presenter type from another
 * package.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideAddCardPresenterFactory implements Factory<AddCardPresenter> {
  private final PresenterModule module;

  // The provider fields mirror the module method's parameters in order, so get() can forward them
  // one to one.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  public PresenterModule_ProvideAddCardPresenterFactory(PresenterModule module,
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
    // Each get() resolves all four providers afresh, left to right, and forwards them with the
    // module to the static helper.
    return provideAddCardPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static PresenterModule_ProvideAddCardPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    // Equivalent to the constructor; it returns a new factory that has not resolved anything yet.
    return new PresenterModule_ProvideAddCardPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  // Works with values that are already resolved: it calls the module directly and rejects a null
  // presenter with a NullPointerException carrying the message below.
  public static AddCardPresenter provideAddCardPresenter(PresenterModule instance, Context context,
      CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    return Preconditions.checkNotNull(instance.provideAddCardPresenter(context, disposables, sharedPreferences, payRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
