/*
 * Supplies ReorderFragment with a ReorderPresenter. A provider is captured by create, and
 * injectMembers takes one value from it and writes it straight into the fragment's presenter field
 * through injectPresenter.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.ReorderPresenter;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ReorderFragment_MembersInjector implements MembersInjector<ReorderFragment> {
  // This field is consulted each time a fragment is injected, so two injections each ask the
  // provider separately.
  private final Provider<ReorderPresenter> presenterProvider;

  private ReorderFragment_MembersInjector(Provider<ReorderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReorderFragment instance) {
    // Whatever the provider returns is stored unchecked, including null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ReorderFragment> create(
      Provider<ReorderPresenter> presenterProvider) {
    // The only construction path, because the constructor is private.
    return new ReorderFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.ReorderFragment.presenter")
  public static void injectPresenter(ReorderFragment instance, ReorderPresenter presenter) {
    // The field is assigned without a setter, so it cannot be private and must keep this name and
    // type.
    instance.presenter = presenter;
  }
}
