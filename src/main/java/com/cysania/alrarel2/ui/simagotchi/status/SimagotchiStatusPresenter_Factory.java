/*
 * Builds SimagotchiStatusPresenter instances for Dagger from three providers: a Context,
 * SharedPreferences and a SimagotchiRepository. create stores the providers. get pulls one value
 * from each at call time and passes them to newInstance, which calls the presenter constructor in
 * that argument order. Nothing is cached here, so each get yields a new presenter.
 */
package com.cysania.alrarel2.ui.simagotchi.status;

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
    "rawtypes"
})
public final class SimagotchiStatusPresenter_Factory implements Factory<SimagotchiStatusPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SimagotchiRepository> simagotchiRepositoryProvider;

  private SimagotchiStatusPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.simagotchiRepositoryProvider = simagotchiRepositoryProvider;
  }

  @Override
  public SimagotchiStatusPresenter get() {
    // The providers are resolved on each get, not when the factory is built. The argument order
    // must match the presenter constructor's parameters.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), simagotchiRepositoryProvider.get());
  }

  public static SimagotchiStatusPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SimagotchiRepository> simagotchiRepositoryProvider) {
    return new SimagotchiStatusPresenter_Factory(contextProvider, sharedPreferencesProvider, simagotchiRepositoryProvider);
  }

  // Static, so callers that already hold the three values can build a presenter without a factory
  // or providers.
  public static SimagotchiStatusPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, SimagotchiRepository simagotchiRepository) {
    return new SimagotchiStatusPresenter(context, sharedPreferences, simagotchiRepository);
  }
}
