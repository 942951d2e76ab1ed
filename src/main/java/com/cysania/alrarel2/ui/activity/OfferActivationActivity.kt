/*
 * Hosts OfferActivationTypesFragment for an offer activation screen, reached through start or
 * through a deep link. start stores the phone number and master flag as extras, and the lazy
 * properties read them back with defaults. On first creation, onCreate lets handleIntent try the
 * link first. If no link matches, it adds a fragment built from the number and the flag.
 */
package com.cysania.alrarel2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.ui.fragment.offer.OfferActivationTypesFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfferActivationActivity : Hilt_OfferActivationActivity() {

    override val layout = R.layout.activity_no_toolbar
    override val analyticsScreenName = "OfferActivationActivity"

    /**
     * Binds the first child of the content frame, so it is valid only once the layout is inflated;
     * lazy delays the lookup until first use.
     */
    override val binding: ActivityNoToolbarBinding by lazy { ActivityNoToolbarBinding.bind(findViewById<ViewGroup>(android.R.id.content)[0]) }
    private val phoneNumber by lazy { intent?.extras?.get("phoneNumber") as? String ?: "" }
    private val fromMaster by lazy { intent?.extras?.get("FROM_MASTER") as? Boolean ?: false }

    // The incoming link is compared with each known deep link
    private fun handleIntent(intent: Intent): Boolean {
        // A null data becomes the text "null", which matches no link, so the method returns false.
        val url = "${intent.data}"
        return when {
            url == "app://www.alrarel.ua/multi_acc/mob_care/order_services"
                    || url == "app://www.alrarel.ua/multi_acc/mob_care/order_minutes"
                    || url == "app://www.alrarel.ua/multi_acc/mob_care/order_internet"
                    || url == "app://www.alrarel.ua/multi_acc/mob_care/order_sms"
                    || url == "app://www.alrarel.ua/multi_acc/mob_care/order_digital"
                    || url == "mylifecell://app/deeplinks/main/account/details/mobileCare/activateServicesForOtherSubscriber/digitalServices/platinumServiceFor365Days" -> {
                // This path passes the matched URL with the phone number; the master flag does not
                // reach the fragment.
                addFragmentToActivity(containerViewId = R.id.container, fragment = OfferActivationTypesFragment.newInstance(url, phoneNumber))
                true
            }
            else -> false
        }
    }

    override fun onBackPressed() {
        // Missing extras or a missing key compare unequal to true, so the default back behaviour
        // runs.
        if (intent.extras?.getBoolean("O_OTF_VAS_CLUB_PLATINUM_GIFT_PREORDER") == true)
            finish()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the system restores the fragment, so adding one here would duplicate it.
        if (savedInstanceState != null) return
        // A matched link has already added its fragment; going on would stack a second one over
        // it.
        if (handleIntent(intent))
            return

        addFragmentToActivity(containerViewId = R.id.container, fragment = OfferActivationTypesFragment.newInstance(phoneNumber, fromMaster))
    }

    companion object {
        fun start(ctx: Context, phoneNumber: String, fromMaster: Boolean = false) {
            val intent = Intent(ctx, OfferActivationActivity::class.java)
            intent.putExtra("phoneNumber", phoneNumber)
            intent.putExtra("FROM_MASTER", fromMaster)
            ctx.startActivity(intent)
        }
    }
}
