/*
 * Sets the AllTariffsNoLoginPresenter field of an AllTariffsNoLoginFragment. The single provider
 * passed to create is kept in a final field. Every injectMembers call reads it once and delegates
 * to the static injectPresenter, which performs the actual assignment and can also be called on
 * its own.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter;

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
    "KotlinInternalInJava"
})
public final class AllTariffsNoLoginFragment_MembersInjector implements MembersInjector<AllTariffsNoLoginFragment> {
  private final Provider<AllTariffsNoLoginPresenter> presenterProvider;

  private AllTariffsNoLoginFragment_MembersInjector(
      Provider<AllTariffsNoLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllTariffsNoLoginFragment instance) {
    // Repeated calls on one fragment fetch from the provider again and replace the earlier
    // presenter, because the injector stores no result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllTariffsNoLoginFragment> create(
      Provider<AllTariffsNoLoginPresenter> presenterProvider) {
    return new AllTariffsNoLoginFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.AllTariffsNoLoginFragment.presenter")
  public static void injectPresenter(AllTariffsNoLoginFragment instance,
      AllTariffsNoLoginPresenter presenter) {
    // This needs the presenter field to be visible within this package, and the annotation's field
    // path must stay in step with it.
    instance.presenter = presenter;
  }
}
