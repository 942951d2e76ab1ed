/*
 * Declares a dagger-android subcomponent for each listed activity. For every abstract method,
 * Dagger generates a subcomponent built from ActivityModule and registers its factory under the
 * activity class in the map that DispatchingAndroidInjector reads. When an activity injects
 * itself, that injector looks up the activity's exact runtime class, builds a fresh subcomponent
 * and fills the activity's @Inject members. The ActivityScope on each method scopes the generated
 * subcomponent, so scoped bindings are shared within one activity instance and rebuilt for the
 * next.
 */
package com.cysania.alrarel2.di_new.modules.activityModules

import com.cysania.alrarel2.di_new.ActivityScope
import com.cysania.alrarel2.ui.activity.AllBalancesActivity
import com.cysania.alrarel2.ui.activity.ChangeThemeActivity
import com.cysania.alrarel2.ui.activity.LocationChooseActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.MobileCareActivity
import com.cysania.alrarel2.ui.activity.NotificationsSettingsActivity
import com.cysania.alrarel2.ui.activity.SimagotchiItemActivity
import com.cysania.alrarel2.ui.activity.TurboServiceActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.campus.CampusActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingComposeActivity
import com.cysania.alrarel2.ui.contacts.ContactsActivity
import com.cysania.alrarel2.ui.credit_money.CreditMoneyActivity
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.email.SaveEmailActivity
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimActivity
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimActivity
import com.cysania.alrarel2.ui.gifts.GiftsActivity
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionActivity
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsActivity
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileActivity
import com.cysania.alrarel2.ui.multiAccount.migration.MigrationMultiAccountActivity
import com.cysania.alrarel2.ui.multiSim.MultiSimActivity
import com.cysania.alrarel2.ui.notification.NotificationServiceActivity
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageActivity
import com.cysania.alrarel2.ui.onboarding.main.MainOnBoardingActivity
import com.cysania.alrarel2.ui.onboarding.simagotchi.SimagotchiOnBoardingActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftActivity
import com.cysania.alrarel2.ui.evnoRia.EvnoRiaActivity
import com.cysania.alrarel2.ui.profile.activity.BlockingSimActivity
import com.cysania.alrarel2.ui.profile.activity.SecretWordActivity
import com.cysania.alrarel2.ui.profile.activity.SecurityActivity
import com.cysania.alrarel2.ui.profile.activity.TwoStepVerificationActivity
import com.cysania.alrarel2.ui.profile.activity.WhoManageProfileActivity
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneActivity
import com.cysania.alrarel2.ui.simagotchi.SimagotchiActivityNew
import com.cysania.alrarel2.ui.sso.OmoActivity
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The methods are never called; Dagger reads their annotations at compile time, which is why
 * unused warnings are suppressed and the class stays abstract with no bodies.
 */
@Module
@Suppress("unused")
abstract class ActivityBuilderModule {

    /**
     * To add a screen, add one such method. It must be abstract, take no parameters and return the
     * concrete activity type. Declaring the same return type twice produces a duplicate map key
     * and fails the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * An activity left out of this list still compiles, but its injection call fails at runtime
     * because no factory is bound for its class.
     */
    abstract fun bindAccountSettingsActivity(): AccountSettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * Lookup is by exact class, so a subclass of a listed activity needs its own method here; the
     * parent's entry is not used for it.
     */
    abstract fun bindAllBalancesActivity(): AllBalancesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * Each generated subcomponent is a child of the component that installs this module, so it can
     * use that component's singleton bindings alongside everything ActivityModule contributes.
     */
    abstract fun bindAutoPayActivity(): AutoPayActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * If the system recreates an activity, for example after a configuration change, the new
     * instance gets a new subcomponent. ActivityScope objects such as the presenters from
     * ActivityPresenterModule therefore do not survive recreation.
     */
    abstract fun bindBankCardActivity(): BankCardActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindBlockingSimActivity(): BlockingSimActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindCampusActivity(): CampusActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindCardPickerActivity(): CardPickerActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindCardSavingComposeActivity(): CardSavingComposeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindChangeThemeActivity(): ChangeThemeActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindChooseLanguageActivity(): ChooseLanguageActivity

    /**
     * These subcomponents carry only ActivityScope, so a module added to ActivityModule may not
     * declare FragmentScope or Singleton bindings; Dagger rejects such mixed scopes at compile
     * time.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindChoosingEsimActivity(): ChoosingEsimActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindContactsActivity(): ContactsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindControlBalancesActivity(): ControlBalancesActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindControlLimitNotificationSettingsActivity(): ControlLimitNotificationSettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindControlLimitProfileActivity(): ControlLimitProfileActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * Bindings in ActivityModule without a scope are created anew for every injection point, even
     * within one activity; only ActivityScope ones are shared.
     */
    abstract fun bindCreditMoneyActivity(): CreditMoneyActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindDiiaActivity(): DiiaActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindGiftDataCollectionActivity(): GiftDataCollectionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindGiftsActivity(): GiftsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindLocationChooseActivity(): LocationChooseActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * Every entry uses the same ActivityModule, so each activity's graph can request both
     * presenters from ActivityPresenterModule. Scoped providers build lazily, so an activity only
     * creates the presenters it actually injects.
     */
    abstract fun bindMainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * The MainOnBoardingPresenter injected here stays one instance for the life of this activity,
     * because both its provider and this subcomponent carry ActivityScope.
     */
    abstract fun bindMainOnBoardingActivity(): MainOnBoardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindMigrationMultiAccountActivity(): MigrationMultiAccountActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindMobileCareActivity(): MobileCareActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * ActivityModule brings in FragmentBuilderModule, so the fragment injectors it declares become
     * children of this activity's subcomponent rather than of the root graph, and they can see the
     * host's ActivityScope bindings.
     */
    abstract fun bindMultiSimActivity(): MultiSimActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindNotificationServiceActivity(): NotificationServiceActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindNotificationsSettingsActivity(): NotificationsSettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindOmoActivity(): OmoActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindPayActivity(): PayActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * The position of an entry in this list has no effect; Dagger keys each entry by class, so the
     * list does not need to be kept sorted.
     */
    abstract fun bindEvnoRiaActivity(): EvnoRiaActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindRefillGiftActivity(): RefillGiftActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSaveEmailActivity(): SaveEmailActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSecretWordActivity(): SecretWordActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSecurityActivity(): SecurityActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSelectAccountPhoneActivity(): SelectAccountPhoneActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * SimagotchiActivityNew is bound under its own class only; any other Simagotchi screen class
     * needs its own entry, as SimagotchiItemActivity and SimagotchiOnBoardingActivity have below.
     */
    abstract fun bindSimagotchiActivityNew(): SimagotchiActivityNew

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSimagotchiItemActivity(): SimagotchiItemActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindSimagotchiOnBoardingActivity(): SimagotchiOnBoardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindTariffSubscriptionActivity(): TariffSubscriptionActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindTransferEsimActivity(): TransferEsimActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * The TurboServicePresenter injected here gets a new CompositeDisposable for each activity
     * instance, because ActivityPresenterModule constructs one inside its scoped provider.
     */
    abstract fun bindTurboServiceActivity(): TurboServiceActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    abstract fun bindTwoStepVerificationActivity(): TwoStepVerificationActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [
        ActivityModule::class
    ])
    /**
     * Removing an entry removes that activity's factory from the map, and its next injection call
     * fails at runtime instead of at compile time.
     */
    abstract fun bindWhoManageProfileActivity(): WhoManageProfileActivity
}
