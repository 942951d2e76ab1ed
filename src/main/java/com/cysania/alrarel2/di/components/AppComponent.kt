/*
 * Declares the Singleton-scoped Dagger root component built from the database, Retrofit,
 * shared-preferences and API modules. Its provision methods and properties are the only bindings
 * that dependent components such as ServiceComponent can see. Anything a downstream module needs
 * from this graph must therefore be exposed here with the same type and qualifier.
 */
package com.cysania.alrarel2.di.components

import android.content.Context
import android.content.SharedPreferences

import com.cysania.alrarel2.di.modules.ApiModule
import com.cysania.alrarel2.di.modules.DatabaseModule
import com.cysania.alrarel2.di.modules.RetrofitModule
import com.cysania.alrarel2.di.modules.SharedPreferencesModule
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.room.DBRoom
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.dao.RoomDao
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoWidget

import dagger.Component

import javax.inject.Named
import javax.inject.Singleton

import retrofit2.Retrofit

@Singleton
@Component(modules = [DatabaseModule::class, RetrofitModule::class, SharedPreferencesModule::class, ApiModule::class])
interface AppComponent {

    fun retrofit(): Retrofit
    /**
     * Named qualifiers are part of the binding key, so the unqualified Retrofit and the three
     * named ones are four separate bindings. Asking for a name that no module provides fails at
     * compile time.
     */
    @Named("booster_test")
    fun retrofitTest(): Retrofit
    @Named("booster_prod")
    fun retrofitProd(): Retrofit
    @Named("payment")
    fun retrofitPayment(): Retrofit

    fun provideHomeLoginApi(): HomeLoginApi
    fun provideAccountApi(): AccountApi

    fun sharedPreferences(): SharedPreferences

    fun context(): Context

    fun provideRoomDao(): RoomDao
    val roomDaoMultiAccounts: RoomDaoMultiAccount
    val roomDaoWidget: RoomDaoWidget

    val dbAlrarel: AlrarelDBLegacy
    val dbMultiAccounts: MultiAccountsDB
    val dbWidget: DBRoom
}
