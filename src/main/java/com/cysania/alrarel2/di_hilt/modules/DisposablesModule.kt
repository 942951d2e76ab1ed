/*
 * Hands out a new CompositeDisposable on every injection, because the provider has no scope, so
 * holders never share one container.
 */
package com.cysania.alrarel2.di_hilt.modules

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import io.reactivex.disposables.CompositeDisposable

@Module
@InstallIn(SingletonComponent::class)
class DisposablesModule {

    @Provides
    fun providesCompositeSubscriptions(): CompositeDisposable = CompositeDisposable()

}
