/*
 * Assembles fragment-level bindings. Installing this module also installs every module listed in
 * includes, and the Retrofit service for location calls is created once per fragment component.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import com.cysania.alrarel2.di_new.FragmentScope
import com.cysania.alrarel2.di_new.modules.activityModules.AnalyticsModule
import com.cysania.alrarel2.mvp.model.network.api.LocationApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(
    includes = [
        DisposablesModule::class,
        PresenterModule::class,
        NotificationsModule::class,
        AnalyticsModule::class
    ]
)
class FragmentModule {

    @FragmentScope
    @Provides
    fun providesLocationApi(retrofit: Retrofit): LocationApi{
        // Retrofit must already be bound in the graph; create builds a proxy implementation of the
        // LocationApi interface from its annotations.
        return retrofit.create(LocationApi::class.java)
    }
}
