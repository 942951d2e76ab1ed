/*
 * Fills the presenter field of a LocationChooseFragment with a LocationChoosePresenter. The
 * provider given to create is held for the injector's lifetime. Each injectMembers call obtains a
 * presenter from it and passes that presenter to the static injectPresenter, which sets the field.
 */
package com.cysania.alrarel2.ui.fragment;

import com.cysania.alrarel2.mvp.presenter.LocationChoosePresenter;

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
public final class LocationChooseFragment_MembersInjector implements MembersInjector<LocationChooseFragment> {
  private final Provider<LocationChoosePresenter> presenterProvider;

  private LocationChooseFragment_MembersInjector(
      Provider<LocationChoosePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LocationChooseFragment instance) {
    // Since no value is stored here, every call reaches the provider again, and a second injection
    // of the same fragment replaces the first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<LocationChooseFragment> create(
      Provider<LocationChoosePresenter> presenterProvider) {
    return new LocationChooseFragment_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.LocationChooseFragment.presenter")
  public static void injectPresenter(LocationChooseFragment instance,
      LocationChoosePresenter presenter) {
    // This field write needs presenter to be non-private, and the annotation path above must match
    // its declared name.
    instance.presenter = presenter;
  }
}
