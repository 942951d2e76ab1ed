/*
 * Hands an LteFragment its LtePresenter. create stores the provider, injectMembers reads it on
 * each call, and the static injectPresenter places the result in the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.LtePresenter;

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
public final class LteFragment_MembersInjector implements MembersInjector<LteFragment> {
  private final Provider<LtePresenter> presenterProvider;

  private LteFragment_MembersInjector(Provider<LtePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LteFragment instance) {
    // The provider is called before the fragment is used, so a null argument still triggers get()
    // and then a NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LteFragment> create(Provider<LtePresenter> presenterProvider) {
    return new LteFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.LteFragment.presenter")
  public static void injectPresenter(LteFragment instance, LtePresenter presenter) {
    // Only a non-private presenter field can be set this way, and the annotation string above must
    // keep naming it.
    instance.presenter = presenter;
  }
}
