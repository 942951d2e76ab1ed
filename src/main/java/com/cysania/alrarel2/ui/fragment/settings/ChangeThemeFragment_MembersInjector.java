/*
 * Sets a ChangeThemeFragment's presenter field to a ChangeThemePresenter. The presenter is taken
 * from a Provider stored by create, and injectMembers hands it to injectPresenter for a plain
 * field write.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeThemeFragment_MembersInjector implements MembersInjector<ChangeThemeFragment> {
  // Final, and queried on each injection.
  private final Provider<ChangeThemePresenter> presenterProvider;

  // Private; create is the entry.
  private ChangeThemeFragment_MembersInjector(Provider<ChangeThemePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeThemeFragment instance) {
    // Fetches one presenter per call.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ChangeThemeFragment> create(
      Provider<ChangeThemePresenter> presenterProvider) {
    return new ChangeThemeFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.ChangeThemeFragment.presenter")
  public static void injectPresenter(ChangeThemeFragment instance, ChangeThemePresenter presenter) {
    // No null check is made. The field must be reachable from this package.
    instance.presenter = presenter;
  }
}
