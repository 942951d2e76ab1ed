/*
 * Fills the presenter field of a WidgetSettingsFragment with a WidgetSettingsPresenter. create
 * wraps a presenter provider in an injector. Each injectMembers call asks that provider for a
 * presenter and passes it to the static injectPresenter, which does the plain field assignment.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WidgetSettingsFragment_MembersInjector implements MembersInjector<WidgetSettingsFragment> {
  private final Provider<WidgetSettingsPresenter> presenterProvider;

  private WidgetSettingsFragment_MembersInjector(
      Provider<WidgetSettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WidgetSettingsFragment instance) {
    // The presenter is fetched here, at injection time, not when create builds the injector.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WidgetSettingsFragment> create(
      Provider<WidgetSettingsPresenter> presenterProvider) {
    return new WidgetSettingsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.WidgetSettingsFragment.presenter")
  public static void injectPresenter(WidgetSettingsFragment instance,
      WidgetSettingsPresenter presenter) {
    // A direct assignment from another class works only because the field is not private and is in
    // this package.
    instance.presenter = presenter;
  }
}
