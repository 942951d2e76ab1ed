package com.cysania.alrarel2.di_new.modules.singletonModules

import com.cysania.alrarel2.di.modules.ApiModule
import com.cysania.alrarel2.di.modules.RetrofitModule
import dagger.Module

/**
 * Lets a single include bring in both the API and Retrofit bindings.
 */
@Module(
    includes = [
        ApiModule::class,
        RetrofitModule::class
    ]
)
class NetworkModule()
