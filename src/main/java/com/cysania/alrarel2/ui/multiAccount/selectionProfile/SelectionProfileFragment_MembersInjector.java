/*
 * Fills the presenter field of a SelectionProfileFragment: the instance built by create holds a
 * presenter provider, and injectMembers takes one presenter from it per call and passes it to the
 * static injectPresenter.
 */
package com.cysania.alrarel2.ui.multiAccount.selectionProfile;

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
public final class SelectionProfileFragment_MembersInjector implements MembersInjector<SelectionProfileFragment> {
  private final Provider<SelectionProfilePresenter> presenterProvider;

  private SelectionProfileFragment_MembersInjector(
      Provider<SelectionProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SelectionProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SelectionProfileFragment> create(
      Provider<SelectionProfilePresenter> presenterProvider) {
    return new SelectionProfileFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfileFragment.presenter")
  public static void injectPresenter(SelectionProfileFragment instance,
      SelectionProfilePresenter presenter) {
    // Writes the field directly, so presenter has to be visible from this package; a presenter
    // already in the field is overwritten.
    instance.presenter = presenter;
  }
}
