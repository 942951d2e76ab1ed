/*
 * Sets a MessageRatingFragment's MessageRatingPresenter. One provider comes in through create and
 * is kept in a final field. On each call, injectMembers pulls a presenter from that provider and
 * hands it to the static injectPresenter, which writes the presenter field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter;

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
public final class MessageRatingFragment_MembersInjector implements MembersInjector<MessageRatingFragment> {
  private final Provider<MessageRatingPresenter> presenterProvider;

  private MessageRatingFragment_MembersInjector(
      Provider<MessageRatingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MessageRatingFragment instance) {
    // Nothing is memoised: each invocation goes back to the provider, and injecting the same
    // fragment again overwrites the earlier presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MessageRatingFragment> create(
      Provider<MessageRatingPresenter> presenterProvider) {
    return new MessageRatingFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.MessageRatingFragment.presenter")
  public static void injectPresenter(MessageRatingFragment instance,
      MessageRatingPresenter presenter) {
    // This assignment relies on presenter being accessible from this package, and the annotation
    // above must carry the same field name.
    instance.presenter = presenter;
  }
}
