/*
 * Sets OtherSettingsFragment's presenter field. create wraps a provider, and each injectMembers
 * call takes one OtherSettingsPresenter from it and passes it to injectPresenter, which assigns
 * the field directly.
 */
package com.cysania.alrarel2.ui.fragment;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class OtherSettingsFragment_MembersInjector implements MembersInjector<OtherSettingsFragment> {
  // Kept for the injector's whole lifetime. It is queried again on every injectMembers call, not
  // once at construction.
  private final Provider<OtherSettingsPresenter> presenterProvider;

  private OtherSettingsFragment_MembersInjector(
      Provider<OtherSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OtherSettingsFragment instance) {
    // Nothing here checks for null, so a null from the provider leaves the fragment's presenter
    // null.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OtherSettingsFragment> create(
      Provider<OtherSettingsPresenter> presenterProvider) {
    // The constructor is private, so this factory is the only way to build an instance.
    return new OtherSettingsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.OtherSettingsFragment.presenter")
  public static void injectPresenter(OtherSettingsFragment instance,
      OtherSettingsPresenter presenter) {
    // This is a plain field write from another class. The field must stay visible within this
    // package, because making it private would break this line.
    instance.presenter = presenter;
  }
}
