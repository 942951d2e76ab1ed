/*
 * Supplies activity-scoped objects to view-layer code, a named disposable container and a
 * card-saving view model, each created once per activity component.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import android.app.Application
import android.content.Context

import com.cysania.alrarel2.di_new.ActivityScope
import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingViewModel

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

@Module
class ViewModelModule {

    @ActivityScope
    @Named("Activity")
    @Provides
    fun providesCompositeSubscriptions(): CompositeDisposable {
        return CompositeDisposable()
    }

    @ActivityScope
    @Provides
    fun provideCardSavingViewModel(
        context: Context,
        getBankCardDesignUseCase: GetBankCardDesignUseCase,
        wrapper: AddBankCardWrapper
    ): CardSavingViewModel{
        // Takes the application context because the view model expects an Application; the cast
        // throws ClassCastException if that context is not an Application.
        return CardSavingViewModel(context.applicationContext as Application, getBankCardDesignUseCase, wrapper)
    }
}
