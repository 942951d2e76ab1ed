/*
 * Fills WebActivity's sharedPreferences field from a SharedPreferences provider. The constructor
 * is private, so instances come only from create(). injectMembers fetches a value from the
 * provider and passes it to injectSharedPreferences, which callers may also use directly with a
 * SharedPreferences object they already hold.
 */
package com.cysania.alrarel2.ui.activity;

import android.content.SharedPreferences;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private WebActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // Queries the provider on every call, so which SharedPreferences object arrives depends on how
    // that binding is declared and scoped.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static MembersInjector<WebActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WebActivity_MembersInjector(sharedPreferencesProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.activity.WebActivity.sharedPreferences")
  public static void injectSharedPreferences(WebActivity instance,
      SharedPreferences sharedPreferences) {
    // Plain field assignment, so sharedPreferences must not be private in WebActivity.
    instance.sharedPreferences = sharedPreferences;
  }
}
