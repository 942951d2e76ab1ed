/*
 * Root singleton graph that combines SingletonModule with dagger-android's injection modules.
 * Those modules supply the per-class injector factory maps that androidInjector reads when
 * activities and support fragments inject themselves.
 */
package com.cysania.alrarel2.di_new

import com.cysania.alrarel2.di_new.modules.singletonModules.SingletonModule
import com.cysania.alrarel2.mvp.commons.AlrarelApp

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Component(modules = [SingletonModule::class, AndroidInjectionModule::class, AndroidSupportInjectionModule::class])
@Singleton
interface AppComponentNew {

    fun inject(app: AlrarelApp)

    /** The injector the application hands to the screens that inject themselves through dagger-android. */
    fun androidInjector(): DispatchingAndroidInjector<Any>

}
