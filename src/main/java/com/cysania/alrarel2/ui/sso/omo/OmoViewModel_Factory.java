/*
 * Dagger factory for OmoViewModel. get reads the Application from its provider each time and
 * passes it to newInstance, so every call makes a new view model. create and newInstance are
 * static entry points, one for wiring and one for direct construction.
 */
package com.cysania.alrarel2.ui.sso.omo;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OmoViewModel_Factory implements Factory<OmoViewModel> {
  private final Provider<Application> appProvider;

  private OmoViewModel_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public OmoViewModel get() {
    return newInstance(appProvider.get());
  }

  public static OmoViewModel_Factory create(Provider<Application> appProvider) {
    return new OmoViewModel_Factory(appProvider);
  }

  public static OmoViewModel newInstance(Application app) {
    return new OmoViewModel(app);
  }
}
