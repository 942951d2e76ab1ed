/*
 * Binds LocationManagerImpl as LocationManager with @ActivityScope, even though it sits in
 * fragmentModules, so it must be installed in an activity-scoped component.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import com.cysania.alrarel2.di_new.ActivityScope
import com.cysania.alrarel2.domain.location.LocationManager
import com.cysania.alrarel2.location.LocationManagerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class LocationModule {

    @ActivityScope
    @Binds
    abstract fun bindsLocationManager(
        locationManagerImpl: LocationManagerImpl): LocationManager
}
