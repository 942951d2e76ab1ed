/*
 * Sets the presenter field of an AllBalancesFragment from a stored AllBalancesPresenter provider.
 * The private constructor leaves create as the only way to build the injector. injectMembers pulls
 * one presenter per call and delegates to injectPresenter, which code can also call on its own
 * with a ready presenter.
 */
package com.cysania.alrarel2.ui.fragment.balances;

import com.cysania.alrarel2.mvp.presenter.balances.AllBalancesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AllBalancesFragment_MembersInjector implements MembersInjector<AllBalancesFragment> {
  private final Provider<AllBalancesPresenter> presenterProvider;

  private AllBalancesFragment_MembersInjector(Provider<AllBalancesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllBalancesFragment instance) {
    // The provider is asked on every call, so injecting again overwrites the field with whatever
    // the provider returns then.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllBalancesFragment> create(
      Provider<AllBalancesPresenter> presenterProvider) {
    return new AllBalancesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment.presenter")
  public static void injectPresenter(AllBalancesFragment instance,
      AllBalancesPresenter presenter) {
    // The field must be visible within this package for this assignment to compile.
    instance.presenter = presenter;
  }
}
