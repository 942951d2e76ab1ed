/*
 * Registers the ViewModel factory and the referral screens' ViewModels for activity-retained
 * injection. DaggerViewModelFactory is exposed as ViewModelProvider.Factory. Every other method
 * adds one entry, keyed by ViewModel class through @ViewModelKey, to a Dagger multibound map.
 * Because the map values differ in type, five entries land in a map of
 * AssistedSavedStateViewModelFactory values, while ReferralInviteFriendsViewModel lands in a
 * separate map of ViewModel values.
 */
package com.cysania.alrarel2.di_hilt.hilt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cysania.alrarel2.di_hilt.modules.viewModels.AssistedSavedStateViewModelFactory
import com.cysania.alrarel2.di_hilt.modules.viewModels.DaggerViewModelFactory
import com.cysania.alrarel2.di_hilt.modules.viewModels.ViewModelKey
import com.cysania.alrarel2.ui.compose.referral.ReferralInviteFriendsViewModel
import com.cysania.alrarel2.ui.compose.referral.activateLater.ActivateLaterReferralViewModel
import com.cysania.alrarel2.ui.compose.referral.activateNow.ActivateNowReferralViewModel
import com.cysania.alrarel2.ui.compose.referral.error.ReferralErrorViewModel
import com.cysania.alrarel2.ui.compose.referral.signIn.ReferralSignInViewModel
import com.cysania.alrarel2.ui.compose.referral.tariffs.TariffsViewModel

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import dagger.multibindings.IntoMap

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class HiltViewModelModule {

    /**
     * Any class that injects ViewModelProvider.Factory gets DaggerViewModelFactory, with one
     * instance per retained component; that class decides how the maps are read.
     */
    @Binds
    @ActivityRetainedScoped
    abstract fun bindsViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory

    /**
     * Keys must be unique per map; two entries with the same ViewModel class in one map fail at
     * compile time.
     */
    @ViewModelKey(TariffsViewModel::class)
    @Binds
    @IntoMap
    @ActivityRetainedScoped
    abstract fun bindsTariffsViewModel(f: TariffsViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * This entry is scoped, so the map returns the same ReferralInviteFriendsViewModel object for
     * the whole retained component instead of a new one per lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralInviteFriendsViewModel::class)
    @ActivityRetainedScoped
    abstract fun bindsReferralInviteFriendsViewModel(viewModel: ReferralInviteFriendsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivateLaterReferralViewModel::class)
    @ActivityRetainedScoped
    abstract fun bindActivateLaterReferralViewModel(f: ActivateLaterReferralViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ActivateNowReferralViewModel::class)
    @ActivityRetainedScoped
    abstract fun bindActivateNowReferralViewModel(f: ActivateNowReferralViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ReferralErrorViewModel::class)
    @ActivityRetainedScoped
    abstract fun bindReferralErrorViewModel(f: ReferralErrorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ReferralSignInViewModel::class)
    @ActivityRetainedScoped
    abstract fun bindReferralSignInViewModel(f: ReferralSignInViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
