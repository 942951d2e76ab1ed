/*
 * Gives each fragment component one CompositeDisposable shared by everything injected there,
 * unlike the activity container, which requires @Named("Activity").
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import com.cysania.alrarel2.di_new.FragmentScope

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class DisposablesModule {

    @FragmentScope
    @Provides
    fun providesCompositeSubscriptions(): CompositeDisposable {
        return CompositeDisposable()
    }
}
