/*
 * Builds a WhoManageProfilePresenter by resolving a CompositeDisposable and a
 * MultiAccountRepository from stored Providers and handing them to
 * PresenterModule.provideWhoManageProfilePresenter. get() does this resolution on every call,
 * while the static provide method accepts values already resolved. Both paths end in the same
 * module call and the same null check.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules;

import com.cysania.alrarel2.mvp.model.repository.multiAccount.MultiAccountRepository;
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PresenterModule_ProvideWhoManageProfilePresenterFactory implements Factory<WhoManageProfilePresenter> {
  private final PresenterModule module;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public PresenterModule_ProvideWhoManageProfilePresenterFactory(PresenterModule module,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    this.module = module;
    this.disposablesProvider = disposablesProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
  }

  /**
   * Nothing is cached: each call gets both dependencies again, disposables first, and runs the
   * module method again.
   */
  @Override
  public WhoManageProfilePresenter get() {
    return provideWhoManageProfilePresenter(module, disposablesProvider.get(), multiAccountRepositoryProvider.get());
  }

  public static PresenterModule_ProvideWhoManageProfilePresenterFactory create(
      PresenterModule module, Provider<CompositeDisposable> disposablesProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider) {
    return new PresenterModule_ProvideWhoManageProfilePresenterFactory(module, disposablesProvider, multiAccountRepositoryProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException with the message shown
   * rather than passing null on.
   */
  public static WhoManageProfilePresenter provideWhoManageProfilePresenter(PresenterModule instance,
      CompositeDisposable disposables, MultiAccountRepository multiAccountRepository) {
    return Preconditions.checkNotNull(instance.provideWhoManageProfilePresenter(disposables, multiAccountRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
