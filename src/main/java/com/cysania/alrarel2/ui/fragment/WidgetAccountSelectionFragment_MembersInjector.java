/*
 * Sets WidgetAccountSelectionFragment's presenter. create captures a provider, and injectMembers
 * draws one WidgetAccountSelectionPresenter from it per call and hands it to injectPresenter,
 * which assigns the fragment's field without any setter.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter;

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
public final class WidgetAccountSelectionFragment_MembersInjector implements MembersInjector<WidgetAccountSelectionFragment> {
  // This field is fixed at construction and queried again on every injection, not cached after the
  // first.
  private final Provider<WidgetAccountSelectionPresenter> presenterProvider;

  private WidgetAccountSelectionFragment_MembersInjector(
      Provider<WidgetAccountSelectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WidgetAccountSelectionFragment instance) {
    // The provider's value is passed through as is. A null would be stored without complaint.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WidgetAccountSelectionFragment> create(
      Provider<WidgetAccountSelectionPresenter> presenterProvider) {
    // The private constructor makes this factory the only way to obtain an injector.
    return new WidgetAccountSelectionFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.WidgetAccountSelectionFragment.presenter")
  public static void injectPresenter(WidgetAccountSelectionFragment instance,
      WidgetAccountSelectionPresenter presenter) {
    // This plain field write needs the presenter field to stay reachable from this package. The
    // annotation above names the same field path, so a rename must change both.
    instance.presenter = presenter;
  }
}
