/*
 * Turns Retrofit interface declarations into injectable service objects for Dagger: each provider
 * receives a Retrofit instance from the graph and returns retrofit.create for one API interface.
 * Most providers take the unqualified Retrofit binding, so those services share its base URL,
 * client and converters. Four providers take a @Named Retrofit and also publish their result under
 * a @Named qualifier. Every provider is @Singleton, so each interface is created once per
 * component that installs this module.
 */
package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.mvp.model.network.api.AccountApi
import com.cysania.alrarel2.mvp.model.network.api.AutoPayApi
import com.cysania.alrarel2.mvp.model.network.api.BlockingSimApi
import com.cysania.alrarel2.mvp.model.network.api.CampusApi
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.CreditApi
import com.cysania.alrarel2.mvp.model.network.api.DiiaApi
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.LifeCampApi
import com.cysania.alrarel2.mvp.model.network.api.MapApi
import com.cysania.alrarel2.mvp.model.network.api.MultiAccountApi
import com.cysania.alrarel2.mvp.model.network.api.MultiSimApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.mvp.model.network.api.EvnoRiaApi
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.ProfileApi
import com.cysania.alrarel2.mvp.model.network.api.PushApi
import com.cysania.alrarel2.mvp.model.network.api.SecretWordApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDescriptionApi
import com.cysania.alrarel2.mvp.model.network.api.ServiceDetailApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.model.network.api.SignInApi
import com.cysania.alrarel2.mvp.model.network.api.SimagotchiApi
import com.cysania.alrarel2.mvp.model.network.api.SplashApi
import com.cysania.alrarel2.mvp.model.network.api.SplashTestApi
import com.cysania.alrarel2.mvp.model.network.api.TokenApi
import com.cysania.alrarel2.mvp.model.network.api.TopUpApi
import com.cysania.alrarel2.mvp.model.network.api.TwoStepVerificationApi
import com.cysania.alrarel2.mvp.model.network.api.UpdateAppApi
import com.cysania.alrarel2.redesign.data.source.network.api.CardSavingRedesignApi
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Holds no state, and Dagger calls these methods only to build bindings. The component graph must
 * bind every Retrofit qualifier used below: unqualified, lifecamp_api, booster_test, payment and
 * booster_prod.
 */
@Module
class ApiModule {

    @Provides
    @Singleton
    fun providesUpdateAppApi(retrofit: Retrofit): UpdateAppApi {
        // Retrofit.create returns a dynamic proxy that implements the interface, and its annotated
        // methods become HTTP calls against this Retrofit's base URL. The Retrofit chosen by
        // qualifier therefore decides which server is reached.
        return retrofit.create(UpdateAppApi::class.java)
    }

    @Provides
    @Singleton
    fun providesPushApi(retrofit: Retrofit): PushApi {
        return retrofit.create(PushApi::class.java)
    }

    @Provides
    @Singleton
    fun providesCampusApi(retrofit: Retrofit): CampusApi {
        return retrofit.create(CampusApi::class.java)
    }

    @Provides
    @Singleton
    fun providesDiiaApi(retrofit: Retrofit): DiiaApi {
        return retrofit.create(DiiaApi::class.java)
    }

    @Provides
    @Named("lifecamp_api")
    @Singleton
    fun providesLifecampApi(@Named("lifecamp_api") retrofit: Retrofit): LifeCampApi {
        return retrofit.create(LifeCampApi::class.java)
    }

    @Provides
    @Singleton
    fun providesTokenApi(retrofit: Retrofit): TokenApi {
        return retrofit.create(TokenApi::class.java)
    }

    @Provides
    @Singleton
    fun providesSignInApi(retrofit: Retrofit): SignInApi {
        return retrofit.create(SignInApi::class.java)
    }

    @Provides
    @Singleton
    fun providesTwoStepVerificationApi(retrofit: Retrofit): TwoStepVerificationApi {
        return retrofit.create(TwoStepVerificationApi::class.java)
    }

    @Provides
    @Singleton
    fun providesAccount(retrofit: Retrofit): AccountApi {
        return retrofit.create(AccountApi::class.java)
    }

    @Provides
    @Singleton
    fun providesMultiAccountApi(retrofit: Retrofit): MultiAccountApi {
        return retrofit.create(MultiAccountApi::class.java)
    }

    @Provides
    @Singleton
    fun providesMultiSimApi(retrofit: Retrofit): MultiSimApi {
        return retrofit.create(MultiSimApi::class.java)
    }

    @Provides
    @Singleton
    fun providesMapApi(retrofit: Retrofit): MapApi {
        return retrofit.create(MapApi::class.java)
    }

    @Provides
    @Singleton
    fun providesHomeLogin(retrofit: Retrofit): HomeLoginApi {
        return retrofit.create(HomeLoginApi::class.java)
    }

    /**
     * The output and input qualifiers differ here: the Retrofit comes from booster_test, while the
     * resulting SplashTestApi is published as booster_test_acc. Consumers must ask for
     * booster_test_acc, and renaming either string without updating its counterpart breaks the
     * graph.
     */
    @Provides
    @Named("booster_test_acc")
    @Singleton
    fun providesSplashTestApi(@Named("booster_test") retrofit: Retrofit): SplashTestApi {
        return retrofit.create(SplashTestApi::class.java)
    }

    @Provides
    @Singleton
    fun providesServiceDescriptionApi(retrofit: Retrofit): ServiceDescriptionApi {
        return retrofit.create(ServiceDescriptionApi::class.java)
    }

    @Provides
    @Singleton
    fun providesServiceDetailApi(retrofit: Retrofit): ServiceDetailApi {
        return retrofit.create(ServiceDetailApi::class.java)
    }

    @Provides
    @Singleton
    fun provideBlockingSimApi(retrofit: Retrofit): BlockingSimApi {
        return retrofit.create(BlockingSimApi::class.java)
    }

    @Provides
    @Singleton
    fun providesCardSavingApi(retrofit: Retrofit): CardSavingApi {
        return retrofit.create(CardSavingApi::class.java)
    }

    /**
     * Built from the same unqualified Retrofit as CardSavingApi above, so both interfaces share
     * one base URL and client configuration.
     */
    @Provides
    @Singleton
    fun providesCardSavingRedesignApi(retrofit: Retrofit): CardSavingRedesignApi {
        return retrofit.create(CardSavingRedesignApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSecretWordApi(retrofit: Retrofit): SecretWordApi {
        return retrofit.create(SecretWordApi::class.java)
    }

    @Provides
    @Singleton
    fun providesTopUpApi(retrofit: Retrofit): TopUpApi {
        return retrofit.create(TopUpApi::class.java)
    }

    @Provides
    @Singleton
    fun providesSettingsApi(retrofit: Retrofit): SettingsApi {
        return retrofit.create(SettingsApi::class.java)
    }

    @Provides
    @Singleton
    fun providesCreditApi(retrofit: Retrofit): CreditApi {
        return retrofit.create(CreditApi::class.java)
    }

    @Provides
    @Singleton
    fun providesEvnoRiaApi(retrofit: Retrofit): EvnoRiaApi {
        return retrofit.create(EvnoRiaApi::class.java)
    }

    @Provides
    @Singleton
    fun providesReferralApi(retrofit: Retrofit): ReferralApi {
        return retrofit.create(ReferralApi::class.java)
    }

    /**
     * Uses the payment Retrofit and publishes PayApi only under the payment qualifier. Annotation
     * order has no effect in Dagger, so this provider differs from its neighbours only in the
     * qualifier.
     */
    @Named("payment")
    @Singleton
    @Provides
    fun providesPayApi(@Named("payment") retrofit: Retrofit): PayApi {
        return retrofit.create(PayApi::class.java)
    }

    /**
     * Unlike PayApi, AutoPayApi takes the unqualified Retrofit, so the two payment-related
     * interfaces are built on different Retrofit bindings.
     */
    @Singleton
    @Provides
    fun providesAutoPayApi(retrofit: Retrofit): AutoPayApi {
        return retrofit.create(AutoPayApi::class.java)
    }

    /**
     * Mirrors the test splash binding: the booster_prod Retrofit yields SplashApi under
     * booster_prod_acc. Production and test splash services can therefore be injected side by
     * side, chosen by qualifier.
     */
    @Provides
    @Named("booster_prod_acc")
    @Singleton
    fun providesSplashApi(@Named("booster_prod") retrofit: Retrofit): SplashApi {
        return retrofit.create(SplashApi::class.java)
    }

    @Provides
    @Singleton
    fun providesSimagotchiApi(retrofit: Retrofit): SimagotchiApi {
        return retrofit.create(SimagotchiApi::class.java)
    }

    @Provides
    @Singleton
    fun providesProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }


}
