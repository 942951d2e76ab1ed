/*
 * Hosts the payment screens in a single container. In onCreate the activity attaches its injected
 * presenter and passes it the launch extras. The presenter then calls back showTopUp or
 * showOplataLight to place the first fragment, and the hosted fragments call the public show
 * methods to move through the card, CVV, assistant, sign-in and success steps. The mutable result
 * fields are gathered by sendResult into the intent returned to the caller, either on back press
 * or right after a FIX_PAYMENT success.
 */
package com.cysania.alrarel2.ui.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.ActivityNoToolbarBinding
import com.cysania.alrarel2.domain.entities.ServiceEntity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.autopay.AutoPayActivity
import com.cysania.alrarel2.ui.fragment.SignInFragment
import com.cysania.alrarel2.ui.payments.assistant.AssistantTopUpFragment
import com.cysania.alrarel2.ui.payments.card_input.TopUpCardFragment
import com.cysania.alrarel2.ui.payments.card_input.cvv.CardCvvFragment
import com.cysania.alrarel2.ui.payments.oplata_light.OplataLightFragment
import com.cysania.alrarel2.ui.payments.topup.TopUpFragment
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessData
import com.cysania.alrarel2.ui.payments.topup_success.TopUpSuccessFragment
import com.cysania.alrarel2.utils.addFragmentToActivityAnimated
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback
import com.cysania.alrarel2.utils.replaceFragmentInActivityAnimated
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayActivity : Hilt_PayActivity(),
    PayMainView {

    /**
     * Read from the PAY_FLOW extra. Only FIX_PAYMENT changes behaviour here, in showTopUpSuccess;
     * the presenter and fragments also receive the flow.
     */
    enum class PayFlow {
        DEFAULT, FIX_PAYMENT, FIX_PAYMENT_FULL, REFERRAL, UNISIM_TARIFF
    }

    override val layout = R.layout.activity_no_toolbar

    // Binds to the first child of the activity's content view
    override val binding: ActivityNoToolbarBinding by lazy { ActivityNoToolbarBinding.bind((this.findViewById<View>(android.R.id.content) as ViewGroup)[0]) }

    @Inject
    lateinit var presenter: PayMainPresenter

    /**
     * Reported under TOP_UP_AMOUNT by sendResult. It stays 0 unless showTopUpSuccess runs in the
     * FIX_PAYMENT flow.
     */
    var completedTopUp: Int = 0
    /**
     * Public and mutable; sendResult returns whatever value it holds at that moment, false by
     * default.
     */
    var isUserAuthenticated = false
    var topedUpPhoneNumber: String? = null
    /**
     * Each lazy extra is first read when onCreate calls launchPay. A missing or null extra falls
     * back to the default after the elvis operator, so a null payType from getIntent becomes
     * TOP_UP.
     */
    val payType: PayType by lazy { (intent?.getSerializableExtra(PAY_TYPE) as PayType?) ?: PayType.TOP_UP }
    val payFlow: PayFlow by lazy { (intent?.getSerializableExtra(PAY_FLOW) as PayFlow?) ?: PayFlow.DEFAULT }
    val orderId: String by lazy { intent?.getStringExtra(ORDER_ID) ?: "" }
    val offerName: String by lazy { intent?.getStringExtra(OFFER_NAME) ?: "" }
    val offerDescription: String by lazy { intent?.getStringExtra(OFFER_DESCRIPTION) ?: "" }
    val service: ServiceEntity? by lazy { intent?.getParcelableExtra<ServiceEntity>(SERVICE) }
    /**
     * getIntExtra returns 0 when the extra is absent or was stored as null, as startTopUp does for
     * a null price.
     */
    val price: Int by lazy { intent?.getIntExtra(PRICE, 0) ?: 0 }
    val msisdn: String by lazy { intent?.getStringExtra(PHONE_NUMBER) ?: "" }
    val refLinkOwner: String by lazy { intent?.getStringExtra(REF_LINK_OWNER) ?: "" }

    override val analyticsScreenName: String = "PayActivity"

    companion object {
        const val TAG = "PayActivity"

        const val IS_USER_AUTHENTICATED = "IS_USER_AUTHENTICATED"
        // Result key carrying the completed top-up amount
        const val TOP_UP_AMOUNT = "IS_TOP_UP_COMPLETE"
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val PAY_TYPE = "PAY_TYPE"
        const val PAY_FLOW = "PAY_FLOW"
        const val ORDER_ID = "ORDER_ID"
        const val OFFER_NAME = "OFFER_NAME"
        const val OFFER_DESCRIPTION = "OFFER_DESCRIPTION"
        const val SERVICE = "SERVICE"
        const val PRICE = "PRICE"
        const val REF_LINK_OWNER = "REF_LINK_OWNER"
        const val ESIM_RESERVE_TOKEN = "ESIM_RESERVE_TOKEN"
        const val ESIM_WITH_BONUSES = "ESIM_WITH_BONUSES"

        /**
         * Builds the intent without PAY_FLOW, PRICE or REF_LINK_OWNER, so the activity sees
         * DEFAULT, 0 and an empty string for them; use PayActivityContract when those are needed.
         */
        fun getIntent(
            ctx: Context,
            payType: PayType? = null,
            orderId: String? = null,
            offerName: String? = null,
            offerDescription: String? = null,
            serviceEntity: ServiceEntity? = null,
            phoneNumber: String = "",
            flagNewTask: Boolean = false,
        ): Intent {
            val intent = Intent(ctx, PayActivity::class.java)
            intent.putExtra(PAY_TYPE, payType)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(OFFER_NAME, offerName)
            intent.putExtra(OFFER_DESCRIPTION, offerDescription)
            intent.putExtra(SERVICE, serviceEntity)
            intent.putExtra(PHONE_NUMBER, phoneNumber)
            // The flag replaces all existing flags rather than being added to them.
            if (flagNewTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            return intent
        }

        fun start(
            ctx: Context,
            payType: PayType = PayType.TOP_UP,
            orderId: String? = null,
            offerName: String? = null,
            offerDescription: String? = null,
            serviceEntity: ServiceEntity? = null,
            phoneNumber: String = "",
            flagNewTask: Boolean = false,
        ) {
            ctx.startActivity(
                getIntent(ctx, payType, orderId, offerName, offerDescription, serviceEntity, phoneNumber, flagNewTask)
            )
        }

        /**
         * Only the pay type and price are set. Like getIntent, this leaves the flow at DEFAULT and
         * the phone number empty.
         */
        fun startTopUp(ctx: Context, price: Int?) {
            val intent = Intent(ctx, PayActivity::class.java)
            intent.putExtra(PAY_TYPE, PayType.TOP_UP)
            intent.putExtra(PRICE, price)
            ctx.startActivity(
                intent
            )
        }

        fun startTopUp(ctx: Context, price: Int?, msisdn: String?) {
            val intent = Intent(ctx, PayActivity::class.java)
            intent.putExtra(PAY_TYPE, PayType.TOP_UP)
            intent.putExtra(PRICE, price)
            intent.putExtra(PHONE_NUMBER, msisdn)
            ctx.startActivity(
                intent
            )
        }
    }

    /**
     * Forwards every result to every fragment currently attached, whatever the request code, so
     * each fragment must check the request code itself.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The fragment back stack is unwound first. Only when it is empty does back either open
     * MainActivity, if the previous activity was AutoPayActivity, or set the result and close.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            if (ActivitiesBackstackCallback.previousActivityName == AutoPayActivity::class.java.name) {
                MainActivity.start(this)
            } else {
                // The result must be set before super.onBackPressed finishes the activity,
                // otherwise the caller gets no data.
                sendResult()
                super.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before launchPay, because launchPay calls back into this view
        // to show the first screen.
        presenter.attach(this)
        setStatusBarColor(R.attr.bg_color_secondary_new)

        presenter.launchPay(payType, orderId, offerName, offerDescription, service, price, msisdn, payFlow, refLinkOwner)
    }

    /**
     * Always reports RESULT_OK. With nothing set it carries false, 0 and a null phone number.
     */
    fun sendResult() {
        val intent = Intent()
        intent.putExtra(IS_USER_AUTHENTICATED, isUserAuthenticated)
        intent.putExtra(TOP_UP_AMOUNT, completedTopUp)
        intent.putExtra(PHONE_NUMBER, topedUpPhoneNumber)
        setResult(RESULT_OK, intent)
    }

    fun showSignIn() {
        addFragmentToActivityAnimated(binding.container.id, SignInFragment.newInstance(SignInFragment.Mode.REQUIRED_AUTH))
    }

    /**
     * The two presenter entry screens use the replace helper, while the follow-up steps below use
     * the add helper.
     */
    override fun showTopUp(price: Int, msisdn: String, payFlow: PayFlow) {
        replaceFragmentInActivityAnimated(binding.container.id, TopUpFragment.newInstance(price, msisdn, payFlow))
    }

    fun showTopUpCard(topUpAmount: Double) {
        addFragmentToActivityAnimated(binding.container.id, TopUpCardFragment.newInstance(topUpAmount))
    }

    fun showTopUpAssistant() {
        addFragmentToActivityAnimated(binding.container.id, AssistantTopUpFragment.newInstance())
    }

    fun showTopUpCardCvv() {
        addFragmentToActivityAnimated(binding.container.id, CardCvvFragment.newInstance())
    }

    override fun showOplataLight(
        orderId: String,
        offerName: String,
        offerDescription: String,
        service: ServiceEntity?,
        msisdn: String,
        payFlow: PayFlow,
        refLinkOwner: String
    ) {
        replaceFragmentInActivityAnimated(binding.container.id, OplataLightFragment.newInstance(orderId, offerName, offerDescription, service, msisdn, payFlow, refLinkOwner))
    }

    /**
     * Only FIX_PAYMENT skips the success screen; FIX_PAYMENT_FULL and every other flow show it. In
     * that case the amount goes through toInt, so a fractional 150.75 would be reported as 150,
     * and the activity finishes straight away with the result.
     */
    fun showTopUpSuccess(topUpSuccessData: TopUpSuccessData) {
        when (payFlow) {
            PayFlow.FIX_PAYMENT -> {
                completedTopUp = topUpSuccessData.topUpAmount.toInt()
                topedUpPhoneNumber = topUpSuccessData.msisdn
                sendResult()
                finish()
            }

            else -> replaceFragmentInActivityAnimated(binding.container.id, TopUpSuccessFragment.newInstance(topUpSuccessData))
        }

    }

    enum class PayType {
        TOP_UP,
        OPLATA_LIGHT
    }
}
