/*
 * Gives a RefillRequestFragment a RefillRequestPresenter. create keeps a Provider, and each
 * injectMembers call pulls one presenter from it and passes it to injectPresenter, which writes
 * the fragment's presenter field.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter;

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
public final class RefillRequestFragment_MembersInjector implements MembersInjector<RefillRequestFragment> {
  // Final source read on every injection.
  private final Provider<RefillRequestPresenter> presenterProvider;

  // Only create constructs this.
  private RefillRequestFragment_MembersInjector(
      Provider<RefillRequestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RefillRequestFragment instance) {
    // One get() per injected fragment, called at injection time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<RefillRequestFragment> create(
      Provider<RefillRequestPresenter> presenterProvider) {
    return new RefillRequestFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.RefillRequestFragment.presenter")
  public static void injectPresenter(RefillRequestFragment instance,
      RefillRequestPresenter presenter) {
    // No null check. The field has to stay visible to this package.
    instance.presenter = presenter;
  }
}
