package com.cysania.alrarel2.di_hilt.modules

import android.content.SharedPreferences

import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

@InstallIn(SingletonComponent::class)
@Module
class AnalyticsModule {

    /**
     * Unscoped, so every injection builds a new AlrarelAnalytics, each with its own
     * CompositeDisposable from the unscoped provider.
     */
    @Provides
    fun bindAnalyticsModule(
        api: AnalyticsApi,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
    ): AlrarelAnalytics {
        return AlrarelAnalytics(api, disposables, sharedPreferences)
    }

}
