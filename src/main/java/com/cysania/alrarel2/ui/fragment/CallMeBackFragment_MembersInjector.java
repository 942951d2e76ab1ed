/*
 * Gives a CallMeBackFragment its CallMeBackPresenter. create stores one provider, injectMembers
 * asks it for a presenter on each call, and the static injectPresenter assigns that value to the
 * fragment's presenter field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter;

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
public final class CallMeBackFragment_MembersInjector implements MembersInjector<CallMeBackFragment> {
  private final Provider<CallMeBackPresenter> presenterProvider;

  private CallMeBackFragment_MembersInjector(Provider<CallMeBackPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CallMeBackFragment instance) {
    // The presenter is obtained first and assigned second. A null instance therefore still calls
    // the provider and then fails with a NullPointerException during the assignment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<CallMeBackFragment> create(
      Provider<CallMeBackPresenter> presenterProvider) {
    return new CallMeBackFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.CallMeBackFragment.presenter")
  public static void injectPresenter(CallMeBackFragment instance,
      CallMeBackPresenter presenter) {
    // The presenter field has to remain non-private for this write to compile, and the annotation
    // string above must name it exactly.
    instance.presenter = presenter;
  }
}
