/*
 * Produces a TopUpCardPresenter from a Context, a CompositeDisposable, SharedPreferences and a
 * PayRepository. The providers are stored at creation and resolved only when get() runs. The
 * resolved values then go to PresenterModule.provideTopUpCardPresenter. The static
 * provideTopUpCardPresenter offers the same construction for callers that already have the
 * dependencies. It also refuses a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardPresenter;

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
    "rawtypes"
})
public final class PresenterModule_ProvideTopUpCardPresenterFactory implements Factory<TopUpCardPresenter> {
  private final PresenterModule module;

  // Unlike most sibling factories, the Context provider comes first, mirroring the module method's
  // parameter list.
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<PayRepository> payRepositoryProvider;

  // Only create() calls this; it keeps the references without querying any provider.
  private PresenterModule_ProvideTopUpCardPresenterFactory(PresenterModule module,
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
  public TopUpCardPresenter get() {
    // Context is resolved first and the PayRepository last. A provider that throws stops the
    // sequence before the module is called. Each get() resolves everything again.
    return provideTopUpCardPresenter(module, contextProvider.get(), disposablesProvider.get(), sharedPreferencesProvider.get(), payRepositoryProvider.get());
  }

  public static PresenterModule_ProvideTopUpCardPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<CompositeDisposable> disposablesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<PayRepository> payRepositoryProvider) {
    return new PresenterModule_ProvideTopUpCardPresenterFactory(module, contextProvider, disposablesProvider, sharedPreferencesProvider, payRepositoryProvider);
  }

  public static TopUpCardPresenter provideTopUpCardPresenter(PresenterModule instance,
      Context context, CompositeDisposable disposables, SharedPreferences sharedPreferences,
      PayRepository payRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null presenter never leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpCardPresenter(context, disposables, sharedPreferences, payRepository));
  }
}
