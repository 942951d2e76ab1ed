/*
 * Sets the presenter field of a ChargesFragment. create stores a ChargesPresenter provider;
 * injectMembers asks it for one presenter per call and passes it to the static injectPresenter,
 * which other injection code can also call directly.
 */
package com.cysania.alrarel2.ui.evnoRia.charges.fragments;

import com.cysania.alrarel2.ui.evnoRia.charges.ChargesPresenter;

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
public final class ChargesFragment_MembersInjector implements MembersInjector<ChargesFragment> {
  // Asked again on every injectMembers call; this class caches nothing itself.
  private final Provider<ChargesPresenter> presenterProvider;

  private ChargesFragment_MembersInjector(Provider<ChargesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChargesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChargesFragment> create(
      Provider<ChargesPresenter> presenterProvider) {
    return new ChargesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargesFragment.presenter")
  public static void injectPresenter(ChargesFragment instance, ChargesPresenter presenter) {
    // Assigns the field from outside the class, so presenter must stay non-private in
    // ChargesFragment.
    instance.presenter = presenter;
  }
}
