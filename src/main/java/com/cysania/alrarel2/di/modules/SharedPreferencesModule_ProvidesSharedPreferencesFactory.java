/*
 * Supplies the app's SharedPreferences. get() takes a Context from the provider and passes it to
 * SharedPreferencesModule.providesSharedPreferences, which returns
 * PreferenceManager.getDefaultSharedPreferences for that context. The static helper throws a
 * NullPointerException if the result is null. This class keeps no instance between calls, yet
 * repeated calls still reach the same default preferences file of the app's package.
 */
package com.cysania.alrarel2.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidesSharedPreferencesFactory(SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvidesSharedPreferencesFactory create(SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(SharedPreferencesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
