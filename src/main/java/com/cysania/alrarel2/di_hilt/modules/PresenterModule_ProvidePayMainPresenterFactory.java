/*
 * Yields PayMainPresenter objects for Dagger by calling PresenterModule.providePayMainPresenter
 * with a Context and SharedPreferences. create stores the module and the two providers, and get()
 * resolves both on each call before forwarding them to the static provide method.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.ui.payments.PayMainPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PresenterModule_ProvidePayMainPresenterFactory implements Factory<PayMainPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PresenterModule_ProvidePayMainPresenterFactory(PresenterModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PayMainPresenter get() {
    // Context is fetched before preferences, the same order as the module method's parameters. A
    // new value is requested from each provider on every call.
    return providePayMainPresenter(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PresenterModule_ProvidePayMainPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PresenterModule_ProvidePayMainPresenterFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static PayMainPresenter providePayMainPresenter(PresenterModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // A null presenter from the module makes checkNotNullFromProvides throw a
    // NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePayMainPresenter(context, sharedPreferences));
  }
}
