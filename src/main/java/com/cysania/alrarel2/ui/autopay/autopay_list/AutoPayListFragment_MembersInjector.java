/*
 * Sets the presenter field of an AutoPayListFragment: injectMembers fetches one presenter from the
 * stored provider and passes it to the static injectPresenter, which writes the field.
 */
package com.cysania.alrarel2.ui.autopay.autopay_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AutoPayListFragment_MembersInjector implements MembersInjector<AutoPayListFragment> {
  private final Provider<AutoPayListPresenter> presenterProvider;

  private AutoPayListFragment_MembersInjector(Provider<AutoPayListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AutoPayListFragment instance) {
    // A new get() runs per injection, so sharing a presenter depends on the binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AutoPayListFragment> create(
      Provider<AutoPayListPresenter> presenterProvider) {
    return new AutoPayListFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment.presenter")
  public static void injectPresenter(AutoPayListFragment instance,
      AutoPayListPresenter presenter) {
    // Plain field write from this class, so presenter must not be private in the fragment.
    instance.presenter = presenter;
  }
}
