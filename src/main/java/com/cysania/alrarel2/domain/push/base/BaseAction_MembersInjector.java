/*
 * Fills the context and sharedPreferences fields of an existing BaseAction, taking one value from
 * each stored Provider per injectMembers call. The static setters assign one field from a value
 * the caller already holds, and can be reused for subtypes of BaseAction.
 */
package com.cysania.alrarel2.domain.push.base;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAction_MembersInjector implements MembersInjector<BaseAction> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseAction_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseAction> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseAction_MembersInjector(contextProvider, sharedPreferencesProvider);
  }

  /**
   * Context is assigned before sharedPreferences; a throwing Provider leaves the fields after it
   * as they were.
   */
  @Override
  public void injectMembers(BaseAction instance) {
    injectContext(instance, contextProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectContext(BaseAction instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferences(BaseAction instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
