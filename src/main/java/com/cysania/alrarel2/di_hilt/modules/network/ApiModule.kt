/*
 * Builds Retrofit service interfaces and two app-wide helpers for the Hilt singleton graph. Most
 * services are proxies made by `create` on the Retrofit qualified "base". `ESimPayApi`, `PayApi`,
 * `SplashApi` and `SplashTestApi` use the Retrofits named "esim_pay", "payment", "booster_prod"
 * and "booster_test". `TokenApi` is the exception: it assembles its own Retrofit from the base URL
 * and shared factories. Scopes are mixed (`@Singleton`, `@Reusable` or none), so how often a proxy
 * is rebuilt differs per binding.
 */
package com.cysania.alrarel2.di_hilt.modules.network

import android.content.Context

import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.updates.InAppUpdateManager
import com.cysania.alrarel2.mvp.model.network.AdaptiveConverterFactory
import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.CreditApi
import com.cysania.alrarel2.mvp.model.network.api.DiiaApi
import com.cysania.alrarel2.mvp.model.network.api.ESimApi
import com.cysania.alrarel2.mvp.model.network.api.ESimPayApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.LocationApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.RLAHApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import com.cysania.alrarel2.redesign.data.source.network.api.CardSavingRedesignApi
import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {

    @Provides
    @Singleton
    fun provideBlockingSimApi(@Named("base") retrofit: Retrofit): BlockingSimApi =
        retrofit.create(BlockingSimApi::class.java)

    /**
     * Depends on an unqualified `Context` binding being present in `SingletonComponent`; without
     * one, Hilt fails at compile time.
     */
    @Provides
    @Singleton
    fun provideInAppUpdateManager(
        context: Context
    ): InAppUpdateManager {
        return InAppUpdateManager(context)
    }

    @Provides
    @Singleton
    fun provideRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // No options are set on the builder, so fetch timeout and minimum fetch interval keep the
        // Firebase defaults.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()

        // Both calls return Tasks that are not awaited here, so the instance is handed out at once
        // and the settings and XML defaults take effect when those Tasks complete.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        return remoteConfig
    }


    @Singleton
    @Provides
    fun provideSecretWordApi(@Named("base") retrofit: Retrofit): SecretWordApi =
        retrofit.create(SecretWordApi::class.java)

    /**
     * Takes the base URL string rather than the base Retrofit, so `TokenApi` gets a separate
     * Retrofit and HTTP client. It still shares the converter and call-adapter factories with the
     * rest of the graph.
     */
    @Singleton
    @Provides
    fun provideTokenApi(
        @Named("base") baseUrl: String,
        adaptiveConverterFactory: AdaptiveConverterFactory,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): TokenApi {
        // A fresh client with no interceptors, authenticator or timeouts added. Token requests run
        // with OkHttp defaults and none of the configuration of other clients.
        val okHttpClient = OkHttpClient.Builder()
            .build()
        // Retrofit asks converter factories in the order added, so `AdaptiveConverterFactory` gets
        // the first chance at each type. Gson handles only the types it declines, so swapping the
        // two lines changes which one parses responses.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(adaptiveConverterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
        // Because of `@Singleton`, this Retrofit and client are built once on first injection and
        // reused after.
        return retrofit.create(TokenApi::class.java)
    }

    @Singleton
    @Provides
    fun providesAccount(@Named("base") retrofit: Retrofit): AccountApi =
        retrofit.create(AccountApi::class.java)

    @Singleton
    @Provides
    fun providesAnalyticsApi(@Named("base")retrofit: Retrofit): AnalyticsApi =
        retrofit.create(AnalyticsApi::class.java)

    @Singleton
    @Provides
    fun providesAutoPayApi(@Named("base")retrofit: Retrofit): AutoPayApi =
        retrofit.create(AutoPayApi::class.java)

    @Singleton
    @Provides
    fun providesCardSavingApi(@Named("base")retrofit: Retrofit): CardSavingApi =
        retrofit.create(CardSavingApi::class.java)

    @Singleton
    @Provides
    fun providesCardSavingRedesignApi(@Named("base")retrofit: Retrofit): CardSavingRedesignApi =
        retrofit.create(CardSavingRedesignApi::class.java)

    @Singleton
    @Provides
    fun providesCreditApi(@Named("base")retrofit: Retrofit): CreditApi = retrofit.create(CreditApi::class.java)

    @Singleton
    @Provides
    fun providesDiiaApi(@Named("base")retrofit: Retrofit): DiiaApi = retrofit.create(DiiaApi::class.java)

    @Reusable
    @Provides
    fun providesESimApi(@Named("base")retrofit: Retrofit): ESimApi = retrofit.create(ESimApi::class.java)

    /**
     * Uses the "esim_pay" Retrofit, so `ESimPayApi` calls go through whatever URL and client that
     * binding carries, not the base one.
     */
    @Reusable
    @Provides
    fun providesESimPayApi(@Named("esim_pay")retrofit: Retrofit): ESimPayApi = retrofit.create(ESimPayApi::class.java)

    @Singleton
    @Provides
    fun providesHomeLogin(@Named("base")retrofit: Retrofit): HomeLoginApi = retrofit.create(HomeLoginApi::class.java)

    /**
     * Unscoped: each injection point gets a new proxy from the shared base Retrofit.
     */
    @Provides
    fun providesHomeNoLogin(@Named("base")retrofit: Retrofit): HomeNoLoginApi = retrofit.create(HomeNoLoginApi::class.java)

    /**
     * Unscoped like `providesHomeNoLogin`, so a new `LanguageApi` proxy is made for each
     * injection.
     */
    @Provides
    fun providesLanguage(@Named("base")retrofit: Retrofit): LanguageApi  = retrofit.create(LanguageApi::class.java)

    @Singleton
    @Provides
    fun providesLocationApi(@Named("base")retrofit: Retrofit): LocationApi = retrofit.create(LocationApi::class.java)

    @Singleton
    @Provides
    fun providesMapApi(@Named("base")retrofit: Retrofit): MapApi = retrofit.create(MapApi::class.java)

    @Singleton
    @Provides
    fun providesMultiAccountApi(@Named("base")retrofit: Retrofit): MultiAccountApi = retrofit.create(MultiAccountApi::class.java)

    @Singleton
    @Provides
    fun providesMultiSimApi(@Named("base")retrofit: Retrofit): MultiSimApi = retrofit.create(MultiSimApi::class.java)

    @Singleton
    @Provides
    @Named("payment")
    fun providesPayApi(@Named("payment")retrofit: Retrofit): PayApi = retrofit.create(PayApi::class.java)

    @Singleton
    @Provides
    fun providesEvnoRiaApi(@Named("base")retrofit: Retrofit): EvnoRiaApi = retrofit.create(EvnoRiaApi::class.java)

    @Singleton
    @Provides
    fun providesProfileApi(@Named("base")retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Singleton
    @Provides
    fun providesPushApi(@Named("base")retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)

    /**
     * No scope annotation, so `RLAHApi` proxies are not shared between injection sites.
     */
    @Provides
    fun providesRLAHApi(@Named("base")retrofit: Retrofit): RLAHApi = retrofit.create(RLAHApi::class.java)

    @Singleton
    @Provides
    fun providesReferralApi(@Named("base")retrofit: Retrofit): ReferralApi = retrofit.create(ReferralApi::class.java)

    /**
     * Also unscoped, as are the settings-redesign and shake bindings below.
     */
    @Provides
    fun providesServiceDescription(@Named("base")retrofit: Retrofit): ServiceDescriptionApi = retrofit.create(ServiceDescriptionApi::class.java)

    @Singleton
    @Provides
    fun providesServiceDetailApi(@Named("base")retrofit: Retrofit): ServiceDetailApi = retrofit.create(ServiceDetailApi::class.java)

    @Singleton
    @Provides
    fun providesSettingsApi(@Named("base")retrofit: Retrofit): SettingsApi = retrofit.create(SettingsApi::class.java)

    @Provides
    fun providesSettingsRedesignApi(@Named("base")retrofit: Retrofit): SettingsRedesignApi =
        retrofit.create(SettingsRedesignApi::class.java)

    @Provides
    fun providesShakeApi(@Named("base")retrofit: Retrofit): ShakeApi = retrofit.create(ShakeApi::class.java)

    @Singleton
    @Provides
    fun providesSignInApi(@Named("base")retrofit: Retrofit): SignInApi = retrofit.create(SignInApi::class.java)

    @Singleton
    @Provides
    fun providesSimagotchiApi(@Named("base")retrofit: Retrofit): SimagotchiApi = retrofit.create(SimagotchiApi::class.java)

    /**
     * Both the input Retrofit and the returned `SplashApi` are qualified "booster_prod". Injection
     * sites must use that name, which keeps it apart from the test variant.
     */
    @Singleton
    @Provides
    @Named("booster_prod")
    fun providesSplashApi(@Named("booster_prod")retrofit: Retrofit): SplashApi = retrofit.create(SplashApi::class.java)

    /**
     * Mirrors the prod binding with "booster_test" on both sides, so the two splash services can
     * coexist in the graph without ambiguity.
     */
    @Singleton
    @Provides
    @Named("booster_test")
    fun providesSplashTestApi(@Named("booster_test")retrofit: Retrofit): SplashTestApi = retrofit.create(SplashTestApi::class.java)

    @Singleton
    @Provides
    fun providesTariffsApi(@Named("base")retrofit: Retrofit): TariffsApi = retrofit.create(TariffsApi::class.java)

    /**
     * `TariffsApi` and `TariffsApiV2` are separate interfaces but share the base Retrofit, so both
     * use its base URL.
     */
    @Singleton
    @Provides
    fun providesTariffsApiV2(@Named("base")retrofit: Retrofit): TariffsApiV2 = retrofit.create(TariffsApiV2::class.java)

    @Singleton
    @Provides
    fun providesTopUpApi(@Named("base")retrofit: Retrofit): TopUpApi = retrofit.create(TopUpApi::class.java)

    /**
     * Same base-Retrofit singleton pattern; the line break inside `create(` does not change
     * behaviour.
     */
    @Singleton
    @Provides
    fun providesTwoStepVerificationApi(@Named("base")retrofit: Retrofit): TwoStepVerificationApi = retrofit.create(
        TwoStepVerificationApi::class.java)

    @Singleton
    @Provides
    fun providesUpdateAppApi(@Named("base")retrofit: Retrofit): UpdateAppApi = retrofit.create(UpdateAppApi::class.java)

    /**
     * The last base-Retrofit singleton; a new service added here needs a matching qualifier and
     * scope choice like the ones above.
     */
    @Singleton
    @Provides
    fun providesWebApi(@Named("base")retrofit: Retrofit): WebApi = retrofit.create(WebApi::class.java)

}
