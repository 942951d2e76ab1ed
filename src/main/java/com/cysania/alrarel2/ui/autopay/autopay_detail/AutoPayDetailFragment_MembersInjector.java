/*
 * Sets the presenter field of an AutoPayDetailFragment: injectMembers pulls one presenter from the
 * stored provider and passes it to the static injectPresenter, which does the plain field write.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayDetailFragment_MembersInjector implements MembersInjector<AutoPayDetailFragment> {
  private final Provider<AutoPayDetailPresenter> presenterProvider;

  private AutoPayDetailFragment_MembersInjector(Provider<AutoPayDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPayDetailFragment instance) {
    // A fresh get() call runs on every injection, so whether two fragments share one presenter
    // depends on the scope of the presenter's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPayDetailFragment> create(
      Provider<AutoPayDetailPresenter> presenterProvider) {
    return new AutoPayDetailFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment.presenter")
  public static void injectPresenter(AutoPayDetailFragment instance,
      AutoPayDetailPresenter presenter) {
    // The field is written directly from this class, so presenter must stay non-private in the
    // fragment.
    instance.presenter = presenter;
  }
}
