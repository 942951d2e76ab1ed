/*
 * Sets the context field of an existing InAppLinkHandler from a stored Provider, once per
 * injectMembers call. It has no setter of its own: the field is reached through the
 * BaseLinkHandler type, and the injectContext there assigns it, as it does for the other link
 * handlers.
 */
package com.cysania.alrarel2.domain.deeplinks.handlers.base;

import android.content.Context;

import com.cysania.alrarel2.domain.deeplinks.BaseLinkHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppLinkHandler_MembersInjector implements MembersInjector<InAppLinkHandler> {
  private final Provider<Context> contextProvider;

  public InAppLinkHandler_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<InAppLinkHandler> create(Provider<Context> contextProvider) {
    return new InAppLinkHandler_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(InAppLinkHandler instance) {
    BaseLinkHandler_MembersInjector.injectContext(instance, contextProvider.get());
  }
}
