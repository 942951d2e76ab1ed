/*
 * Supplies a fragment-scoped in-app update manager built from the injected Context.
 */
package com.cysania.alrarel2.di.modules

import android.content.Context
import com.cysania.alrarel2.di.PerFragment
import com.cysania.alrarel2.updates.InAppUpdateManager
import dagger.Module
import dagger.Provides

@Module
class AppUpdateModule {

    @PerFragment
    @Provides
    fun provideInAppUpdateManager(context: Context): InAppUpdateManager {
        return InAppUpdateManager(context)
    }
}
