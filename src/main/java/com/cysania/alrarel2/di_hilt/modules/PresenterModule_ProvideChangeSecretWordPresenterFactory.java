/*
 * Delivers ChangeSecretWordPresenter instances to the injection framework using a disposable
 * container and a security repository. create stores PresenterModule and the two providers. Each
 * get resolves both providers and forwards the values to the static
 * provideChangeSecretWordPresenter. That method asks the module for the presenter and throws if it
 * gets null. The factory holds no instance, so every get repeats the module call.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordPresenter;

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
public final class PresenterModule_ProvideChangeSecretWordPresenterFactory implements Factory<ChangeSecretWordPresenter> {
  // Module that assembles the presenter from the two resolved dependencies.
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  // Private, so construction goes only through create. Providers are kept unresolved until get.
  private PresenterModule_ProvideChangeSecretWordPresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ChangeSecretWordPresenter get() {
    // Disposables are resolved before the security repository. If the first provider throws, the
    // second is never asked.
    return provideChangeSecretWordPresenter(module, disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static PresenterModule_ProvideChangeSecretWordPresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new PresenterModule_ProvideChangeSecretWordPresenterFactory(module, disposablesProvider, securityRepositoryProvider);
  }

  public static ChangeSecretWordPresenter provideChangeSecretWordPresenter(PresenterModule instance,
      CompositeDisposable disposables, SecurityRepository securityRepository) {
    // A null return from the module surfaces here as a NullPointerException, not as a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeSecretWordPresenter(disposables, securityRepository));
  }
}
