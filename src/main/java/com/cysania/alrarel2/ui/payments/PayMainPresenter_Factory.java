/*
 * Builds PayMainPresenter objects: get() resolves a Context and SharedPreferences from their
 * providers and passes them to newInstance, which calls the constructor. With the constructor
 * private, create() is the only way to get a factory.
 */
package com.cysania.alrarel2.ui.payments;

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
public final class PayMainPresenter_Factory implements Factory<PayMainPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private PayMainPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PayMainPresenter get() {
    // Providers are read on each call, in argument order, so every get() returns a new presenter;
    // any sharing of its inputs comes from the providers.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static PayMainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PayMainPresenter_Factory(contextProvider, sharedPreferencesProvider);
  }

  // Static so that code already holding both values can build a presenter without providers.
  public static PayMainPresenter newInstance(Context context,
      SharedPreferences sharedPreferences) {
    return new PayMainPresenter(context, sharedPreferences);
  }
}
