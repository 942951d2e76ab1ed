package com.cysania.alrarel2.di.modules

import com.cysania.alrarel2.mvp.presenter.AllTariffsNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.AllTariffsPresenter
import com.cysania.alrarel2.mvp.presenter.ContractUserPresenter
import com.cysania.alrarel2.mvp.presenter.LtePresenter
import com.cysania.alrarel2.mvp.presenter.MapPresenter
import com.cysania.alrarel2.mvp.presenter.MessageRatingPresenter
import com.cysania.alrarel2.mvp.presenter.ReorderPresenter
import com.cysania.alrarel2.mvp.presenter.ServiceDescriptionPresenter
import com.cysania.alrarel2.mvp.presenter.ShakeAndWinPresenter
import com.cysania.alrarel2.mvp.presenter.SplashPresenter
import com.cysania.alrarel2.mvp.presenter.TariffsPresenter
import com.cysania.alrarel2.mvp.presenter.WebScreenPresenter
import com.cysania.alrarel2.mvp.presenter.WebShopPresenter
import com.cysania.alrarel2.mvp.presenter.balances.BalancesSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.main.HomeNoLoginPresenter
import com.cysania.alrarel2.mvp.presenter.main.MainPresenter
import com.cysania.alrarel2.mvp.presenter.settings.CallMeBackPresenter
import com.cysania.alrarel2.mvp.presenter.settings.ChangeThemePresenter
import com.cysania.alrarel2.mvp.presenter.settings.LanguagePresenter
import com.cysania.alrarel2.mvp.presenter.settings.OtherSettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.RefillRequestPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SettingsPresenter
import com.cysania.alrarel2.mvp.presenter.settings.SuperPassPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAccountSelectionPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetAddingPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetChooseBalancesPresenter
import com.cysania.alrarel2.mvp.presenter.widget.WidgetSettingsPresenter

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class PresenterModule {

    @Provides
    @Reusable
    fun provideAllTariffsNoLoginPresenter() = AllTariffsNoLoginPresenter()

    @Provides
    @Reusable
    fun provideAllTariffsPresenter() = AllTariffsPresenter()

    @Provides
    @Reusable
    fun provideBalancesSettingsPresenter() = BalancesSettingsPresenter()

    @Provides
    @Reusable
    fun provideCallMeBackPresenter() = CallMeBackPresenter()

    @Provides
    @Reusable
    fun provideChangeThemePresenter() = ChangeThemePresenter()

    @Provides
    @Reusable
    fun provideContractUserPresenter() = ContractUserPresenter()

    @Provides
    @Reusable
    fun provideHomeNoLoginPresenter() = HomeNoLoginPresenter()

    @Provides
    @Reusable
    fun provideLanguagePresenter() = LanguagePresenter()

    @Provides
    @Reusable
    fun provideLtePresenter() = LtePresenter()

    @Provides
    @Reusable
    fun provideMainPresenter() = MainPresenter()

    @Provides
    @Reusable
    fun provideMapPresenter() = MapPresenter()

    @Provides
    @Reusable
    fun provideMessageRatingPresenter() = MessageRatingPresenter()

    @Provides
    @Reusable
    fun provideOtherSettingsPresenter() = OtherSettingsPresenter()

    @Provides
    @Reusable
    fun provideRefillRequestPresenter() = RefillRequestPresenter()

    @Provides
    @Reusable
    fun provideReorderPresenter() = ReorderPresenter()

    @Provides
    @Reusable
    fun provideServiceDescriptionPresenter() = ServiceDescriptionPresenter()

    @Provides
    @Reusable
    fun provideSettingsPresenter() = SettingsPresenter()

    @Provides
    @Reusable
    fun provideShakeAndWinPresenter() = ShakeAndWinPresenter()

    @Provides
    @Reusable
    fun provideSplashPresenter() = SplashPresenter()

    @Provides
    @Reusable
    fun provideSuperPassPresenter() = SuperPassPresenter()

    @Provides
    @Reusable
    fun provideTariffsPresenter() = TariffsPresenter()

    @Provides
    @Reusable
    fun provideWebScreenPresenter() = WebScreenPresenter()

    @Provides
    @Reusable
    fun provideWebShopPresenter() = WebShopPresenter()

    @Provides
    @Reusable
    fun provideWidgetAccountSelectionPresenter() = WidgetAccountSelectionPresenter()

    @Provides
    @Reusable
    fun provideWidgetAddingPresenter() = WidgetAddingPresenter()

    @Provides
    @Reusable
    fun provideWidgetChooseBalancesPresenter() = WidgetChooseBalancesPresenter()

    @Provides
    @Reusable
    fun provideWidgetSettingsPresenter() = WidgetSettingsPresenter()
}
