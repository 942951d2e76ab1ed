/*
 * Builds a two-entry menu once, when the view model is constructed, and publishes it into OmoState
 * through updateState. The first entry always offers number porting and carries a URL resource.
 * The second depends on isSupportEsim: an eSIM entry without a URL, or a starter-package entry
 * with the buy-SIM URL.
 */
package com.cysania.alrarel2.ui.sso.omo

import android.app.Application
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.sso.omo.PortNumberBlockState.Companion.BUY_ESIM
import com.cysania.alrarel2.ui.sso.omo.PortNumberBlockState.Companion.BUY_PACKAGE
import com.cysania.alrarel2.ui.sso.omo.PortNumberBlockState.Companion.PORT_NUMBER
import com.cysania.alrarel2.utils.extensions.isSupportEsim
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.alrarel.android.base.BaseViewModel
import ua.alrarel.android.ui.uiElements.model.MenuItem

@HiltViewModel
class OmoViewModel @Inject constructor(private val app: Application) : BaseViewModel<OmoState>(OmoState(), app) {

    /**
     * Runs once per view model instance, so a later change in eSIM support is not reflected.
     */
    init {
        setMenuItems()
    }

    private fun setMenuItems() {
        ArrayList<PortNumberBlockState>().apply {
            add(
                PortNumberBlockState(
                    MenuItem(
                        PORT_NUMBER,
                        R.drawable.ic_welcome_port_number,
                        R.string.omo_transfer_to_alrarel
                    ), R.string.onboarding_welcome_port_number_url
                )
            )
            // The when covers both Boolean values, so exactly one second entry is always added.
            add(
                when (app.isSupportEsim()) {
                    true -> PortNumberBlockState(
                        MenuItem(
                            BUY_ESIM,
                            R.drawable.ic_profile_my_sim_esim,
                            R.string.omo_buy_esim
                        ), null
                    )

                    false -> PortNumberBlockState(
                        MenuItem(
                            BUY_PACKAGE,
                            R.drawable.ic_omo_buy_package,
                            R.string.omo_buy_starter_package
                        ), R.string.onboarding_welcome_buy_sim_url
                    )
                }
            )
            // this@apply is the ArrayList being built, holding both entries at this point; version
            // is set to a fixed string.
            updateState { it.copy(items = this@apply, version = "5.6.9") }
        }
    }

}
