/*
 * Bundles five modules into the graph of every activity listed in ActivityBuilderModule, so each
 * binding here must resolve for any of those activities.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import com.cysania.alrarel2.di_new.modules.fragmentModules.FragmentBuilderModule
import com.cysania.alrarel2.di_new.modules.fragmentModules.LocationModule

import dagger.Module

@Module(includes = [
    RepositoryModule::class,
    FragmentBuilderModule::class,
    LocationModule::class,
    ActivityPresenterModule::class,
    ViewModelModule::class
])
class ActivityModule
