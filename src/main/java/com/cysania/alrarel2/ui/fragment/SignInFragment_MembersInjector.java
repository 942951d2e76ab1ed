/*
 * Gives SignInFragment its SignInPresenter. The provider passed to create is queried once per
 * injectMembers call, and the result is stored by injectPresenter directly into the fragment's
 * field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.SignInPresenter;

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
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  // This field lives as long as the injector and is reused on each injection.
  private final Provider<SignInPresenter> presenterProvider;

  private SignInFragment_MembersInjector(Provider<SignInPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // The provider's result is passed on without a null check.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SignInFragment> create(
      Provider<SignInPresenter> presenterProvider) {
    // This static factory is the only way in, because the constructor is private.
    return new SignInFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.SignInFragment.presenter")
  public static void injectPresenter(SignInFragment instance, SignInPresenter presenter) {
    // This direct write depends on the field being non-private and named presenter.
    instance.presenter = presenter;
  }
}
