/*
 * Sets the presenter field of a SelectionAccountTypeFragment: create wraps a presenter provider,
 * and injectMembers takes one presenter from it and hands it to the static injectPresenter, which
 * writes the field directly.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionAccountType;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectionAccountTypeFragment_MembersInjector implements MembersInjector<SelectionAccountTypeFragment> {
  private final Provider<SelectionAccountTypePresenter> presenterProvider;

  private SelectionAccountTypeFragment_MembersInjector(
      Provider<SelectionAccountTypePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectionAccountTypeFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider is scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SelectionAccountTypeFragment> create(
      Provider<SelectionAccountTypePresenter> presenterProvider) {
    return new SelectionAccountTypeFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypeFragment.presenter")
  public static void injectPresenter(SelectionAccountTypeFragment instance,
      SelectionAccountTypePresenter presenter) {
    // Direct field write, so presenter cannot be private in the fragment.
    instance.presenter = presenter;
  }
}
