/*
 * Runs the referral error screen. When initial data is loaded, it clears the stored referral link
 * owner and fills the state with the eSIM support and login flags. It can also open a URL through
 * a VIEW intent. It is built by a Dagger assisted factory, which supplies the SavedStateHandle
 * when the view model is created.
 */
package com.cysania.alrarel2.ui.compose.referral.error

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import androidx.lifecycle.SavedStateHandle

import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.utils.extensions.isSupportEsim
import com.cysania.alrarel2.utils.extensions.isUserLogin
import com.cysania.alrarel2.utils.extensions.setRefLinkOwner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import ua.alrarel.android.base.BaseViewModel

class ReferralErrorViewModel @AssistedInject constructor(
    private var context: Application,
    private var sharedPreferences: SharedPreferences,
    @Assisted private val savedStateHandle: SavedStateHandle
) : BaseViewModel<ReferralErrorState>(ReferralErrorState(), context) {

    /**
     * Dagger generates this factory, so callers pass only the SavedStateHandle and the other
     * constructor arguments come from the graph.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReferralErrorViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ReferralErrorViewModel
    }

    override fun observeInitialData() {
        handleError()
    }

    fun handleError() {
        sharedPreferences.setRefLinkOwner("")
        updateState {
            // The copy arguments are positional: the first maps to isSupportEsim and the second to
            // isUserLogin, so reordering the state's fields would swap them.
            it.copy(context.isSupportEsim(), sharedPreferences.isUserLogin())
        }
    }

    fun openBrowser(shopUrl: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse(shopUrl)
        // An Application context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no installed app handles this VIEW intent, startActivity throws
        // ActivityNotFoundException, and this method does not catch it.
        context.startActivity(intent)
    }
}
