/*
 * Builds the analytics client and its Retrofit API, one of each per FragmentScope graph.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import android.content.SharedPreferences

import com.cysania.alrarel2.di_new.FragmentScope
import com.cysania.alrarel2.domain.alrarel_analytics.AlrarelAnalytics
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import retrofit2.Retrofit

@Module
class AnalyticsModule {

    /**
     * Both providers carry FragmentScope, so this module only compiles in a FragmentScope
     * component. Unlike ActivityPresenterModule, it takes the CompositeDisposable from the graph
     * instead of creating one.
     */
    @FragmentScope
    @Provides
    fun bindAnalyticsModule(
        api: AnalyticsApi,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences
    ): AlrarelAnalytics {
        return AlrarelAnalytics(api, disposables, sharedPreferences)
    }

    /**
     * Retrofit.create builds an implementation of the AnalyticsApi interface, and the scope keeps
     * it from being rebuilt on each request within one graph.
     */
    @FragmentScope
    @Provides
    fun providesAnalyticsApi(retrofit: Retrofit): AnalyticsApi = retrofit.create(
        AnalyticsApi::class.java)
}
