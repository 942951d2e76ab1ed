/*
 * Puts a DiiaSuccessPresenter into the presenter field of a DiiaSuccessFragment. create wraps one
 * provider, and injectMembers draws a presenter from it on each call and hands it to the static
 * injectPresenter. injectPresenter can also be called directly.
 */
package com.cysania.alrarel2.ui.diya.fragment.success;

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
public final class DiiaSuccessFragment_MembersInjector implements MembersInjector<DiiaSuccessFragment> {
  // Kept for the injector's lifetime and queried once per injectMembers call.
  private final Provider<DiiaSuccessPresenter> presenterProvider;

  private DiiaSuccessFragment_MembersInjector(Provider<DiiaSuccessPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiiaSuccessFragment instance) {
    // get() runs on every injection, so whether presenters are shared depends on the provider's
    // scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DiiaSuccessFragment> create(
      Provider<DiiaSuccessPresenter> presenterProvider) {
    return new DiiaSuccessFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessFragment.presenter")
  public static void injectPresenter(DiiaSuccessFragment instance,
      DiiaSuccessPresenter presenter) {
    // Direct field assignment, so presenter cannot be private in DiiaSuccessFragment. Any existing
    // value is replaced.
    instance.presenter = presenter;
  }
}
