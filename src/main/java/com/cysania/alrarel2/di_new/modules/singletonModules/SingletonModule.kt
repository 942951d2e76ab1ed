/*
 * Groups the application-wide Dagger modules into one module, so a component that includes it gets
 * the network, database, preferences, activity, eSIM, presenter and remote config bindings
 * together.
 */
package com.cysania.alrarel2.di_new.modules.singletonModules

import com.cysania.alrarel2.di.modules.DatabaseModule
import com.cysania.alrarel2.di.modules.ESimModule
import com.cysania.alrarel2.di.modules.PresenterModule
import com.cysania.alrarel2.di.modules.RemoteConfigModule
import com.cysania.alrarel2.di.modules.SharedPreferencesModule
import com.cysania.alrarel2.di_new.modules.activityModules.ActivityBuilderModule
import dagger.Module

@Module(
    includes = [
        NetworkModule::class,
        DatabaseModule::class,
        SharedPreferencesModule::class,
        ActivityBuilderModule::class,
        ESimModule::class,
        PresenterModule::class,
        RemoteConfigModule::class
    ]
)
class SingletonModule()
