/*
 * Installs DatabaseModule and NetworkModule into the app-wide singleton component through
 * includes; this empty class declares no bindings of its own.
 */
package com.cysania.alrarel2.di_hilt.hilt

import com.cysania.alrarel2.di_hilt.modules.DatabaseModule
import com.cysania.alrarel2.di_hilt.modules.network.NetworkModule

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module(includes = [DatabaseModule::class, NetworkModule::class])
@InstallIn(SingletonComponent::class)
class HiltDataModule
