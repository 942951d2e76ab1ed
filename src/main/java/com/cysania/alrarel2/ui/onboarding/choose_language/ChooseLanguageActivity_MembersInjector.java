/*
 * Injects a ChooseLanguageActivity with the DispatchingAndroidInjector<Fragment> that routes
 * injection for its fragments. The Provider is stored once and read on every injectMembers call.
 * The value it returns goes through the static injectAndroidInjector, which sets the activity
 * field and can also be used on its own when an injector is already at hand.
 */
package com.cysania.alrarel2.ui.onboarding.choose_language;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseLanguageActivity_MembersInjector implements MembersInjector<ChooseLanguageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public ChooseLanguageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChooseLanguageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new ChooseLanguageActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ChooseLanguageActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
