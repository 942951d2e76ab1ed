/*
 * Provides two presenters scoped to one activity graph; each is built on first request and then
 * reused for that activity instance's later injections.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import android.content.SharedPreferences

import com.cysania.alrarel2.di_new.ActivityScope
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.room.dao.RoomDaoMultiAccount
import com.cysania.alrarel2.mvp.presenter.TurboServicePresenter
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingPresenter

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ActivityPresenterModule {

    /**
     * Because of ActivityScope, this module only compiles inside a component that carries that
     * scope, such as the subcomponents generated from ActivityBuilderModule.
     */
    @Provides
    @ActivityScope
    fun provideMainOnBoardingPresenter(
        sharedPreferences: SharedPreferences,
        multiAccountDao: RoomDaoMultiAccount
    ): MainOnBoardingPresenter {
        return MainOnBoardingPresenter(
            sharedPreferences, multiAccountDao
        )
    }

    @Provides
    @ActivityScope
    fun provideTurboServicePresenter(
        serviceDetailApi: ServiceDescriptionApi,
        sharedPreferences: SharedPreferences
    ): TurboServicePresenter {
        // The CompositeDisposable is constructed here rather than taken from the graph, so each
        // activity's presenter receives a fresh one.
        return TurboServicePresenter(CompositeDisposable(), serviceDetailApi, sharedPreferences)
    }
}
