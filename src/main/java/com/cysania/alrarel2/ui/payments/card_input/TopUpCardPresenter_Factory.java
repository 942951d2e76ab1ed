/*
 * Builds TopUpCardPresenter objects from a Context, a CompositeDisposable, SharedPreferences and a
 * PayRepository. create() stores the four providers in a factory whose constructor is private;
 * get() reads each provider once, in the constructor's argument order, and forwards the values to
 * newInstance, which calls the presenter constructor. Each get() therefore returns a new
 * presenter, while whether its dependencies are shared depends on the providers.
 */
package com.cysania.alrarel2.ui.payments.card_input;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class TopUpCardPresenter_Factory implements Factory<TopUpCardPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  private TopUpCardPresenter_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.disposablesProvider = disposablesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public TopUpCardPresenter get() {
    // Providers are resolved left to right; if one throws, the ones after it are never asked and
    // no presenter is made.
    return newInstance(contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static TopUpCardPresenter_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new TopUpCardPresenter_Factory(contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  // Static, so code holding all four values can build a presenter without going through providers.
  public static TopUpCardPresenter newInstance(Context context, CompositeDisposable disposables,
      SharedPreferences sharedPreferences, PayRepository payRepository) {
    return new TopUpCardPresenter(context, disposables, sharedPreferences, payRepository);
  }
}
