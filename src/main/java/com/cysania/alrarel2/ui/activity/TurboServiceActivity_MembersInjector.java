/*
 * Fills TurboServiceActivity's presenter field from a TurboServicePresenter provider. The
 * constructor is private, so instances come only from create(). injectMembers asks the provider
 * for a presenter and hands it to injectPresenter, which callers may also use directly with a
 * presenter they already hold.
 */
package com.cysania.alrarel2.ui.activity;

import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter;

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
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class TurboServiceActivity_MembersInjector implements MembersInjector<TurboServiceActivity> {
  private final Provider<TurboServicePresenter> presenterProvider;

  private TurboServiceActivity_MembersInjector(Provider<TurboServicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TurboServiceActivity instance) {
    // Queries the provider on every call, so whether activities share one presenter depends on how
    // its binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TurboServiceActivity> create(
      Provider<TurboServicePresenter> presenterProvider) {
    return new TurboServiceActivity_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.activity.TurboServiceActivity.presenter")
  public static void injectPresenter(TurboServiceActivity instance,
      TurboServicePresenter presenter) {
    // Plain field assignment, so presenter must not be private in TurboServiceActivity.
    instance.presenter = presenter;
  }
}
