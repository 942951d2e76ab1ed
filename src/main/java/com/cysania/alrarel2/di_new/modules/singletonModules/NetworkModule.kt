package com.cysania.alrarel2.di_new.modules.singletonModules

import com.cysania.alrarel2.di.modules.ApiModule
import com.cysania.alrarel2.di.modules.RetrofitModule
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import javax.inject.Named

/**
 * Lets a single include bring in both the API and Retrofit bindings.
 */
@Module(
    includes = [
        ApiModule::class,
        RetrofitModule::class
    ]
)
class NetworkModule() {

    /** The application's retrofit field takes the base Retrofit under the name the Hilt graph gives it. */
    @Provides
    @Named("base")
    fun providesBaseRetrofit(retrofit: Retrofit): Retrofit = retrofit
}
