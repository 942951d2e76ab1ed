/*
 * Provides one FirebaseRemoteConfig for the app, after applying default settings and the defaults
 * bundled in an XML resource.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RemoteConfigModule {

    @Singleton
    @Provides
    @Suppress("DEPRECATION")
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        // Both setters run asynchronously and their Tasks are not awaited. The instance can
        // therefore be returned before the settings or defaults have taken effect.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }
}
