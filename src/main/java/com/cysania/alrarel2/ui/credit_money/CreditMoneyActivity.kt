/*
 * Hosts the credit money screen in a single container. One of two start helpers packs intent
 * extras, and onCreate sets the status bar colour and, on first creation only, hands the whole
 * extras bundle to a new CreditMoneyFragment as its arguments. The extra keys in the companion
 * equal the argument keys that CreditMoneyFragmentArgs reads and writes.
 */
package com.cysania.alrarel2.ui.credit_money

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityEmptyContainerBinding
import com.cysania.alrarel2.utils.addFragmentToActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.Fragment
import dagger.android.DispatchingAndroidInjector

@AndroidEntryPoint
class CreditMoneyActivity : Hilt_CreditMoneyActivity() {

    /** Not injected: kept for the generated members injector; no fragment here uses dagger-android. */
    lateinit var androidInjector: DispatchingAndroidInjector<Fragment>

    override val analyticsScreenName: String = "CreditMoneyActivity"

    companion object {
        const val ACTION = "credit_money_action"
        const val PRODUCT_CODE = "credit_money_product_code"
        const val TYPE = "credit_money_type"
        const val SLAVE_MSISDN = "credit_money_slave_msisdn"
        const val TITLE = "credit_money_title"

        /**
         * Sends action, product code and type but no slave msisdn, which CreditMoneyFragmentArgs
         * treats as its empty default when the key is absent.
         */
        fun start(context: Context, action: String, productCode: String, type: String) {
            val intent = Intent(context, CreditMoneyActivity::class.java).apply {
                putExtra(ACTION, action)
                putExtra(PRODUCT_CODE, productCode)
                putExtra(TYPE, type)
            }
            context.startActivity(intent)
        }

        /**
         * Sends only the slave msisdn, empty unless given; no action, product code or type extra
         * is put.
         */
        fun start(context: Context, slaveMsisdn: String = "") {
            val intent = Intent(context, CreditMoneyActivity::class.java)
            intent.putExtra(SLAVE_MSISDN, slaveMsisdn)
            context.startActivity(intent)
        }
    }

    override val layout: Int = R.layout.activity_empty_container
    override val binding: ActivityEmptyContainerBinding by viewBinding()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor()
        // On recreation the fragment manager restores the earlier fragment, so adding one here as
        // well would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentToActivity(
                R.id.container,
                CreditMoneyFragment().apply { arguments = intent.extras },
            )
        }
    }

    private fun setStatusBarColor() {
        window.run {
            // The translucent flag must be off and system bar background drawing on for
            // statusBarColor to take effect.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(
                this@CreditMoneyActivity,
                this@CreditMoneyActivity.resolveAttribute(R.attr.bg_color_secondary_new)
            )
        }
    }
}
