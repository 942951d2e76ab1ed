/*
 * Hosts the card-picker navigation graph in an activity, supplying the base class with the graph
 * id, the launching intent's extras as the start bundle, and a listener that shows or hides the
 * collapsed logo for each destination. The companion constants are the extra keys shared with
 * CardPickerActivityContract, which writes them into the launch intent and reads NEW_BANK_CARD
 * back from the result intent.
 */
package com.cysania.alrarel2.ui.card_picker

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.fragment.app.Fragment
import com.cysania.alrarel2.R
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import dagger.android.DispatchingAndroidInjector
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardPickerActivity : Hilt_CardPickerActivity() {

    /** Written only by the kept CardPickerActivity_MembersInjector (dagger-android form); Hilt injects this screen. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>
    /**
     * These keys must match what CardPickerActivityContract writes, because the contract refers to
     * them by these constants.
     */
    companion object {
        const val TITLE = "card_picker_title"
        const val ADDITIONAL_TITLE = "additional_title_res"
        const val ACTION_BTN = "action_button_text_res"
        const val AMOUNT = "amount_sum"
        const val NEW_BANK_CARD = "new_bank_card"
        const val SELECTED_CARD_LINK = "selected_card_link"
        const val ADDED_CARD_RESULT = "added_card_result"
        const val AMOUNT_DESCRIPTION = "amount_description"


        // Launches with Unit input, so the contract registered on the launcher builds the real
        // intent and supplies the titles and amounts.
        fun start(launcher: ActivityResultLauncher<Unit>) {
            launcher.launch(Unit)
        }
    }

    override val analyticsScreenName = "CardPickerActivity"

    override val graphId: Int = R.navigation.nav_card_picker

    /**
     * This is null when there is no intent or the intent has no extras, and otherwise it holds the
     * extras the contract put in, such as TITLE and AMOUNT.
     */
    override val startBundle: Bundle?
        get() = intent?.extras

    /**
     * The collapsed logo shows only on cardPickerFragment, and moving to any other destination in
     * the graph hides it.
     */
    override val destinationChangedListener: (NavController, NavDestination, Bundle?) -> Unit =
        { _, navDestination, _ ->
            if (navDestination.id == R.id.cardPickerFragment) showCollapsedLogo() else hideCollapsedLogo()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme attribute is first resolved to a color resource id, so the status bar follows
        // the current theme.
        window?.statusBarColor =
            ContextCompat.getColor(this, resolveAttribute(R.attr.lifeU_background_color))
    }
}
