/*
 * Combines the API and Retrofit modules so that both install into the singleton component.
 */
package com.cysania.alrarel2.di_hilt.modules.network

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [ApiModule::class, RetrofitModule::class])
@InstallIn(SingletonComponent::class)
class NetworkModule
