/*
 * Dagger members injector for WidgetAddingFragment: create wraps a presenter provider, and
 * injectMembers fetches a presenter from it and writes it through injectPresenter into the
 * fragment's presenter field.
 */
package com.cysania.alrarel2.ui.widget;

import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter;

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
public final class WidgetAddingFragment_MembersInjector implements MembersInjector<WidgetAddingFragment> {
  private final Provider<WidgetAddingPresenter> presenterProvider;

  // Private, so instances come only through create.
  private WidgetAddingFragment_MembersInjector(Provider<WidgetAddingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WidgetAddingFragment> create(
      Provider<WidgetAddingPresenter> presenterProvider) {
    return new WidgetAddingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WidgetAddingFragment instance) {
    // get is called on every injection, so whether fragments share one presenter or each gets a
    // new one depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.widget.WidgetAddingFragment.presenter")
  public static void injectPresenter(WidgetAddingFragment instance,
      WidgetAddingPresenter presenter) {
    // A plain field write with no null check, so the presenter field must stay reachable from this
    // package.
    instance.presenter = presenter;
  }
}
