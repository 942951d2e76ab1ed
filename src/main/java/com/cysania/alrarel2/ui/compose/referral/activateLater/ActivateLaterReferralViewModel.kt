/*
 * Loads the current account for the stored phone number and fills the screen state once both the
 * account and the referral parameters are present. The SavedStateHandle comes through the assisted
 * factory, the parameters are read lazily from it, and observeInitialData starts the load.
 */
package com.cysania.alrarel2.ui.compose.referral.activateLater

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.cysania.alrarel2.R
import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.redesign.domain.use_case.referral.ActivateReferralBonusUseCase
import com.cysania.alrarel2.redesign.domain.use_case.referral.GetCurrentAccountUseCase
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

class ActivateLaterReferralViewModel @AssistedInject constructor(
    private var context: Application,
    private var sharedPreferences: SharedPreferences,
    private var activateReferralBonusUseCase: ActivateReferralBonusUseCase,
    private val getCurrentAccountUseCase: GetCurrentAccountUseCase,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ActivateLaterReferralState>(ActivateLaterReferralState(), context) {

    /**
     * Read once, on first access; it is null when the handle has no REFERRAL_PARAMS entry, and
     * then activateUser never updates the state.
     */
    val referralParams by lazy {
        savedStateHandle.get<ReferralParams>("REFERRAL_PARAMS")
    }

    /**
     * Same two FAQ entries as the state's default list.
     */
    private fun buildItems() = listOf(
        Item(R.string.referral_faq_title_1, R.string.referral_faq_descr_1),
        Item(R.string.referral_faq_title_2, R.string.referral_faq_descr_2),
    )
    /**
     * Each call starts a new collection in viewModelScope, so repeated calls run side by side
     * until the ViewModel is cleared.
     */
    fun activateUser() {
        getCurrentAccountUseCase(sharedPreferences.getUserPhoneNumber())
            .onEach {
                // A failed or empty result gives null, and that emission leaves the state
                // untouched, so defaults such as bonus 75 and cap 10 stay in place.
                val accountInfoEntity = it.getOrNull()
                if(accountInfoEntity != null){
                    referralParams?.let { referralParams ->
                        sharedPreferences.setRefLinkOwner("")
                        updateState {
                            // Inviting is offered only when the status maps to AccountType.MASTER;
                            // any other account type sets it to false.
                            copy(singleActivationBonus = referralParams.singleBonus,
                                maxActivatedUsers = referralParams.maxActivatedUsers,
                                items = buildItems(),
                                isInvitingAvailable = getAccountFromId(accountInfoEntity.status) == AccountType.MASTER)
                        }
                    }
                }
            }
            .catch {
                // Upstream errors are only printed; the collection then ends and the state keeps
                // its last values.
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ActivateLaterReferralViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ActivateLaterReferralViewModel
    }

    override fun observeInitialData() {
        activateUser()
    }
}
