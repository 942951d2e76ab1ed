/*
 * Gives each PerFragment-scoped component one CompositeDisposable that its injected classes share
 * for collecting and disposing subscriptions.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.di.PerFragment
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class SubscriptionsModule {

    @PerFragment
    @Provides
    fun providesCompositeSubscriptions(): CompositeDisposable = CompositeDisposable()
}
