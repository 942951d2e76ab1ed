/*
 * Builds ChangeSecretWordPresenter objects for Dagger from two providers, one for a
 * CompositeDisposable and one for a SecurityRepository. get() resolves both and passes them to
 * newInstance, which calls the presenter constructor. The constructor is private, so create is the
 * way to obtain the factory.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord;

import com.cysania.alrarel2.mvp.model.repository.security.SecurityRepository;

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
public final class ChangeSecretWordPresenter_Factory implements Factory<ChangeSecretWordPresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private ChangeSecretWordPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public ChangeSecretWordPresenter get() {
    // The disposables come first and the repository second, the same order as the presenter
    // constructor. Each call returns a new presenter.
    return newInstance(disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static ChangeSecretWordPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new ChangeSecretWordPresenter_Factory(disposablesProvider, securityRepositoryProvider);
  }

  // Builds the presenter from values that are already resolved, without any provider lookup.
  public static ChangeSecretWordPresenter newInstance(CompositeDisposable disposables,
      SecurityRepository securityRepository) {
    return new ChangeSecretWordPresenter(disposables, securityRepository);
  }
}
