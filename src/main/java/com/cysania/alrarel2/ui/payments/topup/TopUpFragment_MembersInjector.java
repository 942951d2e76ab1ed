/*
 * Fills the presenter field of a TopUpFragment. create stores a presenter provider. injectMembers
 * fetches from it on every call and passes the result to injectPresenter, which can also be called
 * directly with an existing presenter.
 */
package com.cysania.alrarel2.ui.payments.topup;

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
public final class TopUpFragment_MembersInjector implements MembersInjector<TopUpFragment> {
  private final Provider<TopUpPresenter> presenterProvider;

  private TopUpFragment_MembersInjector(Provider<TopUpPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopUpFragment> create(Provider<TopUpPresenter> presenterProvider) {
    return new TopUpFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TopUpFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.topup.TopUpFragment.presenter")
  public static void injectPresenter(TopUpFragment instance, TopUpPresenter presenter) {
    // Plain field write, so the field must not be private, and a repeated injection replaces the
    // earlier presenter.
    instance.presenter = presenter;
  }
}
