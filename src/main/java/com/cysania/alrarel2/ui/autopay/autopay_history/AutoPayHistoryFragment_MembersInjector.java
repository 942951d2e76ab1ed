/*
 * Sets the presenter field of an AutoPayHistoryFragment: injectMembers takes one presenter from
 * the stored provider and hands it to the static injectPresenter, which performs the plain field
 * assignment.
 */
package com.cysania.alrarel2.ui.autopay.autopay_history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayHistoryFragment_MembersInjector implements MembersInjector<AutoPayHistoryFragment> {
  private final Provider<AutoPayHistoryPresenter> presenterProvider;

  private AutoPayHistoryFragment_MembersInjector(
      Provider<AutoPayHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPayHistoryFragment instance) {
    // get() is called on every injection, so a presenter is shared between fragments only if its
    // binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPayHistoryFragment> create(
      Provider<AutoPayHistoryPresenter> presenterProvider) {
    return new AutoPayHistoryFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment.presenter")
  public static void injectPresenter(AutoPayHistoryFragment instance,
      AutoPayHistoryPresenter presenter) {
    // Direct assignment from this class requires the fragment's presenter field to be non-private.
    instance.presenter = presenter;
  }
}
