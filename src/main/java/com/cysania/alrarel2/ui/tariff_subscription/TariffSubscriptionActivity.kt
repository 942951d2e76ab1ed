/*
 * Hosts one screen that shows TariffSubscriptionFragment, built from intent extras. start() packs
 * a subscription type, phone number, master flag and services list into the intent. onCreate
 * registers the activity with the application and reads the same keys back in
 * showTariffSubscriptionFragment, so the extra key strings in both places must match exactly. Each
 * resume reports a screen view under analyticsScreenName.
 */
package com.cysania.alrarel2.ui.tariff_subscription

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityTariffSubscriptionBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.AlrarelApp
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector

@AndroidEntryPoint
class TariffSubscriptionActivity : Hilt_TariffSubscriptionActivity() {

    /** Not injected: kept for the generated members injector; no fragment here uses dagger-android. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Binds to the first child of the content frame on first access, so it must not be read before
     * a view has been placed there; with no child, getChildAt(0) yields null and bind fails.
     */
    private val activityBinding by lazy {
        ActivityTariffSubscriptionBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
    }

    private fun showTariffSubscriptionFragment() {
        // The non-null cast throws if the extra is missing or of another type, so the activity
        // must be launched through start().
        val type = intent.getSerializableExtra("SUBS_TYPE_TAG") as TariffSubscriptionType
        // A missing list falls back to an empty mutable list rather than null.
        val services =
            intent.getParcelableArrayListExtra<ServiceAuthResponse.Services>("SUBS_SERVICES_TAG")
                ?.toMutableList() ?: mutableListOf()
        val phoneNumber = intent.getStringExtra("phoneNumber") ?: ""
        val fragment = TariffSubscriptionFragment.newInstance(
            type,
            services,
            phoneNumber = phoneNumber,
            fromMaster = intent.getBooleanExtra("FROM_MASTER", false),
        )
        // Runs on every onCreate, including recreation, so any fragment restored under this
        // container is replaced with a freshly built one.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(R.id.container, fragment, "TariffSubscriptionFragment")
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as AlrarelApp).setCurrentActivity(this)
        showTariffSubscriptionFragment()
    }

    override val layout = R.layout.activity_tariff_subscription

    override val binding get() = activityBinding

    override val analyticsScreenName = "TariffSubscriptionActivity"

    override fun onResume() {
        super.onResume()
        // Fires on every resume, including returns from other screens, not only on first display.
        AnalyticsHelper.getInstance().sendViewScreenEvent(analyticsScreenName)
    }

    companion object {
        fun start(
            context: Context,
            tariffSubscriptionType: TariffSubscriptionType,
            services: List<ServiceAuthResponse.Services>,
            phoneNumber: String = "",
            fromMaster: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, TariffSubscriptionActivity::class.java).apply {
                    putExtra("SUBS_TYPE_TAG", tariffSubscriptionType)
                    putExtra("phoneNumber", phoneNumber)
                    putExtra("FROM_MASTER", fromMaster)
                    // The services are copied into an ArrayList because
                    // putParcelableArrayListExtra accepts only that type; the caller's list is not
                    // retained.
                    putParcelableArrayListExtra("SUBS_SERVICES_TAG", ArrayList(services))
                }
            )
        }
    }
}
