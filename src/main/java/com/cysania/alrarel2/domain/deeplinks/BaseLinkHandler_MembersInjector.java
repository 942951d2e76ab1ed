/*
 * Sets the context field of an existing BaseLinkHandler from a stored Provider<Context>. The
 * static injectContext is also called by the BoosterLinkHandler and InAppLinkHandler injectors, so
 * they fill the inherited field the same way.
 */
package com.cysania.alrarel2.domain.deeplinks;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLinkHandler_MembersInjector implements MembersInjector<BaseLinkHandler> {
  private final Provider<Context> contextProvider;

  public BaseLinkHandler_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<BaseLinkHandler> create(Provider<Context> contextProvider) {
    return new BaseLinkHandler_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(BaseLinkHandler instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(BaseLinkHandler instance, Context context) {
    instance.context = context;
  }
}
