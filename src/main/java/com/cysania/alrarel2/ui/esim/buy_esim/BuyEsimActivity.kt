/*
 * Hosts the eSIM purchase flow in one container, starting at eSIM selection or, when an order UUID
 * extra is present, directly at the purchase screen. Card top-up and CVV screens are added to the
 * same container with animation. Activity results are relayed to every attached fragment. Closing
 * the screen logs an analytics event.
 */
package com.cysania.alrarel2.ui.esim.buy_esim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment
import com.cysania.alrarel2.ui.payments.card_input.cvv.CardCvvFragment
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyEsimActivity : Hilt_BuyEsimActivity() {
    /**
     * Binds to the first child of the content frame, so it must not be read before the layout has
     * been set.
     */
    override val binding by lazy {
        ActivityNoToolbarBinding.bind(
            findViewById<ViewGroup>(android.R.id.content)[0]
        )
    }

    private val ORDER_TAG = "oplataOrderUUID"
    private val analyticsHelper = AnalyticsHelper.getInstance()
    /**
     * EsimPurchaseData is immutable, so updating it means assigning a new instance to this var.
     */
    var esimPurchaseData = EsimPurchaseData()
    override val analyticsScreenName = "ChoosingEsimActivity"
    override val layout: Int
        get() = R.layout.activity_no_toolbar

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each fragment receives every result, not only the one that made the request, so each
        // must check requestCode itself.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.attr.bg_color_secondary_new)

        // A missing extras bundle and a missing key both give an empty string, which selects the
        // choosing screen; start() never sets this extra.
        val orderId = intent.extras?.getString(ORDER_TAG, "") ?: ""

        if (orderId.isNotEmpty()) {
            addFragmentToActivity(R.id.container, PurchaseEsimFragment.newInstance(orderId))
        } else {
            addFragmentToActivity(R.id.container, ChoosingEsimFragment.newInstance())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsHelper.logEvent(
            "esim_purchase_close"
        )
    }

    fun showTopUpCard(topUpAmount: Double) {
        addFragmentToActivityAnimated(binding.container.id,
            TopUpCardFragment.newInstance(topUpAmount)
        )
    }

    fun showTopUpCardCvv() {
        addFragmentToActivityAnimated(binding.container.id,
            CardCvvFragment.newInstance()
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BuyEsimActivity::class.java))
        }
    }
}
