/*
 * Binds PushRepository to PushRepositoryImpl app-wide. This binding has no scope annotation, so it
 * reuses one object only if PushRepositoryImpl itself is scoped.
 */
package com.cysania.alrarel2.di_hilt.hilt

import com.cysania.alrarel2.mvp.model.repository.push.PushRepository
import com.cysania.alrarel2.mvp.model.repository.push.PushRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HiltSingletonImplementationsModule {

    @Binds
    abstract fun bindPushRepository(repository: PushRepositoryImpl): PushRepository
}
