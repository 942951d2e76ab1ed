/*
 * Creates TransferEsimEmailPresenter objects from a Context provider and a SharedPreferences
 * provider. get() fetches one value from each provider in that order and hands them to
 * newInstance, which calls the presenter constructor with the same argument order. create() is the
 * only way to build the factory, since the constructor is private.
 */
package com.cysania.alrarel2.ui.esim.transfer_esim.email;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TransferEsimEmailPresenter_Factory implements Factory<TransferEsimEmailPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private TransferEsimEmailPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TransferEsimEmailPresenter get() {
    // Both providers are queried on every call, so repeated get() calls follow their scoping.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static TransferEsimEmailPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TransferEsimEmailPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  // Usable without providers when both values are already at hand.
  public static TransferEsimEmailPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new TransferEsimEmailPresenter(context, sharedPreferences);
  }
}
