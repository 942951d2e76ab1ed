/*
 * Fills the presenter field of ManageDailyActivity. create() stores a provider, and each
 * injectMembers call asks that provider for a presenter and writes it through injectPresenter.
 */
package com.cysania.alrarel2.ui.activity;

import com.cysania.alrarel2.mvp.presenter.ManageDailyPresenter;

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
public final class ManageDailyActivity_MembersInjector implements MembersInjector<ManageDailyActivity> {
  // Queried on every injectMembers call. Whether activities share one presenter depends on the
  // provider, not on this class.
  private final Provider<ManageDailyPresenter> presenterProvider;

  private ManageDailyActivity_MembersInjector(Provider<ManageDailyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageDailyActivity> create(Provider<ManageDailyPresenter> presenterProvider) {
    return new ManageDailyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManageDailyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Can be called on its own. It writes the field directly, so the presenter field must be visible
  // within this package.
  @InjectedFieldSignature("com.cysania.alrarel2.ui.activity.ManageDailyActivity.presenter")
  public static void injectPresenter(ManageDailyActivity instance, ManageDailyPresenter presenter) {
    instance.presenter = presenter;
  }
}
