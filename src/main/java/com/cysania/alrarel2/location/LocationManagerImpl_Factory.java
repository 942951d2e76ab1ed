/*
 * Dagger factory for LocationManagerImpl. Each get() builds a new instance from the current
 * Context provider value through newInstance. newInstance can also be called directly with a
 * Context, and create wraps a provider.
 */
package com.cysania.alrarel2.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManagerImpl_Factory implements Factory<LocationManagerImpl> {
  private final Provider<Context> contextProvider;

  public LocationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationManagerImpl_Factory(contextProvider);
  }

  public static LocationManagerImpl newInstance(Context context) {
    return new LocationManagerImpl(context);
  }
}
