/*
 * Loads the account for the stored phone number, copies the referral limits from the saved params
 * into the screen state, and then reports the referral as displayed. observeInitialData starts
 * activateReferralBonus, which collects the account flow in viewModelScope and calls
 * updateReferralState after each emission that updates the state. Both flows only print errors;
 * the state is left unchanged.
 */
package com.cysania.alrarel2.ui.compose.referral.activateNow

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.UpdateReferralStateUseCase
import com.cysania.alrarel2.ui.compose.referral.ReferralParams
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType
import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.getAccountFromId
import com.cysania.alrarel2.utils.extensions.getUserPhoneNumber
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ua.alrarel.android.base.BaseViewModel

class ActivateNowReferralViewModel @AssistedInject constructor(
    private var context: Application,

    private var sharedPreferences: SharedPreferences,
    private val updateReferralStateUseCase: UpdateReferralStateUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle,


) : BaseViewModel<ActivateNowReferralState>(ActivateNowReferralState(), context) {
    fun activateReferralBonus() {
        // Clears the stored ref-link owner before loading. The owner sent later comes from the
        // saved params, not from preferences.
        sharedPreferences.setRefLinkOwner("")

        val referralParams = savedStateHandle.get<ReferralParams>("REFERRAL_PARAMS")
        val phoneNumber = sharedPreferences.getUserPhoneNumber()

        // Each emission is a Result. A failure, or missing REFERRAL_PARAMS, is skipped and the
        // default state stays.
        getCurrentAccountUseCase.invoke(phoneNumber)
            .onEach { res ->
                res.getOrNull()?.let { referralEntity ->
                    referralParams?.let { referralParams ->
                        updateState {
                            // A null singleBonus or maxActivatedUsers becomes 0, not the 75 and 10
                            // defaults. Inviting is allowed only when the status maps to MASTER.
                            copy(
                                isEmptyContent = false,
                                singleActivationBonus = referralParams.singleBonus ?: 0,
                                maxActivatedUsers = referralParams.maxActivatedUsers ?: 0,
                                isInvitingAvailable = getAccountFromId(referralEntity.status) == AccountType.MASTER
                            )
                        }
                        // Runs once for each emission that qualifies, so two emissions report the
                        // status twice.
                        updateReferralState()
                    }

                }

            }.catch {
                it.printStackTrace()
            }.launchIn(viewModelScope)


    }

    override fun observeInitialData() {
        activateReferralBonus()
    }


    fun updateReferralState() {
        val inviterPhone = sharedPreferences.getUserPhoneNumber()

        val referralParams = savedStateHandle.get<ReferralParams>("REFERRAL_PARAMS")

        // Without params the owner argument is an empty string; the status string is fixed.
        updateReferralStateUseCase(inviterPhone, referralParams?.refLinkOwner ?: "","ACTIVATED_DISPLAYED")
            .catch{
                it.printStackTrace()
            }.launchIn(viewModelScope)
    }

    /**
     * Callers supply only the SavedStateHandle; Hilt injects the other constructor dependencies.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ActivateNowReferralViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ActivateNowReferralViewModel
    }



}
