/*
 * Shows one of two sets of details for a phone number: subscriber and contract details, or the
 * SIM's PIN and PUK codes, picked by the type argument. The fragment is built through newInstance,
 * either with a ready summary or with only the number. In the second case onViewCreated asks the
 * injected presenter for the summary by number, and setData, the view callback, feeds a summary
 * into the same path. Both ways end in setViewData, which hides the progress bar, turns on the
 * block for the type and copies fields, attributes and balances into the bound views. All three
 * blocks are hidden each time the view is created, so a block stays hidden unless its data path
 * turns it on.
 */
package com.cysania.alrarel2.ui.esim.info.about

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAboutPhoneBinding
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BaseFragment
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.Attribute
import com.cysania.alrarel2.mvp.model.network.response.SummaryDataResponse
import com.cysania.alrarel2.utils.extensions.formatDate
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.toMoneySum
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Hilt's generated base class injects presenter while the fragment attaches, so the host activity
 * must itself be a Hilt entry point.
 */
@AndroidEntryPoint
class AboutPhoneFragment : Hilt_AboutPhoneFragment(), AboutPhoneView {

    /**
     * Set only by newInstance and must be ABOUT or PIN. Kept in the arguments, with phone, so that
     * the fragment the system rebuilds from its empty constructor has them too.
     */
    private val type: String get() = requireArguments().getString(TYPE_ARG, "")
    /**
     * Non-null only for an instance made by the summary-taking newInstance; onViewCreated uses it
     * to skip the request.
     */
    private var summaryDataResponse: SummaryDataResponse? = null
    /**
     * Empty when the argument is missing, and it is then still passed to getSummaryData.
     */
    private val phone: String get() = requireArguments().getString(PHONE_ARG, "")

    @Inject
    lateinit var presenter: AboutPhonePresenterImpl

    override val analyticsScreenName = "AboutPhoneFragment"

    override val progressBar: ProgressBar? get() = binding.pBarAbout

    override val binding: FragmentAboutPhoneBinding by viewBinding()

    override val baseContent: ViewGroup? get() = binding.aboutPhoneFragmentRoot

    override val basePresenter: BasePresenter? get() = presenter

    override val layout: Int get() = R.layout.fragment_about_phone

    /**
     * Adds nothing beyond super, which is where the Hilt base performs injection.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is already injected because super.onAttach runs before onCreate; attaching it
        // here, before the view exists, lets onViewCreated call getSummaryData.
        presenter.attach(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every block starts hidden, so an unknown type or a contract with no number leaves those
        // views hidden instead of showing layout placeholders.
        showAboutBlock(false)
        showContractBlock(false)
        showPinBlock(false)
        // A summary handed in through newInstance is shown at once. Otherwise, as also after the
        // system rebuilds the fragment, it is requested for the number from the arguments.
        summaryDataResponse?.let {

            setViewData(it)
        } ?: kotlin.run {
            presenter.getSummaryData(phone)
        }
    }

    override fun setData(summary: SummaryDataResponse) {
        setViewData(summary)
    }

    /**
     * Any type other than ABOUT or PIN, such as the empty default from a missing argument, matches
     * no branch, so only the progress bar is hidden.
     */
    private fun setViewData(summaryDataResponse: SummaryDataResponse) {
        hideProgressBar()
        when (type) {
            ABOUT -> {
                // This call comes before the activation-date check, so that the check, not this
                // call, decides the date and its title.
                showAboutBlock(true)
                binding.phoneNumber.text = summaryDataResponse.subscriber.msisdn
                summaryDataResponse.subscriber.contract.activationDate.let {
                    if (it.isNotEmpty()) {
                        binding.activationDateTitle.isVisible = true
                        binding.activationDate.isVisible = true
                        binding.activationDate.text = it.formatDate("dd MMMM yyyy")
                    } else {
                        binding.activationDateTitle.isVisible = false
                        binding.activationDate.isVisible = false
                    }
                }
                // Attributes are applied in list order, so if a name repeats, the last value wins;
                // names not listed here are skipped.
                summaryDataResponse.subscriber.attributesList.forEach {
                    when (it.name) {
                        Attribute.Name.ACTIVATION_DATE -> {
                            // Overwrites the date taken from the contract but keeps the visibility
                            // chosen above, so with an empty contract date this text lands on a
                            // hidden view.
                            binding.activationDate.text = it.value.formatDate("dd MMMM yyyy")
                        }
                        Attribute.Name.SIM_TYPE -> {
                            binding.simType.text = it.value
                        }
                        Attribute.Name.LINE_STATE -> {
                            // Only these two codes are mapped; any other value leaves the view's
                            // text as it was.
                            when (it.value) {
                                "ACT/BAR" -> {
                                    binding.lineState.text = getString(R.string.lineStateInactive)
                                }
                                "ACT/STD" -> {
                                    binding.lineState.text = getString(R.string.lineStateValue)
                                }
                            }
                        }
                        Attribute.Name.CONVERSATION_LANGUAGE -> {
                            // Five language codes map to string resources; any other code leaves
                            // the text unchanged.
                            when (it.value) {
                                "ug" -> {
                                    binding.serviceLang.text = getString(R.string.ug_lang)
                                }
                                "en" -> {
                                    binding.serviceLang.text = getString(R.string.en_lang)
                                }
                                "rm" -> {
                                    binding.serviceLang.text = getString(R.string.rm_lang)
                                }
                                "ru" -> {
                                    binding.serviceLang.text = getString(R.string.ru_lang)
                                }
                                "uk" -> {
                                    binding.serviceLang.text = getString(R.string.uk_lang)
                                }
                            }
                        }
                        Attribute.Name.EXPIRATION_DATE -> {
                            binding.expiredDate.text = it.value.formatDate("dd MMMM yyyy")
                        }
                    }
                }
                // The contract block is shown only when the contract has a number. Otherwise it
                // keeps the hidden state from onViewCreated and none of its views are filled.
                summaryDataResponse.subscriber.contract.let { contract ->
                    if (contract.number.isNotEmpty()) {
                        showContractBlock(true)
                        binding.contractNumber.text = contract.number
                        binding.activationContractDate.text =
                            contract.activationDate.formatDate("dd MMMM yyyy")
                        binding.responsiblePerson.text = contract.contactPerson
                        contract.balanceList.forEach {
                            // Codes must match exactly and unknown codes are ignored. A repeated
                            // code overwrites the earlier amount, and a code missing from the list
                            // leaves its view untouched.
                            when (it.code) {
                                "Common_Main" -> {
                                    binding.commonAccount.text =
                                        it.amount.toMoneySum()
                                }
                                "Common_Penalty" -> {
                                    binding.penaltyAmount.text =
                                        it.amount.toMoneySum()
                                }
                                "Common_Debt" -> {
                                    binding.debtMain.text =
                                        it.amount.toMoneySum()
                                }
                                "Common_Bonus" -> {
                                    binding.commonBonus.text =
                                        it.amount.toMoneySum()
                                }
                            }
                        }
                        binding.activeLines.text = contract.lineNumber

                    }
                }
            }
            PIN -> {
                // Values are shown as received. A PIN or PUK view whose attribute is absent keeps
                // its layout text.
                showPinBlock(true)
                summaryDataResponse.subscriber.attributesList.forEach {
                    when (it.name) {
                        Attribute.Name.PIN -> {
                            binding.pin1.text = it.value
                        }
                        Attribute.Name.PIN2 -> {
                            binding.pin2.text = it.value
                        }
                        Attribute.Name.PUK -> {
                            binding.puk1.text = it.value
                        }
                        Attribute.Name.PUK2 -> {
                            binding.puk2.text = it.value
                        }
                    }
                }
            }
        }
    }

    /**
     * Casts the host to BaseActivity, so the fragment must sit in one, or this throws
     * ClassCastException.
     */
    override fun setupToolbar() {
        (requireActivity() as BaseActivity).apply {
            setToolbarTitle(R.string.about_phone)
            setNavigationIcon(requireActivity().resolveAttribute(R.attr.back_icon))
        }
    }

    /**
     * Toggles each value view together with its title, as the other two show functions also do.
     */
    private fun showAboutBlock(flag: Boolean) {
        binding.phoneNumber.isVisible = flag
        binding.activationDate.isVisible = flag
        binding.simType.isVisible = flag
        binding.lineState.isVisible = flag
        binding.serviceLang.isVisible = flag
        binding.expiredDate.isVisible = flag
        binding.phoneNumberTitle.isVisible = flag
        binding.activationDateTitle.isVisible = flag
        binding.simTypeTitle.isVisible = flag
        binding.lineStateTitle.isVisible = flag
        binding.serviceLangTitle.isVisible = flag
        binding.expiredDateTitle.isVisible = flag
    }
    private fun showContractBlock(flag: Boolean) {
        binding.contractNumber.isVisible = flag
        binding.activationContractDate.isVisible = flag
        binding.responsiblePerson.isVisible = flag
        binding.penaltyAmount.isVisible = flag
        binding.debtMain.isVisible = flag
        binding.commonAccount.isVisible = flag
        binding.commonBonus.isVisible = flag
        binding.activeLines.isVisible = flag
        binding.contractNumberTitle.isVisible = flag
        binding.activationContractDateTitle.isVisible = flag
        binding.responsiblePersonTitle.isVisible = flag
        binding.penaltyAmountTitle.isVisible = flag
        binding.debtMainTitle.isVisible = flag
        binding.commonAccountTitle.isVisible = flag
        binding.commonBonusTitle.isVisible = flag
        binding.activeLinesTitle.isVisible = flag
        // The divider belongs to the contract block and shows only with it.
        binding.divider.isVisible = flag
    }

    private fun showPinBlock(flag: Boolean) {
        binding.pin1.isVisible = flag
        binding.pin2.isVisible = flag
        binding.puk1.isVisible = flag
        binding.puk2.isVisible = flag
        binding.pin1Title.isVisible = flag
        binding.pin2Title.isVisible = flag
        binding.puk1Title.isVisible = flag
        binding.puk2Title.isVisible = flag
    }

    companion object {
        /**
         * These are the two type values that setViewData recognizes; callers pass one of them to
         * newInstance.
         */
        const val ABOUT = "about"
        const val PIN = "pin"
        private const val TYPE_ARG = "type"
        private const val PHONE_ARG = "phone"

        /**
         * Builds a fragment that requests its own summary through the presenter when its view is
         * created.
         */
        @JvmStatic
        fun newInstance(type: String, phone: String): AboutPhoneFragment {
            val fragment = AboutPhoneFragment()
            fragment.arguments = bundleOf(TYPE_ARG to type, PHONE_ARG to phone)
            return fragment
        }

        /**
         * Builds a fragment that shows the given summary without a request, taking the number from
         * the summary's subscriber.
         */
        @JvmStatic
        fun newInstance(type: String, summaryDataResponse: SummaryDataResponse): AboutPhoneFragment {
            val fragment = AboutPhoneFragment()
            // The summary is not kept: the fragment the system rebuilds fetches it again for its
            // number.
            fragment.arguments =
                bundleOf(TYPE_ARG to type, PHONE_ARG to summaryDataResponse.subscriber.msisdn)
            fragment.summaryDataResponse = summaryDataResponse
            return fragment
        }
    }

}
