/*
 * Builds a TransferEsimEmailPresenter from a Context and SharedPreferences. get() resolves both
 * providers and passes the values to PresenterModule.provideTransferEsimEmailPresenter. The static
 * variant accepts the two objects directly. Both paths reject a null presenter.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterModule_ProvideTransferEsimEmailPresenterFactory implements Factory<TransferEsimEmailPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private; create() is the only entry point, and the constructor queries neither provider.
  private PresenterModule_ProvideTransferEsimEmailPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TransferEsimEmailPresenter get() {
    // Context is resolved before SharedPreferences on every call, and nothing is cached between
    // calls.
    return provideTransferEsimEmailPresenter(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvideTransferEsimEmailPresenterFactory create(
      PresenterModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvideTransferEsimEmailPresenterFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static TransferEsimEmailPresenter provideTransferEsimEmailPresenter(PresenterModule instance,
      Context context, SharedPreferences sharedPreferences) {
    // Throws a NullPointerException instead of returning null when the module's method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferEsimEmailPresenter(context, sharedPreferences));
  }
}
