/*
 * Builds CardSettingsPresenter instances for the injection framework from a payment repository and
 * a disposable container. create stores the module and both providers. get resolves them and
 * passes the values to the static provideCardSettingsPresenter, which delegates to
 * PresenterModule. A null result from the module is turned into an exception.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.domain.repositories.PayRepository;
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsPresenter;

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
public final class PresenterModule_ProvideCardSettingsPresenterFactory implements Factory<CardSettingsPresenter> {
  // Module whose provideCardSettingsPresenter performs the construction on every get.
  private final PresenterModule module;

  // The repository comes before the disposables here, matching the module method's parameter
  // order.
  private final Provider<PayRepository> payRepositoryProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private PresenterModule_ProvideCardSettingsPresenterFactory(PresenterModule module,
      Provider<PayRepository> payRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.payRepositoryProvider = payRepositoryProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CardSettingsPresenter get() {
    // Both providers are resolved on each call, and the factory keeps no presenter between calls.
    return provideCardSettingsPresenter(module, payRepositoryProvider.get(), disposablesProvider.get());
  }

  public static PresenterModule_ProvideCardSettingsPresenterFactory create(PresenterModule module,
      Provider<PayRepository> payRepositoryProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new PresenterModule_ProvideCardSettingsPresenterFactory(module, payRepositoryProvider, disposablesProvider);
  }

  public static CardSettingsPresenter provideCardSettingsPresenter(PresenterModule instance,
      PayRepository payRepository, CompositeDisposable disposables) {
    // checkNotNullFromProvides guarantees a non-null presenter or throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCardSettingsPresenter(payRepository, disposables));
  }
}
