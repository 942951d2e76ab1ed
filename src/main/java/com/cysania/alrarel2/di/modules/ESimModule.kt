/*
 * Supplies the eSim feature's Dagger bindings: an ESimApi generated by the injected Retrofit, and
 * a success presenter built with no dependencies.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.ui.esim.install.SuccessESimPresenterImpl

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module
class ESimModule {

    @Provides
    @Reusable
    fun providesESimApi(retrofit: Retrofit): ESimApi = retrofit.create(ESimApi::class.java)

    @Provides
    @Reusable
    fun provideInstallESimPresenter(): SuccessESimPresenterImpl = SuccessESimPresenterImpl()

}
