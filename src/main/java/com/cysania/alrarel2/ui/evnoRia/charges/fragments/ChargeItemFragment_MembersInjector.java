/*
 * Fills the presenter field of a ChargeItemFragment with a ChargesPresenter. create wraps a
 * provider, and each injectMembers call takes one presenter from that provider and hands it to the
 * static injectPresenter, which does the assignment.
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
public final class ChargeItemFragment_MembersInjector implements MembersInjector<ChargeItemFragment> {
  // Queried once per injectMembers call; whether callers get a fresh or shared presenter depends
  // on how this provider is bound.
  private final Provider<ChargesPresenter> presenterProvider;

  private ChargeItemFragment_MembersInjector(Provider<ChargesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChargeItemFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChargeItemFragment> create(
      Provider<ChargesPresenter> presenterProvider) {
    return new ChargeItemFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargeItemFragment.presenter")
  public static void injectPresenter(ChargeItemFragment instance, ChargesPresenter presenter) {
    // A direct field write, so presenter cannot be private in ChargeItemFragment.
    instance.presenter = presenter;
  }
}
