/*
 * Supplies an AllTariffsFragment with its AllTariffsPresenter. create keeps the given provider,
 * injectMembers asks it for a presenter on every call, and the static injectPresenter writes that
 * presenter into the fragment field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter;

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
public final class AllTariffsFragment_MembersInjector implements MembersInjector<AllTariffsFragment> {
  private final Provider<AllTariffsPresenter> presenterProvider;

  private AllTariffsFragment_MembersInjector(Provider<AllTariffsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllTariffsFragment instance) {
    // The provider's get runs before the field write, so a null fragment still triggers that call
    // and then throws a NullPointerException.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllTariffsFragment> create(
      Provider<AllTariffsPresenter> presenterProvider) {
    return new AllTariffsFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.AllTariffsFragment.presenter")
  public static void injectPresenter(AllTariffsFragment instance,
      AllTariffsPresenter presenter) {
    // A direct field write, so presenter must not be private, and renaming it requires updating
    // the annotation string above.
    instance.presenter = presenter;
  }
}
