/*
 * Sets the presenter field of a TopUpCardFragment: injectMembers fetches a TopUpCardPresenter from
 * the provider given to create() and passes it to the static injectPresenter.
 */
package com.cysania.alrarel2.ui.payments.card_input;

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
public final class TopUpCardFragment_MembersInjector implements
    MembersInjector<TopUpCardFragment> {
  private final Provider<TopUpCardPresenter> presenterProvider;

  private TopUpCardFragment_MembersInjector(Provider<TopUpCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TopUpCardFragment instance) {
    // One get() per injection; injecting the same fragment twice fetches and assigns a presenter
    // again, replacing the first.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TopUpCardFragment> create(
      Provider<TopUpCardPresenter> presenterProvider) {
    return new TopUpCardFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment.presenter")
  public static void injectPresenter(TopUpCardFragment instance, TopUpCardPresenter presenter) {
    // Plain field assignment, so the field must be reachable from this package.
    instance.presenter = presenter;
  }
}
