/*
 * Places a DispatchingAndroidInjector for Fragment into a DiiaActivity's androidInjector field.
 * The injector is drawn from the saved provider when injectMembers runs.
 */
package com.cysania.alrarel2.ui.diya;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiiaActivity_MembersInjector implements MembersInjector<DiiaActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public DiiaActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DiiaActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new DiiaActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DiiaActivity instance) {
    // Retrieves the injector only at this point and passes it to the static method, which performs
    // the actual assignment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Direct field write, so androidInjector must not be private in DiiaActivity. It can be called
   * with an injector obtained elsewhere.
   */
  public static void injectAndroidInjector(DiiaActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
