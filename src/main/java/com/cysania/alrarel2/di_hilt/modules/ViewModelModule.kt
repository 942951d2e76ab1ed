/*
 * Builds the card-saving and eSIM purchase-flow view models by hand, passing each one its
 * repositories, use case or shared preferences. The module is installed in
 * ActivityRetainedComponent, and five of its six providers are ActivityRetainedScoped. Those five
 * hand the same instance to every request within one retained activity lifetime, which lasts
 * across configuration changes. The purchase view model provider has no scope, so it builds a new
 * instance on each injection. That instance also gets its own new CompositeDisposable.
 */
package com.cysania.alrarel2.di_hilt.modules

import android.app.Application
import android.content.SharedPreferences

import com.cysania.alrarel2.domain.repositories.FeatureAbilityRepository
import com.cysania.alrarel2.domain.repositories.PayRepository
import com.cysania.alrarel2.domain.repositories.ProfileRepository
import com.cysania.alrarel2.domain.repositories.esim.ChoosingEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.NumberChoosingRepository
import com.cysania.alrarel2.domain.repositories.esim.PurchaseEsimRepository
import com.cysania.alrarel2.domain.repositories.esim.TariffChoosingRepository
import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimViewModel
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingViewModel

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import io.reactivex.disposables.CompositeDisposable

@InstallIn(ActivityRetainedComponent::class)
@Module
class ViewModelModule {


    /**
     * Scoped, so every requester in this retained component receives the same CardSavingViewModel.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideCardSavingViewModel (
        context: Application,
        getBankCardDesignUseCase: GetBankCardDesignUseCase,
        wrapper: AddBankCardWrapper
    ) : CardSavingViewModel = CardSavingViewModel( context, getBankCardDesignUseCase, wrapper)

    @Provides
    @ActivityRetainedScoped
    fun provideChoosingEsimViewModel (
        context: Application,
        esimRepository: ChoosingEsimRepository,
        sharedPreferences: SharedPreferences
    ) : ChoosingEsimViewModel = ChoosingEsimViewModel( context, esimRepository, sharedPreferences)

    @Provides
    @ActivityRetainedScoped
    fun provideNumberChoosingViewModel (
        context: Application,
        esimRepository: NumberChoosingRepository,
    ) : NumberChoosingViewModel = NumberChoosingViewModel( context, esimRepository)

    /**
     * Asks for the same repository type as the number choosing provider. Whether the two get one
     * shared repository instance depends on that repository's own binding.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideNumberMaskSearchViewModel (
        context: Application,
        esimRepository: NumberChoosingRepository,
    ) : NumberMaskSearchViewModel = NumberMaskSearchViewModel( context, esimRepository)

    /**
     * Unscoped, unlike the other providers. The constructor takes sharedPreferences before
     * featureAbilityRepository and disposables after it, which is a different order from these
     * parameters. Any change to either list must keep the constructor's argument order.
     */
    @Provides
    fun providePurchaseEsimViewModel (
        context: Application,
        esimRepository: PurchaseEsimRepository,
        profileRepository: ProfileRepository,
        disposables: CompositeDisposable,
        sharedPreferences: SharedPreferences,
        featureAbilityRepository: FeatureAbilityRepository,
        payRepository: PayRepository

    ) : PurchaseEsimViewModel = PurchaseEsimViewModel( context, esimRepository, profileRepository, sharedPreferences, featureAbilityRepository, disposables, payRepository)

    @Provides
    @ActivityRetainedScoped
    fun provideTariffChoosingViewModel (
        context: Application,
        esimRepository: TariffChoosingRepository,
    ) : TariffChoosingViewModel = TariffChoosingViewModel( context, esimRepository)
}
