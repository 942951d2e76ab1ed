/*
 * Builds each Compose screen's view model by hand from real repositories and use cases over
 * ScreensTestSupport's api and signed-in prefs. Each test calls the view model's entry point,
 * waits with until() for the main looper to deliver the results, then checks uiState against the
 * server's store and recorded requests. Before every test, setUp makes Rx synchronous and resets
 * the server; tearDown restores Rx afterwards. A refusal is produced by expiring the store's
 * tokens after the view model is built, so its first load still succeeds.
 */
package com.cysania.alrarel2.ui.compose

import android.app.Application
import android.os.Looper
import com.cysania.alrarel2.mvp.model.network.api.HomeLoginApi
import com.cysania.alrarel2.mvp.model.network.api.TariffsApiV2
import com.cysania.alrarel2.mvp.model.repository.balances.BalancesRepositoryImpl
import com.cysania.alrarel2.mvp.model.room.AlrarelDBLegacy
import com.cysania.alrarel2.redesign.data.repositories.TariffsRepositoryImpl
import com.cysania.alrarel2.redesign.domain.use_case.referral.ActivateReferralBonusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralChangeTariffUseCase
import com.cysania.alrarel2.redesign.domain.use_case.tariffs.TariffsUseCase
import com.cysania.alrarel2.ui.compose.referral.tariffs.TariffsViewModel
import androidx.lifecycle.SavedStateHandle
import com.cysania.alrarel2.R
import com.cysania.alrarel2.data.repositories.PayRepositoryImpl
import com.cysania.alrarel2.mvp.model.network.api.CardSavingApi
import com.cysania.alrarel2.mvp.model.network.api.PayApi
import com.cysania.alrarel2.mvp.model.room.MultiAccountsDB
import com.cysania.alrarel2.mvp.model.room.entity.MultiAccountEntity
import com.cysania.alrarel2.redesign.domain.use_case.card_saving.GetBankCardDesignUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase
import com.cysania.alrarel2.redesign.domain.wrapper.AddBankCardWrapper
import com.cysania.alrarel2.ui.card_saving.add_card.AddBankCardPresenter
import com.cysania.alrarel2.ui.compose.card_saving.CardSavingViewModel
import com.cysania.alrarel2.ui.compose.referral.ReferralParams
import com.cysania.alrarel2.ui.compose.referral.activateNow.ActivateNowReferralViewModel
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.payments.StandIn
import com.cysania.alrarel2.utils.extensions.getRefLinkOwner
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner
import io.reactivex.disposables.CompositeDisposable
import com.cysania.alrarel2.data.BaseErrorHandler
import com.cysania.alrarel2.mvp.model.network.api.ReferralApi
import com.cysania.alrarel2.mvp.model.network.api.SettingsApi
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.MSISDN
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.api
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.context
import com.cysania.alrarel2.mvp.presenter.ScreensTestSupport.server
import com.cysania.alrarel2.redesign.data.repositories.ReferralRepositoryImpl
import com.cysania.alrarel2.redesign.data.repositories.SettingsRedesignRepositoryImpl
import com.cysania.alrarel2.redesign.data.source.network.api.SettingsRedesignApi
import com.cysania.alrarel2.redesign.domain.use_case.referral.InviteFriendsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralLinkUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.ReferralParamsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.ChangeBiometricStatusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.GetBiometricStatusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.GetRoamingNotificationSettingsUseCase
import com.cysania.alrarel2.redesign.domain.use_case.settings.SetRoamingNotificationSettingsUseCase
import com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsState.NotificationType
import com.cysania.alrarel2.ui.compose.notification_settings.RoamingNotificationSettingsViewModel
import com.cysania.alrarel2.ui.compose.referral.ReferralInviteFriendsViewModel
import com.cysania.alrarel2.ui.compose.settings.biometric.BiometricViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Compose screens' jobs through their view models: roaming notification settings, the
 * biometric (passkey) switches and the referral invite page.
 */
@RunWith(RobolectricTestRunner::class)
class ComposeScreensViewModelsTest {

    /**
     * The view models take an Application, so the shared context is cast and the test fails at
     * once if it is not one.
     */
    private val app = context as Application
    /**
     * Lazy, so the prefs are only built once a test body first uses them, which is after setUp has
     * reset the server.
     */
    private val prefs by lazy { ScreensTestSupport.signedInPrefs() }

    @Before
    fun setUp() {
        // With Rx synchronous, subscriptions run inline, and only the coroutine results posted to
        // the main looper need until().
        ScreensTestSupport.synchronousRx()
        server.reset()
    }

    @After
    fun tearDown() = ScreensTestSupport.resetRx()

    /** Lets the main looper run what the view model's coroutines posted until [done] holds. */
    private fun until(done: () -> Boolean) {
        // At most 250 rounds, each 10 ms of looper time plus 20 ms of real sleep, so about 5 s of
        // real time. It returns as soon as done() holds; if it never does, it just falls through
        // and the assertions that follow fail.
        repeat(250) {
            // The main looper is paused under Robolectric: idleFor moves its clock forward and
            // runs what was posted, while the sleep gives background work real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * The test reads uiState right after construction, so the settings are loaded while the view
     * model is being built.
     */
    private fun roaming() = RoamingNotificationSettingsViewModel(
        app, GetRoamingNotificationSettingsUseCase(api<SettingsApi>(), prefs), SetRoamingNotificationSettingsUseCase(api<SettingsApi>(), prefs)
    )

    @Test
    fun roamingNotificationsLoadFromTheLineAndOneIsSwitchedOff() {
        val vm = roaming()
        assertTrue(vm.uiState.value.general && vm.uiState.value.finThreshold1st80)
        assertEquals("80", vm.uiState.value.finThreshold1st80Limit)

        // The label given here is the one the "off" snackbar repeats.
        vm.disableNotification("80% of the limit", NotificationType.THRESHOLD_FIRST_80)

        assertFalse(vm.uiState.value.finThreshold1st80)
        assertTrue(vm.uiState.value.general)
        // Only the switched key is written false; "general" stays true in the store's map.
        assertEquals(false, server.store.line(MSISDN)!!.roamingSettings["finThreshold1st80"])
        assertEquals(true, server.store.line(MSISDN)!!.roamingSettings["general"])
        assertTrue("80% of the limit" in vm.snackState.value.currentSnackbarData?.visuals?.message.orEmpty()) // the "off" snackbar names the switch
    }

    @Test
    fun aRoamingSwitchTheServerRefusesStaysAsItWas() {
        val vm = roaming()
        // Expired after construction, so the first load succeeded and only the switch request is
        // refused.
        server.store.expireTokens()

        vm.disableNotification("General", NotificationType.GENERAL)

        assertTrue(vm.uiState.value.general)
        // Null because the refused request never wrote the key to the store's map.
        assertEquals(null, server.store.line(MSISDN)!!.roamingSettings["general"])
    }

    private fun biometric(): BiometricViewModel {
        // One repository is shared by the status and change use cases.
        val repository = SettingsRedesignRepositoryImpl(api<SettingsRedesignApi>())
        return BiometricViewModel(app, prefs, GetBiometricStatusUseCase(repository, prefs), ChangeBiometricStatusUseCase(repository, prefs))
    }

    @Test
    fun theBiometricSwitchesShowTheLinesStateAndTheAppOneSwitchesOff() {
        server.store.line(MSISDN)!!.biometric = true
        val vm = biometric()
        // The view model loads the status once it has the device id; without Play services it has none.
        until { !vm.progressBarIsShown.value }
        if (vm.progressBarIsShown.value) vm.getBiometricStatus()
        // Waits until the line's biometric state has reached the app switch.
        until { vm.uiState.value.appToggleEnabled }
        assertTrue(vm.uiState.value.webToggleEnabled)
        assertFalse(vm.uiState.value.needToCreateWebauthn)

        // Targets the app switch only; the web switch is not checked after this.
        vm.toggleBiometric(isApp = true)
        // The switch turns at once; the server is told after.
        assertFalse(vm.uiState.value.appToggleEnabled)
        // Waits for the store's line to flip, which happens only once the request has been
        // handled.
        until { !server.store.line(MSISDN)!!.biometric }

        assertFalse(server.store.line(MSISDN)!!.biometric)
        // The last permission request sends the app flag as the string "false".
        assertEquals("false", server.requests.last { it.name == "changeWebauthnPermission" }.param("appWebAuthnEnabled"))
    }

    @Test
    fun aBiometricStateTheServerRefusesLeavesTheSwitchesOff() {
        server.store.line(MSISDN)!!.biometric = true
        val vm = biometric()
        // Expired after construction but before the explicit load, so getBiometricStatus is the
        // request that gets refused.
        server.store.expireTokens()

        vm.getBiometricStatus()
        // Waiting for both the request and the hidden bar keeps the switches from being read
        // before the refusal has been handled.
        until { server.requests.any { it.name == "getWebauthnPermission" } && !vm.progressBarIsShown.value }

        assertFalse(vm.uiState.value.appToggleEnabled)
        assertFalse(vm.uiState.value.webToggleEnabled)
    }

    @Test
    fun theInvitePageShowsTheLinesLinkAndTheProgrammeLimits() {
        val repository = ReferralRepositoryImpl(prefs, api<ReferralApi>(), BaseErrorHandler(context))
        val vm = ReferralInviteFriendsViewModel(
            app, ReferralLinkUseCase(repository), InviteFriendsUseCase(repository), ReferralParamsUseCase(repository), prefs
        )

        vm.getReferralInfo()
        // Waits until the link has changed from the value the state holds before the load.
        until { vm.uiState.value.referralLink != "https://referral.link" }

        assertEquals("https://invite.example/1001", vm.uiState.value.referralLink)
        assertFalse(vm.uiState.value.isEmptyContent)
        // Both limits come from the server's referral parameters.
        assertEquals(20, vm.uiState.value.maxInvitedUsers)
        assertEquals(50, vm.uiState.value.singleActivationBonus)
    }
    @Test
    fun theAddCardScreenOffersTheCardColoursAndKnowsAVisaNumber() {
        // These prefs come from StandIn.signIn rather than from the class's prefs, and they feed
        // both the presenter and the repository.
        val signedIn = StandIn.signIn()
        val wrapper = AddBankCardWrapper(AddBankCardPresenter(app, CompositeDisposable(), signedIn, PayRepositoryImpl(
            app, signedIn, StandIn.payment(PayApi::class.java), StandIn.selfCare(CardSavingApi::class.java), StandIn.errors()
        )))
        // The same wrapper feeds the card design use case and acts as the view model's card adder.
        val vm = CardSavingViewModel(app, GetBankCardDesignUseCase(wrapper), wrapper)

        vm.observeInitialData()
        // Waits for the colours before typing, so the list being checked is the loaded one.
        until { vm.uiState.value.cardDesignList.isNotEmpty() }
        // onValueChanged must be set by observeInitialData, or the !! fails; the 16 digits typed
        // here lead to ic_visa_inc_logo.
        vm.uiState.value.cardNumberInput.onValueChanged!!("4111111111111111")

        assertEquals(listOf("BLUE", "BLACK"), vm.uiState.value.cardDesignList.map { it.type })
        assertEquals(R.drawable.ic_visa_inc_logo, vm.uiState.value.cardLogo)
        // The button stays off because no expiry or CVV was typed in this test.
        assertFalse(vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun aCardNumberShortOfSixteenDigitsLeavesTheAddButtonOff() {
        val signedIn = StandIn.signIn()
        val wrapper = AddBankCardWrapper(AddBankCardPresenter(app, CompositeDisposable(), signedIn, PayRepositoryImpl(
            app, signedIn, StandIn.payment(PayApi::class.java), StandIn.selfCare(CardSavingApi::class.java), StandIn.errors()
        )))
        val vm = CardSavingViewModel(app, GetBankCardDesignUseCase(wrapper), wrapper)

        vm.observeInitialData()
        vm.uiState.value.expireDateInput.onValueChanged!!("1229")
        vm.uiState.value.cvvInput.onValueChanged!!("123")
        // 13 digits with a valid expiry and CVV already typed: the button stays off; at 16 digits
        // it turns on.
        vm.uiState.value.cardNumberInput.onValueChanged!!("4111111111111")
        assertFalse(vm.uiState.value.isButtonEnabled)
        vm.uiState.value.cardNumberInput.onValueChanged!!("4111111111111111")
        assertTrue(vm.uiState.value.isButtonEnabled)
    }

    @Test
    fun theReferralTariffChoiceListsTheTariffsWithTheInvitesState() {
        val tariffs = TariffsRepositoryImpl(prefs, api<TariffsApiV2>(), BaseErrorHandler(context), context)
        val referral = ReferralRepositoryImpl(prefs, api<ReferralApi>(), BaseErrorHandler(context))
        val balances = BalancesRepositoryImpl(api<HomeLoginApi>(), prefs, ScreensTestSupport.database<AlrarelDBLegacy>().getRoomDao())
        // The view model reads its ReferralParams from the "REFERRAL_PARAMS" key, and the state
        // "VERIFIED" given there comes back as referralState.
        val vm = TariffsViewModel(
            app, TariffsUseCase(tariffs), ReferralChangeTariffUseCase(tariffs, balances), UpdateReferralStateUseCase(referral), prefs,
            ActivateReferralBonusUseCase(referral), SavedStateHandle(mapOf("REFERRAL_PARAMS" to ReferralParams("380630000003", state = "VERIFIED")))
        )

        vm.getTariffs()
        until { vm.uiState.value.tariffs.isNotEmpty() }

        // The tariffs keep the order in which the server lists them.
        assertEquals(listOf("TARIFF_SMART", "TARIFF_MAX", "TARIFF_START"), vm.uiState.value.tariffs.map { it.code })
        assertEquals("VERIFIED", vm.uiState.value.referralState)
    }

    @Test
    fun activatingTheReferralBonusTellsTheServerItWasShown() {
        val owner = "380630000003"
        val accounts = ScreensTestSupport.database<MultiAccountsDB>()
        // A FULL account in the multi-accounts database is what GetCurrentAccountUseCase finds as
        // the current one.
        accounts.getMultiAccountsDao().addAccounts(listOf(MultiAccountEntity(phoneNumber = MSISDN, status = AccountType.FULL.id)))
        // The owner stored in prefs here is expected to be cleared to "" once the bonus is
        // activated.
        prefs.setRefLinkOwner(owner)
        val repository = ReferralRepositoryImpl(prefs, api<ReferralApi>(), BaseErrorHandler(context))
        val vm = ActivateNowReferralViewModel(
            app, prefs, UpdateReferralStateUseCase(repository), GetCurrentAccountUseCase(accounts.getMultiAccountsDao()),
            SavedStateHandle(mapOf("REFERRAL_PARAMS" to ReferralParams(owner, singleBonus = 50, maxActivatedUsers = 10)))
        )

        vm.activateReferralBonus()
        // Waits on the owner's line in the store, not on the view model, because the server's
        // state is what the test checks.
        until { server.store.line(owner)!!.referralState == "ACTIVATED_DISPLAYED" }

        assertEquals("ACTIVATED_DISPLAYED", server.store.line(owner)!!.referralState)
        assertEquals(50, vm.uiState.value.singleActivationBonus)
        assertFalse(vm.uiState.value.isInvitingAvailable)
        assertEquals("", prefs.getRefLinkOwner())
    }
}
