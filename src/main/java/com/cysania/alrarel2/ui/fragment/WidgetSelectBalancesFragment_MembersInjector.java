/*
 * Fills WidgetSelectBalancesFragment's presenter field with a WidgetChooseBalancesPresenter; the
 * presenter type differs from the fragment name. create stores a provider, injectMembers takes one
 * value from it per call, and injectPresenter assigns it directly.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter;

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
public final class WidgetSelectBalancesFragment_MembersInjector implements MembersInjector<WidgetSelectBalancesFragment> {
  // This provider is reused by every injectMembers call and never replaced.
  private final Provider<WidgetChooseBalancesPresenter> presenterProvider;

  private WidgetSelectBalancesFragment_MembersInjector(
      Provider<WidgetChooseBalancesPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WidgetSelectBalancesFragment instance) {
    // The result is assigned without a null check.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WidgetSelectBalancesFragment> create(
      Provider<WidgetChooseBalancesPresenter> presenterProvider) {
    // Since the constructor is private, this factory is the only way to create an instance.
    return new WidgetSelectBalancesFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.WidgetSelectBalancesFragment.presenter")
  public static void injectPresenter(WidgetSelectBalancesFragment instance,
      WidgetChooseBalancesPresenter presenter) {
    // A direct write, so the presenter field must remain non-private and must accept a
    // WidgetChooseBalancesPresenter.
    instance.presenter = presenter;
  }
}
