/*
 * Hands SecretWordPresenter objects to Dagger. get reads a CompositeDisposable and a
 * SecurityRepository from their providers and passes both to the module's
 * provideSecretWordPresenter through the static method of the same name, which refuses a null
 * result. Nothing is cached between calls.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordPresenter;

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
public final class PresenterModule_ProvideSecretWordPresenterFactory implements Factory<SecretWordPresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  // Stores the module and both providers unchecked; reachable only via create.
  private PresenterModule_ProvideSecretWordPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SecretWordPresenter get() {
    // The disposables provider is read before the security repository provider, and both are read
    // again on every call.
    return provideSecretWordPresenter(module, disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static PresenterModule_ProvideSecretWordPresenterFactory create(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new PresenterModule_ProvideSecretWordPresenterFactory(module, disposablesProvider, securityRepositoryProvider);
  }

  public static SecretWordPresenter provideSecretWordPresenter(PresenterModule instance,
      CompositeDisposable disposables, SecurityRepository securityRepository) {
    // Throws a NullPointerException if the module returns null, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecretWordPresenter(disposables, securityRepository));
  }
}
