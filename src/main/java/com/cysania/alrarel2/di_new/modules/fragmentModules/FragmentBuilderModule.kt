/*
 * Registers each listed fragment class with Dagger Android so that, at runtime, a fragment of that
 * exact class can ask the dispatching injector for its dependencies. For every abstract method,
 * the annotation processor generates a subcomponent, gives it FragmentScope and installs
 * FragmentModule into it. It then adds that subcomponent's factory to a multibound map keyed by
 * the fragment's class. When a fragment injects itself, the lookup by its class picks the factory,
 * builds a fresh subcomponent for that one instance, and fills its fields from FragmentModule plus
 * whatever the parent component exposes. No method here is ever called; the processor only reads
 * the annotations and return types at compile time.
 */
package com.cysania.alrarel2.di_new.modules.fragmentModules

import com.cysania.alrarel2.di_new.FragmentScope
import com.cysania.alrarel2.ui.autopay.autopay_about.AutoPayAboutFragment
import com.cysania.alrarel2.ui.autopay.autopay_add.AutoPayAddFragment
import com.cysania.alrarel2.ui.autopay.autopay_detail.AutoPayDetailFragment
import com.cysania.alrarel2.ui.autopay.autopay_history.AutoPayHistoryFragment
import com.cysania.alrarel2.ui.autopay.autopay_list.AutoPayListFragment
import com.cysania.alrarel2.ui.autopay.autopay_page.AutoPayPageFragment
import com.cysania.alrarel2.ui.autopay.autopay_success.AutoPaySuccessFragment
import com.cysania.alrarel2.ui.campus.fragments.CampusFragment
import com.cysania.alrarel2.ui.campus.fragments.contactUs.CampusContactUsFragment
import com.cysania.alrarel2.ui.campus.fragments.offers.CampusOfferDetailsFragment
import com.cysania.alrarel2.ui.campus.fragments.offers.CampusOffersFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusChangeDataEndFlowFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusChangePhoneNumberFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusChangeProfileDataFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusEducationalInstitutionFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.CampusProfileFragment
import com.cysania.alrarel2.ui.campus.fragments.profile.StopBeingCampusUserFragment
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationEndFlowFragment
import com.cysania.alrarel2.ui.campus.fragments.registration.CampusRegistrationFragment
import com.cysania.alrarel2.ui.card_picker.add_card.AddCardFragment
import com.cysania.alrarel2.ui.card_picker.select_card.CardPickerFragment
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardFragment
import com.cysania.alrarel2.ui.card_saving.card_list.BankCardListFragment
import com.cysania.alrarel2.ui.card_saving.card_main.BankCardFragment
import com.cysania.alrarel2.ui.card_saving.card_settings.CardSettingsFragment
import com.cysania.alrarel2.ui.contacts.ContactsFragment
import com.cysania.alrarel2.ui.credit_money.CreditMoneyFragment
import com.cysania.alrarel2.ui.diya.fragment.accept.DiiaAcceptFragment
import com.cysania.alrarel2.ui.diya.fragment.identification.DiiaIdentificationFragment
import com.cysania.alrarel2.ui.diya.fragment.loading.DiiaLoadingFragment
import com.cysania.alrarel2.ui.diya.fragment.otp.DiiaOtpFragment
import com.cysania.alrarel2.ui.diya.fragment.success.DiiaSuccessFragment
import com.cysania.alrarel2.ui.email.SaveEmailFragment
import com.cysania.alrarel2.ui.esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.ui.esim.transfer_esim.TransferEsimFragment
import com.cysania.alrarel2.ui.esim.transfer_esim.email.TransferEsimEmailFragment
import com.cysania.alrarel2.ui.fragment.LocationChooseFragment
import com.cysania.alrarel2.ui.fragment.MobileCareFragment
import com.cysania.alrarel2.ui.fragment.balances.AllBalancesFragment
import com.cysania.alrarel2.ui.fragment.balances.BonusesBalanceFragment
import com.cysania.alrarel2.ui.fragment.balances.InternetBalancesFragment
import com.cysania.alrarel2.ui.fragment.balances.MinutesBalancesFragment
import com.cysania.alrarel2.ui.fragment.balances.SMSBalanceFragment
import com.cysania.alrarel2.ui.fragment.main.AccountFragment
import com.cysania.alrarel2.ui.fragment.main.HomeLoginFragment
import com.cysania.alrarel2.ui.fragment.main.SupportFragment
import com.cysania.alrarel2.ui.fragment.settings.ChangeThemeFragment
import com.cysania.alrarel2.ui.fragment.settings.NotificationsSettingsFragment
import com.cysania.alrarel2.ui.fragment.simagotchi.GiftFragment
import com.cysania.alrarel2.ui.gifts.GiftsFragment
import com.cysania.alrarel2.ui.gifts.dataCollection.GiftDataCollectionFragment
import com.cysania.alrarel2.ui.gifts.details.GiftDetailsFragment
import com.cysania.alrarel2.ui.gifts.history.GiftsHistoryFragment
import com.cysania.alrarel2.ui.gifts.privilege.PrivilegeFragment
import com.cysania.alrarel2.ui.gifts.rewards.RewardsFragment
import com.cysania.alrarel2.ui.multiAccount.addingAccount.AddingAccountFragment
import com.cysania.alrarel2.ui.multiAccount.controlBalances.ControlBalancesFragment
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitAccessAccount.ControlLimitAccessAccountFragment
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitChangingName.ControlLimitChangingNameFragment
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitNotificationSettings.ControlLimitNotificationSettingsFragment
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitProfile.ControlLimitProfileFragment
import com.cysania.alrarel2.ui.multiAccount.limitAccount.controlLimitSettings.ControlLimitSettingsFragment
import com.cysania.alrarel2.ui.multiAccount.migration.aboutMultiAccount.AboutMultiAccountFragment
import com.cysania.alrarel2.ui.multiAccount.migration.migrationMultiAccount.MigrationMultiAccountFragment
import com.cysania.alrarel2.ui.multiAccount.migration.welcomeMultiAccount.WelcomeMultiAccountFragment
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.SelectionAccountTypeFragment
import com.cysania.alrarel2.ui.multiAccount.selectionProfile.SelectionProfileFragment
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukFragment
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditFragment
import com.cysania.alrarel2.ui.multiSim.main.MainMultiSimFragment
import com.cysania.alrarel2.ui.notification.NotificationServiceFragment
import com.cysania.alrarel2.ui.onboarding.choose_language.ChooseLanguageFragment
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightFragment
import com.cysania.alrarel2.ui.payments.refillGift.RefillGiftFragment
import com.cysania.alrarel2.ui.payments.topup.TopUpFragment
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessFragment
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargeItemFragment
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.ChargesFragment
import com.cysania.alrarel2.ui.evnoRia.charges.fragments.RoamingFragment
import com.cysania.alrarel2.ui.evnoRia.payments.fragments.PaymentsFragment
import com.cysania.alrarel2.ui.profile.fragment.blockingSim.BlockingSimFragment
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.ChangeSecretWordFragment
import com.cysania.alrarel2.ui.profile.fragment.secretWord.createChangeSecretWord.CreateSecretWordFragment
import com.cysania.alrarel2.ui.profile.fragment.secretWord.otp.OtpSecretWordFragment
import com.cysania.alrarel2.ui.profile.fragment.secretWord.remindSecretWord.RemindSecretWordFragment
import com.cysania.alrarel2.ui.profile.fragment.secretWord.startFragment.SecretWordFragment
import com.cysania.alrarel2.ui.profile.fragment.security.SecurityFragment
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationFragment
import com.cysania.alrarel2.ui.profile.fragment.twoStepVerification.TwoStepVerificationInfoFragment
import com.cysania.alrarel2.ui.profile.fragment.whoManageProfile.WhoManageProfileFragment
import com.cysania.alrarel2.ui.select_account_phone.SelectAccountPhoneFragment
import com.cysania.alrarel2.ui.simagotchi.process.SimagotchiProcessFragment
import com.cysania.alrarel2.ui.simagotchi.registration.SimagotchiRegistrationFragment
import com.cysania.alrarel2.ui.simagotchi.status.SimagotchiStatusFragment
import com.cysania.alrarel2.ui.tariff_subscription.TariffSubscriptionFragment
import com.cysania.alrarel2.ui.tariff_subscription.tariff_for_others.TariffSubscriptionForOthersFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because no method here has a body. Dagger never instantiates it and only reads its
 * annotations, so none of these injectors exist unless a parent component lists this module. Each
 * generated subcomponent becomes a child of that component: fragment bindings may depend on
 * anything the parent provides, but the parent cannot see bindings that live only in
 * FragmentModule.
 */
@Module
abstract class FragmentBuilderModule {

    /**
     * Applied to the generated subcomponent, this scope makes every FragmentScope binding in
     * FragmentModule a single instance per injected fragment. For example, two HomeLoginFragment
     * objects get two subcomponents and therefore two separate instances. Dagger rejects a
     * subcomponent that carries the same scope as one of its ancestors, so this annotation has to
     * stay different from the parent component's scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Only the return type matters to the processor: it becomes the map key and the injection
     * target, while the method name just names the generated classes. The method must stay
     * abstract, take no parameters and return a concrete, non-generic type, or code generation
     * fails.
     */
    abstract fun bindHomeLoginFragment(): HomeLoginFragment

    //----------------------------MultiAccount------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The dispatching injector looks up the factory by the fragment's runtime class. A fragment
     * that injects itself without an entry here finds no factory and gets an
     * IllegalArgumentException at that moment, not at compile time.
     */
    abstract fun bindAccountFragment(): AccountFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The key is the exact runtime class, not a supertype. A subclass of
     * SelectionAccountTypeFragment is therefore not covered by this entry and would need its own
     * method returning the subclass.
     */
    abstract fun bindSelectionAccountTypeFragment(): SelectionAccountTypeFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Every entry installs the same FragmentModule, so a binding added there for one screen
     * becomes visible to every fragment registered in this class, not only to the multi-account
     * screens.
     */
    abstract fun bindSelectionProfileFragment(): SelectionProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * A second method returning a type that already appears in this class would put two factories
     * under one map key, which Dagger reports as a duplicate binding during the build. Each
     * fragment class is listed once here.
     */
    abstract fun bindAddingAccountFragment(): AddingAccountFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Injection fills only the members annotated with Inject in ControlLimitSettingsFragment and
     * its superclasses. Each of their types must resolve from FragmentModule or the parent graph,
     * or the build fails while generating this subcomponent.
     */
    abstract fun bindControlLimitSettingsFragment(): ControlLimitSettingsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The dispatching injector builds a new subcomponent on each injection call and does not store
     * it. FragmentScope instances therefore live only as long as the fields they were injected
     * into.
     */
    abstract fun bindControlLimitAccessAccountFragment(): ControlLimitAccessAccountFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Injecting the same ControlLimitProfileFragment object a second time builds another
     * subcomponent, so its scoped fields receive new instances instead of the earlier ones.
     */
    abstract fun bindControlLimitProfileFragment(): ControlLimitProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The processor resolves the return type through the import at the top. Moving this fragment
     * to another package means updating that import; the method itself stays the same.
     */
    abstract fun bindControlLimitNotificationSettingsFragment(): ControlLimitNotificationSettingsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The dashed section comments only group entries for reading. Method order has no effect,
     * because the factories land in an unordered map.
     */
    abstract fun bindControlLimitChangingNameFragment(): ControlLimitChangingNameFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * A fragment listed here can still inject only types that its own subcomponent or an ancestor
     * can provide. A binding that exists only in another fragment's subcomponent is not reachable
     * from this one.
     */
    abstract fun bindControlBalancesFragment(): ControlBalancesFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The missing blank line before the next entry has no meaning; each annotated method is
     * processed independently.
     */
    abstract fun bindWelcomeMultiAccountFragment(): WelcomeMultiAccountFragment
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Because each fragment gets its own subcomponent, a FragmentScope object created for
     * MigrationMultiAccountFragment is never shared with another fragment. Screens in one flow
     * that need shared state must get it from a parent-level binding.
     */
    abstract fun bindMigrationMultiAccountFragment(): MigrationMultiAccountFragment
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAboutMultiAccountFragment(): AboutMultiAccountFragment

    //----------------------------Esim------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Adding a new eSIM screen follows the same three-annotation pattern: the scope,
     * ContributesAndroidInjector with FragmentModule, and an abstract method returning the new
     * fragment class.
     */
    abstract fun bindChoosingEsimFragment(): ChoosingEsimFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTransferEsimFragment(): TransferEsimFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTransferEsimEmailFragment(): TransferEsimEmailFragment

    //----------------------------Tariff subscription------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The modules array lists the modules installed only in this fragment's subcomponent. Adding a
     * module to one entry's array affects that fragment alone, unlike changes to FragmentModule.
     */
    abstract fun bindTariffSubscriptionFragment(): TariffSubscriptionFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTariffSubscriptionForOthersFragment(): TariffSubscriptionForOthersFragment

    //----------------------------Simagotchi------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Subcomponents generated here are siblings of one another, so SimagotchiRegistrationFragment
     * and the other Simagotchi screens cannot inject objects scoped inside each other's
     * subcomponents.
     */
    abstract fun bindSimagotchiRegistrationFragment(): SimagotchiRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindSimagotchiProcessFragment(): SimagotchiProcessFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The name mentions content, but the return type is SimagotchiStatusFragment. Since the
     * processor keys on the type, this entry is what lets SimagotchiStatusFragment be injected.
     */
    abstract fun bindSimagotchiContentFragment(): SimagotchiStatusFragment

    //----------------------------AutoPay------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The injector is found only if the fragment actually calls it, typically from its own attach
     * step. Listing AutoPayAddFragment here does not inject anything by itself.
     */
    abstract fun bindAutoPayAddFragment(): AutoPayAddFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAutoPayDetailFragment(): AutoPayDetailFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAutoPayAboutFragment(): AutoPayAboutFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAutoPayPageFragment(): AutoPayPageFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAutoPayListFragment(): AutoPayListFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAutoPaySuccessFragment(): AutoPaySuccessFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The shorter name still registers AutoPayHistoryFragment, because the name does not enter
     * into the key.
     */
    abstract fun bindAutoPayHistory(): AutoPayHistoryFragment

    //----------------------------GIFTS-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * GiftsHistoryFragment and the other gift screens each receive their own subcomponent and are
     * looked up separately; grouping them under one heading creates no shared scope.
     */
    abstract fun bindGiftsHistoryFragment(): GiftsHistoryFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindGiftsFragment(): GiftsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindGiftDataCollectionFragment(): GiftDataCollectionFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindGiftDetailsFragment(): GiftDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindPrivilegeFragment(): PrivilegeFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindRewardsFragment(): RewardsFragment

    //----------------------------CAMPUS-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * CampusFragment and the campus screens that follow are separate keys. Injecting
     * CampusFragment does not create injectors for fragments it hosts; each hosted fragment
     * triggers its own lookup by class.
     */
    abstract fun bindCampusFragment(): CampusFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusRegistrationFragment(): CampusRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusOffersFragment(): CampusOffersFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusOfferDetailsFragment(): CampusOfferDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusRegistrationEndFlowFragment(): CampusRegistrationEndFlowFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusProfileFragment(): CampusProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusEducationalInstitutionFragment(): CampusEducationalInstitutionFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusChangeProfileDataFragment(): CampusChangeProfileDataFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusChangePhoneNumberFragment(): CampusChangePhoneNumberFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusChangeDataEndFlowFragment(): CampusChangeDataEndFlowFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCampusContactUsFragment(): CampusContactUsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Removing an entry such as this one still compiles. The failure only shows up at runtime,
     * when StopBeingCampusUserFragment calls the injector and the lookup finds no factory.
     */
    abstract fun bindStopBeingCampusUserFragment(): StopBeingCampusUserFragment

    //----------------------------CARDPICKER-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * CardPickerFragment and AddCardFragment come from the card picker package. They are different
     * classes from AddBankCardFragment and BankCardFragment in card saving, so each pair has its
     * own entries and keys.
     */
    abstract fun bindCardPickerFragment(): CardPickerFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAddCardFragment(): AddCardFragment

    //----------------------------PAYMENTS-----------------------------------------//

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAssistantTopUpFragment(): AssistantTopUpFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The name differs in spelling from the return type; the binding is for OplataLightFragment,
     * which is all the processor uses.
     */
    abstract fun bindOplataLiteFragment(): OplataLightFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindRefillGiftFragment(): RefillGiftFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTopUpCardFragment(): TopUpCardFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTopUpFragment(): TopUpFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTopUpSuccessFragment(): TopUpSuccessFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Placement under the payments heading is only for grouping. MobileCareFragment and
     * LocationChooseFragment are keyed and injected the same way as every other entry.
     */
    abstract fun bindMobileCareFragment(): MobileCareFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindLocationChooseFragment(): LocationChooseFragment

    //----------------------------CARD SAVING-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * AddBankCardFragment gets a separate entry from AddCardFragment because lookup uses the exact
     * class, even though both handle adding a card.
     */
    abstract fun bindAddBankCardFragment(): AddBankCardFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindBankCardFragment(): BankCardFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindBankCardListFragment(): BankCardListFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCardSettingsFragment(): CardSettingsFragment

    //----------------------------MULTI SIM-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindMainMultiSimFragment(): MainMultiSimFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindMultiSimEditFragment(): MultiSimEditFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The subcomponent for MultiSimPukFragment is created per fragment object, so recreating the
     * fragment, for instance after a configuration change, injects it again into a fresh set of
     * scoped instances.
     */
    abstract fun bindMultiSimPukFragment(): MultiSimPukFragment

    //----------------------------NotificationService-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindNotificationServiceFragment(): NotificationServiceFragment

    //----------------------------SIMAGOTCHI-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * GiftFragment, from the simagotchi fragment package, is a different class from GiftsFragment
     * registered earlier. The two therefore have distinct keys and distinct subcomponents.
     */
    abstract fun bindGiftFragment(): GiftFragment

    //----------------------------REMAINS-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * All the balance fragments in this group share no subcomponent. Data they have in common must
     * come from bindings in the parent graph rather than from FragmentScope objects.
     */
    abstract fun bindInternetBalancesFragment(): InternetBalancesFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindMinutesBalancesFragment(): MinutesBalancesFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindSMSBalanceFragment(): SMSBalanceFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindAllBalancesFragment(): AllBalancesFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindBonusesBalanceFragment(): BonusesBalanceFragment

    //----------------------------SETTINGS-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * ChooseLanguageFragment comes from the onboarding package but is registered like the settings
     * screens. Its package plays no part in injection; only the class does.
     */
    abstract fun bindChooseLanguageFragment(): ChooseLanguageFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindChangeThemeFragment(): ChangeThemeFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindContactsFragment(): ContactsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindNotificationsSettingsFragment(): NotificationsSettingsFragment


    //----------------------------PAYMENTS AND CHARGES-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * ChargesFragment and ChargeItemFragment are separate keys, so a charge item shown from the
     * charges screen gets its own subcomponent rather than reusing the parent fragment's scoped
     * objects.
     */
    abstract fun bindChargesFragment(): ChargesFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindPaymentsFragment(): PaymentsFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindChargeItemFragment(): ChargeItemFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindRoamingFragment(): RoamingFragment

    //----------------------------TWO STEP VERIFICATION-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Both verification screens install FragmentModule independently; any FragmentScope object
     * they both inject is created twice, once per fragment.
     */
    abstract fun bindTwoStepVerificationFragment(): TwoStepVerificationFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindTwoStepVerificationInfoFragment(): TwoStepVerificationInfoFragment

    //----------------------------CREDIT MONEY-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCreditMoneyFragment(): CreditMoneyFragment

    //----------------------------EMAIL-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindSaveEmailFragment(): SaveEmailFragment

    //----------------------------SUPPORT-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindSupportFragment(): SupportFragment

    //----------------------------PROFILE-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindWhoManageProfileFragment(): WhoManageProfileFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindSecurityFragment(): SecurityFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindBlockingSimFragment(): BlockingSimFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The secret word screens listed from here on are each registered individually. Adding a
     * further step to that flow needs its own entry, or its injection call will fail.
     */
    abstract fun bindSecretWordFragment(): SecretWordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindRemindSecretWordFragment(): RemindSecretWordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindCreateSecretWordFragment(): CreateSecretWordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindOtpSecretWordFragment(): OtpSecretWordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindChangeSecretWordFragment(): ChangeSecretWordFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * SelectAccountPhoneFragment sits in the profile group only for reading; it is keyed by its
     * own class like every other entry.
     */
    abstract fun bindSelectAccountPhoneFragment(): SelectAccountPhoneFragment

    //----------------------------DIIA-----------------------------------------//
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * The identification, accept, loading, OTP and success screens are five independent keys. Each
     * one builds its own subcomponent when it injects, regardless of the order in which the flow
     * shows them.
     */
    abstract fun bindDiiaIdentificationFragment(): DiiaIdentificationFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindDiiaAcceptFragment(): DiiaAcceptFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindDiiaLoadingFragment(): DiiaLoadingFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    abstract fun bindDiiaOtpFragment(): DiiaOtpFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [FragmentModule::class]
    )
    /**
     * Like every other entry, this one is checked only at compile time for the return type's
     * validity. Whether DiiaSuccessFragment is actually injected depends on the fragment calling
     * the dispatching injector.
     */
    abstract fun bindDiiaSuccessFragment(): DiiaSuccessFragment
}
