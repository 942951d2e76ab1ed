/*
 * Puts a DiiaLoadingPresenter into the presenter field of a DiiaLoadingFragment. create wraps one
 * provider, and injectMembers draws a presenter from it on each call and passes it to the static
 * injectPresenter. injectPresenter can also be called on its own.
 */
package com.cysania.alrarel2.ui.diya.fragment.loading;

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
public final class DiiaLoadingFragment_MembersInjector implements MembersInjector<DiiaLoadingFragment> {
  // Kept for the injector's lifetime and queried on every injectMembers call.
  private final Provider<DiiaLoadingPresenter> presenterProvider;

  private DiiaLoadingFragment_MembersInjector(Provider<DiiaLoadingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DiiaLoadingFragment instance) {
    // Every injection calls get() again, so whether two fragments share a presenter depends on the
    // provider's scope, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<DiiaLoadingFragment> create(
      Provider<DiiaLoadingPresenter> presenterProvider) {
    return new DiiaLoadingFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment.presenter")
  public static void injectPresenter(DiiaLoadingFragment instance,
      DiiaLoadingPresenter presenter) {
    // Direct field write, so presenter cannot be private in DiiaLoadingFragment. Any value already
    // in the field is replaced.
    instance.presenter = presenter;
  }
}
