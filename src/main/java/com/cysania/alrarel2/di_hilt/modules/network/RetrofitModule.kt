/*
 * Hilt module, installed in the singleton component, that pairs each @Named base-URL string with a
 * @Named Retrofit built on it, so each backend gets its own singleton client. Every Retrofit
 * shares the injected OkHttpClient and the one RxJava2CallAdapterFactory provided here. The
 * converters differ by backend. Base and payment try AdaptiveConverterFactory before a default
 * Gson converter. Booster uses the module's snake_case Gson. esim_pay uses only a default Gson
 * converter.
 */
package com.cysania.alrarel2.di_hilt.modules.network

import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class RetrofitModule {
    //---BASE---//
    @Named("base")
    @Singleton
    @Provides
    fun providesUrl(): String =
        "https://api.carrier.example/mobile/"

    /**
     * Retrofit asks converter factories in the order they were added, so AdaptiveConverterFactory
     * gets first refusal and the default GsonConverterFactory.create() handles what it declines;
     * that default Gson uses plain field names, not the module's snake_case Gson.
     */
    @Named("base")
    @Singleton
    @Provides
    fun providesRetrofit(
        @Named("base")
        url: String,
        adaptiveConverterFactory: AdaptiveConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(adaptiveConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }

    //---PAYMENT---//

    @Named("payment")
    @Singleton
    @Provides
    fun providesPaymentUrl(): String =
        "https://payments.carrier.example/api/v1/"

    /**
     * Built the same way as the base Retrofit; the shared "payment" qualifier on both the URL and
     * the Retrofit keeps this instance apart from the base one.
     */
    @Named("payment")
    @Singleton
    @Provides
    fun providesPaymentRetrofit(
        @Named("payment") url: String,
        adaptiveConverterFactory: AdaptiveConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(adaptiveConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }
    //---BOOSTER---//

    @Provides
    @Named("booster_prod")
    @Singleton
    fun provideBoosterProd(): String {
        // Prod and test booster hosts differ only by port, 8058 here and 8258 for test.
        return "http://booster.carrier.example:8058/"
    }

    @Provides
    @Named("booster_test")
    @Singleton
    fun provideBoosterTest(): String {
        return "http://booster.carrier.example:8258/"
    }

    /**
     * Uses the injected GsonConverterFactory, so JSON goes through the LOWER_CASE_WITH_UNDERSCORES
     * Gson and no adaptive converter is tried.
     */
    @Provides
    @Named("booster_prod")
    @Singleton
    fun providesRetrofitBoosterProd(
        @Named("booster_prod") url: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }

    @Provides
    @Named("booster_test")
    @Singleton
    fun providesRetrofitBoosterTest(
        @Named("booster_test") url: String,
        gsonConverterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(gsonConverterFactory)
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }

    //----ESIM-PAY--//

    @Named("esim_pay")
    @Singleton
    @Provides
    fun providesEsimPayUrl(): String =
        "https://payments.carrier.example/api/v1/"

    /**
     * Same URL string as payment but a separate qualifier, so this is a distinct singleton
     * Retrofit whose only converter is a default Gson one.
     */
    @Named("esim_pay")
    @Singleton
    @Provides
    fun providesEsimPayRetrofit(
        @Named("esim_pay") url: String,
        okHttpClient: OkHttpClient,
        rxJavaCallAdapterFactory: RxJava2CallAdapterFactory,
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJavaCallAdapterFactory)
            .baseUrl(url)
            .client(okHttpClient)
            .build()
    }

    /**
     * Non-strict mode lets SimpleXML skip XML elements and attributes that have no matching field
     * instead of failing.
     */
    @Provides
    @Singleton
    fun providesXmlConverterFactory(): SimpleXmlConverterFactory =
        SimpleXmlConverterFactory.createNonStrict()

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return GsonBuilder().apply {
            // With this policy a Kotlin property userId reads from and writes to the JSON key
            // "user_id".
            setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        }.create()
    }

    /**
     * Wraps the singleton snake_case Gson; only the booster Retrofits take this factory by
     * injection.
     */
    @Provides
    @Singleton
    fun providesGsonConverterFactory(gson: Gson): GsonConverterFactory =
        GsonConverterFactory.create(gson)

    @Provides
    @Singleton
    fun providesRxJavaCallAdapterFactory(): RxJava2CallAdapterFactory =
        RxJava2CallAdapterFactory.create()

    @Provides
    @Singleton
    fun providesAdaptiveConverterFactory(): AdaptiveConverterFactory =
        AdaptiveConverterFactory()


}
