/*
 * Sets the presenter field on an EmailFragment. injectMembers obtains one presenter from the
 * stored provider and routes it through the static injectPresenter, which assigns the field.
 */
package com.cysania.alrarel2.ui.profile.fragment.email;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  /**
   * Assigned only by the private constructor, which create calls.
   */
  private final Provider<EmailPresenter> presenterProvider;

  private EmailFragment_MembersInjector(Provider<EmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    // One provider lookup per injection, so injecting the same fragment twice replaces its
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<EmailFragment> create(
      Provider<EmailPresenter> presenterProvider) {
    return new EmailFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.profile.fragment.email.EmailFragment.presenter")
  public static void injectPresenter(EmailFragment instance, EmailPresenter presenter) {
    // Plain assignment into a field this package can reach; nothing is checked for null.
    instance.presenter = presenter;
  }
}
