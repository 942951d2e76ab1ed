/*
 * Builds WhoManageProfilePresenter objects for Dagger from two providers, one for a
 * CompositeDisposable and one for a MultiAccountRepository. Each get call takes one value from
 * each provider and passes both to newInstance, which calls the presenter constructor. The
 * constructor is private, so create is the only way to get a factory.
 */
package com.cysania.alrarel2.ui.profile.fragment.whoManageProfile;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;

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
public final class WhoManageProfilePresenter_Factory implements Factory<WhoManageProfilePresenter> {
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private WhoManageProfilePresenter_Factory(Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public WhoManageProfilePresenter get() {
    // Both providers are read on every call, the disposables first and the repository second.
    // Because newInstance always calls the constructor, two get calls return two separate
    // presenters.
    return newInstance(disposablesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static WhoManageProfilePresenter_Factory create(
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new WhoManageProfilePresenter_Factory(disposablesProvider, multiAccountRepositoryProvider);
  }

  // Static, so code that already holds both dependencies can build a presenter without a factory
  // instance.
  public static WhoManageProfilePresenter newInstance(CompositeDisposable disposables,
      MultiAccountRepository multiAccountRepository) {
    return new WhoManageProfilePresenter(disposables, multiAccountRepository);
  }
}
