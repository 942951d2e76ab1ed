/*
 * Builds RLAHMainViewModel from an Application supplied by a provider. create wraps the provider,
 * and each get call reads it and passes the result to newInstance, which calls the view-model
 * constructor.
 */
package com.cysania.alrarel2.ui.rlah;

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
public final class RLAHMainViewModel_Factory implements Factory<RLAHMainViewModel> {
  private final Provider<Application> contextProvider;

  private RLAHMainViewModel_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RLAHMainViewModel get() {
    // The provider is read and the constructor called on every get, so each call returns a new
    // view model.
    return newInstance(contextProvider.get());
  }

  public static RLAHMainViewModel_Factory create(Provider<Application> contextProvider) {
    return new RLAHMainViewModel_Factory(contextProvider);
  }

  public static RLAHMainViewModel newInstance(Application context) {
    return new RLAHMainViewModel(context);
  }
}
