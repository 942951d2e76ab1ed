/*
 * Exposes singleton-component bindings to code that Hilt cannot inject directly. Callers obtain
 * this interface through Hilt's EntryPoints and then call its accessors.
 */
package com.cysania.alrarel2.di_hilt.modules

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.repository.push.PushRepository

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LinkModule {

    fun context(): Context
    fun sharedPreferences(): SharedPreferences
    fun disposables(): CompositeDisposable

    /**
     * The qualifier must match the one on the providing binding, or Hilt fails at compile time
     * with a missing binding.
     */
    @Named("booster_prod")
    fun splashApi(): SplashApi

    fun pushRepository(): PushRepository

    @Named("booster_test")
    fun splashTestApi(): SplashTestApi

}
