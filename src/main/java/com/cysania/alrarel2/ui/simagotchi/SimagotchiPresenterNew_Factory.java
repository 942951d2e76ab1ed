/*
 * Builds SimagotchiPresenterNew instances from three providers: shared preferences, the Simagotchi
 * repository and a Context. create() is the only way to get a factory, because the constructor is
 * private. get() takes one value from each provider and passes them to newInstance, which calls
 * the presenter constructor with them in that order.
 */
package com.cysania.alrarel2.ui.simagotchi;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.SimagotchiRepository;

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
public final class SimagotchiPresenterNew_Factory implements Factory<SimagotchiPresenterNew> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  private final Provider<Context> contextProvider;

  private SimagotchiPresenterNew_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SimagotchiPresenterNew get() {
    // Providers are queried in constructor argument order on every call. This class keeps no
    // cached presenter, so each get() builds a new one from whatever the providers return.
    return newInstance(sharedPreferencesProvider.get(), simagotchiRepositoryProvider.get(), contextProvider.get());
  }

  public static SimagotchiPresenterNew_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider,
      Provider<Context> contextProvider) {
    return new SimagotchiPresenterNew_Factory(sharedPreferencesProvider, simagotchiRepositoryProvider, contextProvider);
  }

  public static SimagotchiPresenterNew newInstance(SharedPreferences sharedPreferences,
      SimagotchiRepository simagotchiRepository, Context context) {
    // Static so callers can build a presenter from values they already hold, without wrapping them
    // in providers.
    return new SimagotchiPresenterNew(sharedPreferences, simagotchiRepository, context);
  }
}
