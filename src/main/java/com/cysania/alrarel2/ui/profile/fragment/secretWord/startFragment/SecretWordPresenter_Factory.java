/*
 * Builds SecretWordPresenter instances from a CompositeDisposable provider and a
 * SecurityRepository provider. create stores both providers untouched. get reads one value from
 * each, disposables first, and forwards them to newInstance, which runs the presenter constructor.
 * Each get therefore returns a new presenter.
 */
package com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment;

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
    "rawtypes"
})
public final class SecretWordPresenter_Factory implements Factory<SecretWordPresenter> {
  // Both provider fields stay unread until get, deferring dependency lookup to presenter creation.
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<SecurityRepository> securityRepositoryProvider;

  private SecretWordPresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.securityRepositoryProvider = securityRepositoryProvider;
  }

  @Override
  public SecretWordPresenter get() {
    // The argument order must match the presenter constructor: disposables first, then the
    // repository.
    return newInstance(disposablesProvider.get(), securityRepositoryProvider.get());
  }

  public static SecretWordPresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<SecurityRepository> securityRepositoryProvider) {
    return new SecretWordPresenter_Factory(disposablesProvider, securityRepositoryProvider);
  }

  // Lets a caller that already holds both dependencies build a presenter without a factory.
  public static SecretWordPresenter newInstance(CompositeDisposable disposables,
      SecurityRepository securityRepository) {
    return new SecretWordPresenter(disposables, securityRepository);
  }
}
