/*
 * Provides a MobileCareFragment with its MobileCarePresenter. create stores the given provider,
 * injectMembers obtains a presenter from it on every call, and the static injectPresenter assigns
 * that presenter to the fragment.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.account.MobileCarePresenter;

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
public final class MobileCareFragment_MembersInjector implements MembersInjector<MobileCareFragment> {
  private final Provider<MobileCarePresenter> presenterProvider;

  private MobileCareFragment_MembersInjector(Provider<MobileCarePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MobileCareFragment instance) {
    // get() runs before the fragment is dereferenced, so passing null still calls the provider and
    // then ends in a NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MobileCareFragment> create(
      Provider<MobileCarePresenter> presenterProvider) {
    return new MobileCareFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.MobileCareFragment.presenter")
  public static void injectPresenter(MobileCareFragment instance,
      MobileCarePresenter presenter) {
    // The presenter field must stay non-private for this direct write, and the annotation string
    // above must follow any rename of it.
    instance.presenter = presenter;
  }
}
