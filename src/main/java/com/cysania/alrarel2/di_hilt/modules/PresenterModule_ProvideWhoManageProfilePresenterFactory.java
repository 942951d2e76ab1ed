/*
 * Builds a WhoManageProfilePresenter by asking two providers for a CompositeDisposable and a
 * MultiAccountRepository and passing both to PresenterModule.provideWhoManageProfilePresenter. The
 * constructor is private, so instances come only from create. get then resolves the providers and
 * delegates to the static provideWhoManageProfilePresenter, which rejects a null result.
 */
package com.cysania.alrarel2.di_hilt.modules;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfilePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The empty ScopeMetadata marks this binding as unscoped, and nothing here caches, so each get
 * call yields whatever the module method returns for that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterModule_ProvideWhoManageProfilePresenterFactory implements Factory<WhoManageProfilePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  private PresenterModule_ProvideWhoManageProfilePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  @Override
  public WhoManageProfilePresenter get() {
    // The providers are called in argument order, disposables first and then the repository, each
    // once per get call.
    return provideWhoManageProfilePresenter(module, disposablesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideWhoManageProfilePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideWhoManageProfilePresenterFactory(module, disposablesProvider, multiAccountRepositoryProvider);
  }

  public static WhoManageProfilePresenter provideWhoManageProfilePresenter(PresenterModule instance,
      CompositeDisposable disposables, MultiAccountRepository multiAccountRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideWhoManageProfilePresenter(disposables, multiAccountRepository));
  }
}
