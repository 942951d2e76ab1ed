/*
 * Fills the context and pushRepository fields of a PushBaseHandler that already exists, pulling
 * one value from each stored Provider per injectMembers call. The static inject helpers set a
 * single field from a value the caller already holds.
 */
package com.cysania.alrarel2.domain.push.base;

import android.content.Context;

import com.cysania.alrarel2.mvp.model.repository.push.PushRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushBaseHandler_MembersInjector implements MembersInjector<PushBaseHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  public PushBaseHandler_MembersInjector(Provider<Context> contextProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<PushBaseHandler> create(Provider<Context> contextProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new PushBaseHandler_MembersInjector(contextProvider, pushRepositoryProvider);
  }

  /**
   * Context is set before the repository. If a Provider's get() throws, the fields after it stay
   * as they were.
   */
  @Override
  public void injectMembers(PushBaseHandler instance) {
    injectContext(instance, contextProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectContext(PushBaseHandler instance, Context context) {
    instance.context = context;
  }

  public static void injectPushRepository(PushBaseHandler instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
