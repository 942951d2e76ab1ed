/*
 * Injects a ChargesPresenter into a RoamingFragment's presenter field. create wraps a provider,
 * and each injectMembers call fetches one presenter from it and delegates the write to the static
 * injectPresenter.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments;

import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoamingFragment_MembersInjector implements MembersInjector<RoamingFragment> {
  // Queried once per injectMembers call; sharing of presenters between fragments depends on the
  // provider's binding, not on this class.
  private final Provider<ChargesPresenter> presenterProvider;

  private RoamingFragment_MembersInjector(Provider<ChargesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RoamingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RoamingFragment> create(
      Provider<ChargesPresenter> presenterProvider) {
    return new RoamingFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.evnoRia.charges.fragments.RoamingFragment.presenter")
  public static void injectPresenter(RoamingFragment instance, ChargesPresenter presenter) {
    // A direct field write, so RoamingFragment's presenter must not be private.
    instance.presenter = presenter;
  }
}
