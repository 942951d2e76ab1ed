/*
 * Sets MapFragmentNew's presenter. create keeps the given provider, and injectMembers calls get
 * once and writes the result through injectPresenter, which callers may also use directly.
 */
package com.cysania.alrarel2.ui.fragment.map;

import com.cysania.alrarel2.mvp.presenter.MapPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MapFragmentNew_MembersInjector implements MembersInjector<MapFragmentNew> {

  private final Provider<MapPresenter> presenterProvider;

  private MapFragmentNew_MembersInjector(Provider<MapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MapFragmentNew instance) {
    // Each injectMembers call asks the provider again, so injecting the same fragment twice
    // replaces its presenter with whatever get returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<MapFragmentNew> create(Provider<MapPresenter> presenterProvider) {
    return new MapFragmentNew_MembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("com.cysania.alrarel2.ui.fragment.map.MapFragmentNew.presenter")
  public static void injectPresenter(MapFragmentNew instance, MapPresenter presenter) {
    instance.presenter = presenter;
  }
}
