/*
 * Turns Retrofit clients into the API interfaces that other classes inject, each through
 * Retrofit.create, which builds an implementation from the interface's annotations. Every service
 * except the two splash ones comes from the unqualified main Retrofit, so they share its base URL,
 * converter chain and OkHttpClient. Three services are @Reusable and the rest are @PerFragment, so
 * this module can only be installed in a component that carries the PerFragment scope.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.di.PerFragment
import com.cysania.alrarel2.mvp.model.network.api.AnalyticsApi
import com.cysania.alrarel2.mvp.model.network.api.HomeNoLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LanguageApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.ShakeApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.SuperPassApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.mvp.model.network.api.WebApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import retrofit2.Retrofit

@Module
class ServiceModule {
    @Provides
    @Reusable
    fun providesTokenApi(retrofit: Retrofit): TokenApi = retrofit.create(TokenApi::class.java)

    @Provides
    @Reusable
    fun providesAnalyticsApi(retrofit: Retrofit): AnalyticsApi =
        retrofit.create(AnalyticsApi::class.java)

    @Provides
    @Reusable
    fun providesFcmApi(retrofit: Retrofit): PushApi =
        retrofit.create(PushApi::class.java)

    @PerFragment
    @Provides
    fun providesSignInApi(retrofit: Retrofit): SignInApi =
        retrofit.create(SignInApi::class.java)

    @PerFragment
    @Provides
    fun providesProfileApi(retrofit: Retrofit): ProfileApi =
        retrofit.create(ProfileApi::class.java)

    @PerFragment
    @Provides
    fun providesMultiAccountApi(retrofit: Retrofit): MultiAccountApi =
        retrofit.create(MultiAccountApi::class.java)

    @PerFragment
    @Provides
    fun providesServiceDetailApi(retrofit: Retrofit): ServiceDetailApi =
        retrofit.create(ServiceDetailApi::class.java)

    @PerFragment
    @Provides
    fun providesServiceDescription(retrofit: Retrofit): ServiceDescriptionApi =
        retrofit.create(ServiceDescriptionApi::class.java)

    @PerFragment
    @Provides
    fun providesTariffApi(retrofit: Retrofit): TariffsApi =
        retrofit.create(TariffsApi::class.java)

    @PerFragment
    @Provides
    fun providesWebApi(retrofit: Retrofit): WebApi =
        retrofit.create(WebApi::class.java)

    @PerFragment
    @Provides
    fun providesSettingsApi(retrofit: Retrofit): SettingsApi =
        retrofit.create(SettingsApi::class.java)

    @PerFragment
    @Provides
    fun providesMapApi(retrofit: Retrofit): MapApi =
        retrofit.create(MapApi::class.java)

    @PerFragment
    @Provides
    fun providesShakeApi(retrofit: Retrofit): ShakeApi =
        retrofit.create(ShakeApi::class.java)

    @PerFragment
    @Provides
    fun providesSuperPass(retrofit: Retrofit): SuperPassApi =
        retrofit.create(SuperPassApi::class.java)

    @PerFragment
    @Provides
    fun providesSimagotchiApi(retrofit: Retrofit): SimagotchiApi =
        retrofit.create(SimagotchiApi::class.java)

    @PerFragment
    @Provides
    fun providesUpdateAppApi(retrofit: Retrofit): UpdateAppApi =
        retrofit.create(UpdateAppApi::class.java)

    @PerFragment
    @Provides
    fun providesHomeNoLogin(retrofit: Retrofit): HomeNoLoginApi =
        retrofit.create(HomeNoLoginApi::class.java)

    @PerFragment
    @Provides
    fun providesLanguage(retrofit: Retrofit): LanguageApi =
        retrofit.create(LanguageApi::class.java)

    @PerFragment
    @Provides
    @Named("booster_prod")
    fun providesSplashApi(@Named("booster_prod") retrofit: Retrofit): SplashApi =
        retrofit.create(SplashApi::class.java)

    /**
     * Mirrors providesSplashApi against the booster_test client under its own qualifier, so
     * switching between them means injecting the other type and name.
     */
    @PerFragment
    @Provides
    @Named("booster_test")
    fun providesSplashTestApi(@Named("booster_test") retrofit: Retrofit): SplashTestApi =
        retrofit.create(SplashTestApi::class.java)
}
