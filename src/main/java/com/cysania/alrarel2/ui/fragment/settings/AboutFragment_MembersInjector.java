/*
 * Supplies an AboutFragment with a presenter typed as OtherSettingsPresenter. injectMembers pulls
 * one from the stored Provider and routes it through injectPresenter, which writes the fragment's
 * field directly.
 */
package com.cysania.alrarel2.ui.fragment.settings;

import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter;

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
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  // Holds OtherSettingsPresenter, not a type named after this fragment, matching the field's
  // declared type.
  private final Provider<OtherSettingsPresenter> presenterProvider;

  // Reachable only through create.
  private AboutFragment_MembersInjector(Provider<OtherSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // Each call asks the provider once.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AboutFragment> create(
      Provider<OtherSettingsPresenter> presenterProvider) {
    return new AboutFragment_MembersInjector(presenterProvider);
  }

  /**
   * Injects the {@code presenter} field.
   */
  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.settings.AboutFragment.presenter")
  public static void injectPresenter(AboutFragment instance, OtherSettingsPresenter presenter) {
    // No null check. The field cannot be private for this assignment to compile.
    instance.presenter = presenter;
  }
}
