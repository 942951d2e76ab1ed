/*
 * Shows the state of a credit-limit service for a phone number and lets the user top up,
 * deactivate it or read its terms. In onCreate the presenter is attached. Once the view exists,
 * the navigation arguments are read and the presenter is asked for the limit info of slaveMsisdn.
 * The CreditMoneyView overrides receive the results: updateCreditInfo turns a status string into a
 * CreditMoneyState plus two click handlers and hands them to a Compose screen in composeView.
 * Popups report back through fragment results keyed by a random string, and a successful result
 * opens MainActivity.
 */
package com.cysania.alrarel2.ui.credit_money

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentCreditMoneyBinding
import com.cysania.alrarel2.domain.entities.credit.CreditLimitInfoEntity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.showErrorDialogDefaults
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.buildLink
import com.cysania.alrarel2.utils.extensions.getIntOrDefault
import com.cysania.alrarel2.utils.extensions.toMoneySum
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import javax.inject.Inject
import kotlin.math.abs
import ua.alrarel.android.ui.theme.BaseLibTheme

@AndroidEntryPoint
class CreditMoneyFragment : Hilt_CreditMoneyFragment(), CreditMoneyView {
    /**
     * Attached to this fragment in onCreate; the limit request and the deactivation both go
     * through it.
     */
    @Inject
    lateinit var presenter: CreditMoneyPresenter

    /**
     * Hands the same presenter to the base class under its base type.
     */
    override val basePresenter: BasePresenter
        get() = presenter

    /**
     * Content root and progress bar for the base class, both read through the view binding.
     */
    override val baseContent: ViewGroup
        get() = binding.rootView

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val layout: Int
        get() = R.layout.fragment_credit_money

    override val analyticsScreenName: String = "CreditMoneyFragment"

    override val binding: FragmentCreditMoneyBinding by viewBinding()

    /**
     * Read from the arguments in onCreate, falling back to credit_page_title.
     */
    private var pageTitleRes: Int = R.string.credit_page_title

    /**
     * Defaults for the values put into the details link by openServiceDetails; initView replaces
     * all three only when the arguments carry CreditMoneyActivity.ACTION.
     */
    private var action: String = "0"
    private var productCode: String = "S_VAS_CREDIT_SERVICE"
    private var type: String = "SERVICE"

    /**
     * Number the screen works for. It stays empty when the arguments lack SLAVE_MSISDN, and it is
     * passed both to the limit request and to the top-up screen.
     */
    private var slaveMsisdn: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached here, before onViewCreated issues the first request.
        presenter.attach(this)
        arguments?.let { bundle ->
            pageTitleRes = bundle.getIntOrDefault("credit_money_title", R.string.credit_page_title)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because the request below uses the slaveMsisdn it sets.
        initView()
        presenter.getCreditLimitInfo(slaveMsisdn)
    }

    private fun initView() {
        // Without the action (no arguments, or only a slave number), the field defaults stay in
        // place: action "0", the credit product code and type SERVICE.
        arguments?.takeIf { it.containsKey(CreditMoneyActivity.ACTION) }?.let {
            // The Safe Args parser is called once per field; all three read the same bundle.
            action = CreditMoneyFragmentArgs.fromBundle(it).creditMoneyAction
            productCode = CreditMoneyFragmentArgs.fromBundle(it).creditMoneyProductCode
            type = CreditMoneyFragmentArgs.fromBundle(it).creditMoneyType
        }
        slaveMsisdn = arguments?.getString(CreditMoneyActivity.SLAVE_MSISDN).orEmpty()
    }

    private fun openServiceDetails() {
        // Builds the details URL from the link resource plus action, product code, type and the
        // platform tag; concatenating with an empty string makes the result a String.
        val url =
            "" + buildLink(
                getString(R.string.credit_money_link),
                action,
                productCode,
                type,
                "ANDROID"
            )
        // Opens the built URL in the in-app web screen, titled with the service link title.
        WebActivity.start(
            requireContext(),
            getString(R.string.credit_money_link_title),
            url,
            getString(R.string.credit_money_link)
        )
    }

    /**
     * Maps creditInfo.creditStatus to a screen state and two button handlers, then sets the
     * Compose content. This happens even for ERROR, NOT_ACTIVE or an unlisted status, where state
     * stays null and an empty StateActiveCanNotUsed() is drawn with no-op buttons.
     */
    override fun updateCreditInfo(creditInfo: CreditLimitInfoEntity) {
        var state: CreditMoneyState? = null
        // Handlers default to doing nothing, so a branch that sets no primary action leaves that
        // button inert.
        var onCtaClicked: () -> Unit = {}
        var onSecondaryCtaClicked: () -> Unit = {}

        when (creditInfo.creditStatus) {
            "ACTIVE_AND_PAID" -> {
                // Dates from creditInfo are parsed as day.month.year.
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                // Any exception, whether from a malformed or a missing date, is logged and
                // replaced by the current time, so the screen still renders.
                val endDateFreePeriod = try {
                    sdf.parse(creditInfo.dateEndFreeCL)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Date()
                }

                val endDateCreditCl = try {
                    sdf.parse(creditInfo.dateEndCL)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Date()
                }

                // True when the free period's end lies before now, that is, when the free period
                // is already over.
                val isBeforeEndDate =
                    endDateFreePeriod?.time?.compareTo(System.currentTimeMillis())!! < 0

                // ACTIVE_AND_PAID is drawn with the StateActiveNotPaid type. Block 1 shows used
                // funds as limit minus available: a limit of 500 with 200 available reads 300 of
                // 500, and progress is available divided by limit. Block 4 shows used as |balance|
                // minus fee and total as |balance|. For example, balance -120 with fee 20 shows
                // fee 20, used 100 and total 120.
                state = CreditMoneyState.StateActiveNotPaid(
                    block1Title1 = getString(R.string.add_funds_activated_title),
                    block1Title2 = String.format(
                        getString(R.string.add_funds_count),
                        (creditInfo.creditLimit - creditInfo.availableCL).toMoneySum(),
                        creditInfo.creditLimit.toMoneySum()
                    ),
                    block1Title3 = getString(R.string.used_credit),
                    progress = (creditInfo.availableCL / creditInfo.creditLimit).toFloat(),
                    block2Description1 = getString(R.string.validity_period_of_additional_funds),
                    block2Title1 = when (isBeforeEndDate) {
                        // Once the free period is over, only the credit end date is shown; while
                        // it runs, the text shows both the credit end date and the free-period end
                        // date.
                        true -> String.format(
                            getString(R.string.through_s),
                            sdf.format(endDateCreditCl!!)
                        )
                        else -> String.format(
                            getString(R.string.through_no_charge),
                            sdf.format(endDateCreditCl!!),
                            sdf.format(endDateFreePeriod!!)
                        )
                    },
                    block2Description2 = getString(R.string.additional_funds_can_be_used),
                    block2Title2 = getString(R.string.for_alrarel_services),
                    block3Description1 = getString(R.string.service_fee),
                    block3Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),

                    block4Description1 = getString(R.string.service_fee),
                    block4Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),
                    block4Description2 = getString(R.string.amount_used),
                    block4Title2 = String.format(
                        getString(R.string.sum_with_symbol),
                        (abs(creditInfo.currentMainBalance) - creditInfo.feeCL).toMoneySum()
                    ),
                    block4Title3 = String.format(
                        getString(R.string.sum_with_symbol),
                        abs(creditInfo.currentMainBalance).toMoneySum()
                    ),
                    primaryButtonTitle = getString(R.string.top_up_notification),
                    secondaryButtonTitle = getString(R.string.deactivate)
                )

                // Both lambdas capture this creditInfo, so a top-up uses the balance from the
                // latest update.
                onCtaClicked = { topUp(creditInfo) }
                onSecondaryCtaClicked = { showDeactivateServicePopup() }
            }

            "ACTIVE_AND_ENDED" -> {
                // The funds have expired. Block 4 shows the whole |balance| as used and adds the
                // fee on top: balance -100 with fee 20 gives used 100 and total 120. Only this
                // branch sets alertText.
                state = CreditMoneyState.StateActiveAndEnded(
                    block1Title1 = getString(R.string.add_funds_activated_title),
                    block1Title2 = String.format(
                        getString(R.string.add_funds_count),
                        (creditInfo.creditLimit - creditInfo.availableCL).toMoneySum(),
                        creditInfo.creditLimit.toMoneySum()
                    ),
                    block1Title3 = getString(R.string.available),
                    progress = (creditInfo.availableCL / creditInfo.creditLimit).toFloat(),
                    block2Title1 = getString(R.string.expired),
                    block2Description1 = getString(R.string.validity_period_of_additional_funds),
                    block3Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),
                    block3Description1 = getString(R.string.service_fee),
                    block4Description1 = getString(R.string.service_fee),
                    block4Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),
                    block4Description2 = getString(R.string.amount_used),
                    block4Title2 = String.format(
                        getString(R.string.sum_with_symbol),
                        abs(creditInfo.currentMainBalance).toMoneySum()
                    ),
                    block4Title3 = String.format(
                        getString(R.string.sum_with_symbol),
                        (abs(creditInfo.currentMainBalance) + creditInfo.feeCL).toMoneySum()
                    ),
                    alertText = getString(R.string.credit_alert),
                    secondaryButtonTitle = getString(R.string.deactivate),
                    primaryButtonTitle = getString(R.string.top_up_notification)
                )

                onCtaClicked = { topUp(creditInfo) }
                onSecondaryCtaClicked = { showDeactivateServicePopup() }
            }

            "ACTIVE_NOT_PAID" -> {
                // Same date format and parse fallback as in the ACTIVE_AND_PAID branch.
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                val endDateFreePeriod = try {
                    sdf.parse(creditInfo.dateEndFreeCL)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Date()
                }

                val endDateCreditCl = try {
                    sdf.parse(creditInfo.dateEndCL)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Date()
                }

                val isBeforeEndDate =
                    endDateFreePeriod?.time?.compareTo(System.currentTimeMillis())!! < 0
                // The fee is only charged once the free period is over
                val chargedFee = if (isBeforeEndDate) creditInfo.feeCL else 0.0
                // Block 4 uses chargedFee. With balance -100 and fee 20, it shows fee 0 and total
                // 100 while the free period runs, and fee 20 and total 120 after it. Block 3 shows
                // the full fee in both cases.
                state = CreditMoneyState.StateActiveNotPaid(
                    block1Title1 = getString(R.string.add_funds_activated_title),
                    block1Title2 = String.format(
                        getString(R.string.add_funds_count),
                        (creditInfo.creditLimit - creditInfo.availableCL).toMoneySum(),
                        creditInfo.creditLimit.toMoneySum()
                    ),
                    block1Title3 = getString(R.string.used_credit),
                    progress = (creditInfo.availableCL / creditInfo.creditLimit).toFloat(),
                    block2Description1 = getString(R.string.validity_period_of_additional_funds),
                    block2Title1 = when (isBeforeEndDate) {
                        true -> String.format(
                            getString(R.string.through_s),
                            sdf.format(endDateCreditCl!!)
                        )
                        else -> String.format(
                            getString(R.string.through_no_charge),
                            sdf.format(endDateCreditCl!!),
                            sdf.format(endDateFreePeriod!!)
                        )
                    },
                    block2Description2 = getString(R.string.additional_funds_can_be_used),
                    block2Title2 = getString(R.string.for_alrarel_services),
                    block3Description1 = getString(R.string.service_fee),
                    block3Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),
                    block4Description1 = getString(R.string.service_fee),
                    block4Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        chargedFee.toMoneySum()
                    ),
                    block4Description2 = getString(R.string.amount_used),
                    block4Title2 = String.format(
                        getString(R.string.sum_with_symbol),
                        abs(creditInfo.currentMainBalance).toMoneySum()
                    ),
                    block4Title3 = String.format(
                        getString(R.string.sum_with_symbol),
                        (abs(creditInfo.currentMainBalance) + chargedFee).toMoneySum()
                    ),
                    primaryButtonTitle = getString(R.string.top_up_notification),
                    secondaryButtonTitle = getString(R.string.deactivate)
                )

                onCtaClicked = { topUp(creditInfo) }
                onSecondaryCtaClicked = { showDeactivateServicePopup() }
            }

            "ACTIVE_NOT_USED" -> {
                // Nothing has been used yet. Block 1 shows the available amount rather than the
                // used one, and block 4 is fixed at zero. No primary title or handler is set, so
                // only deactivation is offered.
                state = CreditMoneyState.StateActiveNotUsed(
                    block1Title1 = getString(R.string.add_funds_activated_title),
                    block1Title2 = String.format(
                        getString(R.string.add_funds_count),
                        creditInfo.availableCL.toMoneySum(),
                        creditInfo.creditLimit.toMoneySum()
                    ),
                    block1Title3 = getString(R.string.remained_credit),
                    progress = (creditInfo.availableCL / creditInfo.creditLimit).toFloat(),
                    block2Description1 = getString(R.string.validity_period_of_additional_funds),
                    block2Title1 = getString(R.string.days_from_the_start),
                    block2Description2 = getString(R.string.additional_funds_can_be_used),
                    block2Title2 = getString(R.string.for_alrarel_services),
                    block3Description1 = getString(R.string.service_fee),
                    block3Title1 = String.format(
                        getString(R.string.sum_with_symbol),
                        creditInfo.feeCL.toMoneySum()
                    ),
                    block4Description1 = getString(R.string.service_fee),
                    block4Title1 = String.format(getString(R.string.sum_with_symbol), "0"),
                    block4Description2 = getString(R.string.amount_used),
                    block4Title2 = String.format(getString(R.string.sum_with_symbol), "0"),
                    block4Title3 = String.format(getString(R.string.sum_with_symbol), "0"),
                    secondaryButtonTitle = getString(R.string.deactivate)
                )

                onSecondaryCtaClicked = { showDeactivateServicePopup() }
            }

            "ACTIVE_CANNOT_USED" -> {
                // The service cannot be used yet. The text shows the minimum and maximum limits
                // from creditInfo, and the primary button opens the service details page.
                state = CreditMoneyState.StateActiveCanNotUsed(
                    block1Title1 = getString(R.string.credit_page_title),
                    block1Title2 = getString(R.string.credit_available_without_money_status),
                    block1Description1 = getString(R.string.available),
                    block2Title1 = getString(R.string.how_to_activate),
                    block2Title2 = String.format(
                        getString(R.string.you_can_get_from_50_to_800),
                        creditInfo.minCreditLimit,
                        creditInfo.maxCreditLimit
                    ),
                    block2Description1 = getString(R.string.by_fulfilling_the_terms),
                    primaryButtonTitle = getString(R.string.details)
                )

                onCtaClicked = { openServiceDetails() }
            }

            "ERROR" -> {
                // Only an error dialog is shown here; state stays null, so the fallback state is
                // still drawn below.
                showErrorDialogDefaults(R.string.response_code_internal_error)
            }

            "NOT_ACTIVE" -> {
                // A fresh random key ties the listener to this popup. The fragment-ktx
                // setFragmentResultListener registers on parentFragmentManager, the same manager
                // the popup builder receives, so the result reaches this listener.
                val requestKey = Random().nextInt().toString()
                setFragmentResultListener(requestKey) { _, bundle ->
                    if (bundle.getBoolean("IS_SUCCESSFUL")) {
                        MainActivity.start(requireContext())
                    }
                }
                with(PopupBottomFragment.Builder(requestKey, parentFragmentManager)) {
                    title(getString(R.string.credit_unavailable))
                    actionSubmit(getString(R.string.close))
                    // Not cancelable, so the popup can only be closed through its submit action.
                    cancelable(false)
                    buildAndShow()
                }
            }
        }

        // Replaces the Compose content on every update. The trailing callback finishes the host
        // activity.
        binding.composeView.setContent {
            BaseLibTheme {
                CreditMoneyScreen(
                    state = state ?: CreditMoneyState.StateActiveCanNotUsed(),
                    onPrimaryClick = onCtaClicked,
                    onSecondaryClick = onSecondaryCtaClicked
                ) {
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Shows no popup itself; the deactivation request goes straight to the presenter.
     */
    private fun showDeactivateServicePopup() {
        presenter.deactivateService()
    }

    /**
     * Tells the user the service was deactivated, naming it by the link title. It uses the same
     * random-key result wiring as the NOT_ACTIVE popup, so a successful OK opens MainActivity.
     */
    override fun showDeactivateInfoPopup() {
        val requestKey = Random().nextInt().toString()
        setFragmentResultListener(requestKey) { _, bundle ->
            if (bundle.getBoolean("IS_SUCCESSFUL")) {
                MainActivity.start(requireContext())
            }
        }
        with(PopupBottomFragment.Builder(requestKey, parentFragmentManager)) {
            title(
                String.format(
                    getString(R.string.select_phone_service_deactivated),
                    getString(R.string.credit_money_link_title)
                )
            )
            actionSubmit(getString(R.string.ok))
            cancelable(false)
            buildAndShow()
        }
    }

    /**
     * The amount is the debt rounded up to a whole unit: balance -120.30 gives 120 plus 1, which
     * is 121, while -120.0 gives 120. It is sent to the top-up screen along with slaveMsisdn,
     * which is empty when none was passed.
     */
    private fun topUp(creditInfo: CreditLimitInfoEntity) {
        val amount = abs(creditInfo.currentMainBalance).toInt()
        PayActivity.startTopUp(
            requireContext(),
            if (abs(creditInfo.currentMainBalance) - abs(
                    creditInfo.currentMainBalance
                ).toInt() > 0
            ) amount + 1 else amount,
            slaveMsisdn
        )
    }

    /**
     * Fades the content out over 300 ms and shows the progress bar at once.
     */
    override fun showProgressBar() {
        val fadeOut =
            ObjectAnimator.ofFloat(binding.composeView, "alpha", 1f, 0f).apply {
                duration = 300 // Set the duration of the fade-out animation in milliseconds
                interpolator = AccelerateDecelerateInterpolator() // Smooth easing
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // GONE rather than INVISIBLE, so the hidden content takes no layout space
                        // while loading; not once an answer within the 300 ms has shown it again.
                        if (binding.pBar.visibility == View.VISIBLE) binding.composeView.visibility =
                            View.GONE // Hide the view after the animation ends
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
        fadeOut.start()
        // Set right after the fade starts, so the check in onAnimationEnd sees the bar as visible
        // unless hideProgressBar has run meanwhile.
        binding.pBar.visibility = View.VISIBLE
    }

    /**
     * Hides the bar and fades the content back in over 500 ms. Visibility is restored first
     * because showProgressBar may have set it to GONE.
     */
    override fun hideProgressBar() {
        binding.pBar.visibility = View.GONE
        binding.composeView.apply {
            // Alpha is reset to 0 before the view is made visible, so it does not appear at full
            // opacity before the fade starts.
            alpha = 0f
            visibility = View.VISIBLE
        }

        // Start fade-in animation for the ComposeView
        val fadeIn = ObjectAnimator.ofFloat(binding.composeView, "alpha", 0f, 1f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator() // Smooth easing
        }
        fadeIn.start()
    }

}
