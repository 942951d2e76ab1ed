/*
 * Supplies BankCardPresenter by forwarding to PresenterModule.provideBankCardPresenter with
 * SharedPreferences and a CompositeDisposable. create stores the module and the two providers.
 * Every get resolves them afresh and routes the values through the static provide method, which
 * calls the module and throws on a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.card_saving.card_main.BankCardPresenter;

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
public final class PresenterModule_ProvideBankCardPresenterFactory implements Factory<BankCardPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private PresenterModule_ProvideBankCardPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Preferences are passed before disposables, matching the module method's parameters. Each
    // call re-resolves both providers and runs the module method again.
    return provideBankCardPresenter(module, sharedPreferencesProvider.get(), disposablesProvider.get());
  }

  public static PresenterModule_ProvideBankCardPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterModule_ProvideBankCardPresenterFactory(module, sharedPreferencesProvider, disposablesProvider);
  }

  public static BankCardPresenter provideBankCardPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, CompositeDisposable disposables) {
    // checkNotNullFromProvides raises a NullPointerException if the module yields null, so the
    // injected class never sees a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideBankCardPresenter(sharedPreferences, disposables));
  }
}
