/*
 * Builds the Retrofit clients for each backend, each bound under a @Named qualifier except the
 * main one, which is unqualified. URLs, converter factories and the RxJava call adapter are
 * provided as singletons and then combined in the Retrofit providers, which all share the
 * OkHttpClient from OkHttpClientModule. Retrofit asks converter factories in the order they were
 * added and uses the first that returns a converter, so where AdaptiveConverterFactory is present
 * it is consulted before the Gson fallback.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@Module(includes = [OkHttpClientModule::class])
class RetrofitModule {

    /**
     * Maps field names to snake case, so a property userName reads and writes the JSON key
     * user_name; only the booster clients get this instance, through providesGsonConverterFactory.
     */
    @Provides
    @Singleton
    fun providesGson(): Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        .create()

    @Provides
    @Singleton
    fun providesGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Retrofit rejects a base URL whose path does not end in a slash, so every URL provided here
     * keeps its trailing one.
     */
    @Provides
    @Named("lifecamp_api")
    @Singleton
    fun providesLifecampUrl(): String = "https://camp.carrier.example/"

    @Provides
    @Named("base")
    @Singleton
    fun providesUrl(): String = "https://api.carrier.example/mobile/"

    @Provides
    @Named("payment")
    @Singleton
    fun providesPaymentUrl(): String = "https://pay.carrier.example/api/v1/"

    @Provides
    @Named("booster_prod")
    @Singleton
    fun provideBoosterProd(): String = "http://accelerator.carrier.example:8058/"

    @Provides
    @Named("booster_test")
    @Singleton
    fun provideBoosterTest(): String = "http://accelerator.carrier.example:8258/"

    /**
     * Non-strict parsing tolerates XML elements the target class does not map instead of failing.
     */
    @Provides
    @Singleton
    fun providesXmlConverterFactory(): SimpleXmlConverterFactory =
        SimpleXmlConverterFactory.createNonStrict()

    @Provides
    @Singleton
    fun providesAdaptiveConverterFactory(): AdaptiveConverterFactory {
        return AdaptiveConverterFactory()
    }

    /**
     * Calls from create() run synchronously on the subscribing thread, so callers pick the thread
     * with subscribeOn.
     */
    @Provides
    @Singleton
    fun providesRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    /**
     * This client has no adaptive converter, and GsonConverterFactory.create() uses a default
     * Gson, so the underscore naming policy from providesGson does not apply to lifecamp bodies.
     */
    @Provides
    @Named("lifecamp_api")
    @Singleton
    fun providesLifecampRetrofit(
        @Named("lifecamp_api") url: String,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()

    /**
     * Being unqualified, this is the client any plain Retrofit injection receives. The Gson
     * factory accepts every type, so it must stay after AdaptiveConverterFactory or the adaptive
     * one would never be asked.
     */
    @Provides
    @Singleton
    fun providesRetrofit(
        @Named("base") url: String,
        adaptiveConverterFactory: AdaptiveConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(adaptiveConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()

    @Provides
    @Named("payment")
    @Singleton
    fun providesPaymentRetrofit(
        @Named("payment") url: String,
        adaptiveConverterFactory: AdaptiveConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(adaptiveConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()

    /**
     * Booster clients use only the shared Gson converter, so their JSON follows the underscore
     * naming policy; prod and test differ only in base URL.
     */
    @Provides
    @Named("booster_prod")
    @Singleton
    fun providesRetrofitBoosterProd(
        @Named("booster_prod") url: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()

    @Provides
    @Named("booster_test")
    @Singleton
    fun providesRetrofitBoosterTest(
        @Named("booster_test") url: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
}
