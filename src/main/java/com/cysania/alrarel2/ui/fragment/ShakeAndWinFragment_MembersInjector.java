/*
 * Wires a ShakeAndWinPresenter into ShakeAndWinFragment. create captures the provider, and
 * injectMembers pulls one presenter per call and hands it to injectPresenter for a direct field
 * assignment.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter;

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
public final class ShakeAndWinFragment_MembersInjector implements MembersInjector<ShakeAndWinFragment> {
  // This field is set once in the constructor and read on every injection.
  private final Provider<ShakeAndWinPresenter> presenterProvider;

  private ShakeAndWinFragment_MembersInjector(Provider<ShakeAndWinPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ShakeAndWinFragment instance) {
    // The value comes straight from the provider with no null check, so a null result is stored as
    // is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ShakeAndWinFragment> create(
      Provider<ShakeAndWinPresenter> presenterProvider) {
    // Instances can only be made here, because the constructor is private.
    return new ShakeAndWinFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.ShakeAndWinFragment.presenter")
  public static void injectPresenter(ShakeAndWinFragment instance,
      ShakeAndWinPresenter presenter) {
    // A plain field write, which requires the fragment's presenter field to be reachable from this
    // package.
    instance.presenter = presenter;
  }
}
