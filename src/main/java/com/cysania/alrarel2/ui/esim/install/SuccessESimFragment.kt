/*
 * Shows the screen that confirms an eSIM was bought or installed, drawn with Compose inside the
 * fragment's view-binding layout. newInstance packs the eSIM number, token, account number, screen
 * type, optional activation link and profile-installation flag into the arguments, and lazy fields
 * read them back on first use. A screen type of "install" picks the purchase variant. On API 28
 * and up, that variant's install button passes an activation link to downloadESim, asking the
 * presenter for one when none is known. The presenter's answer returns through
 * eSimActivationLinkSuccess. Other variants lead to the referral flow, the main screen or account
 * settings.
 */
package com.cysania.alrarel2.ui.esim.install

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentPurchaseEsimBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.data.ESim
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.compose.referral.EsimToReferralNavigator
import com.cysania.alrarel2.ui.compose.referral.ReferralActivityContract
import com.cysania.alrarel2.ui.compose.referral.ReferralInput
import com.cysania.alrarel2.ui.multiAccount.AccountSettingsActivity
import com.cysania.alrarel2.ui.view.ProgressAlertDialog
import com.cysania.alrarel2.utils.buildSpacesFormattedPhoneNumber
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.putTemporaryESim
import com.cysania.alrarel2.utils.extensions.getRefLinkOwner
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.UserPhoneField
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle

/**
 * Fragment responsible for UI shown on
 * success buy/activate Esim
 */
@AndroidEntryPoint
class SuccessESimFragment : Hilt_SuccessESimFragment() {

    /**
     * Keys shared between newInstance, which writes them, and the lazy fields below, which read
     * them; renaming one side alone makes that field fall back to its default.
     */
    companion object {
        private const val MSISDN_ARG = "MSISDN"
        private const val ESIM_MSISDN_ARG = "ESIM_MSISDN"
        private const val ESIM_TOKEN_ARG = "ESIM_TOKEN"
        private const val TYPE_ARG = "type"
        private const val ACTIVATION_LINK_ARG = "activationLink"
        private const val IS_PROFILE_INSTALLATION = "IS_PROFILE_INSTALLATION"

        @JvmStatic
        fun newInstance(
            eSimMsisdn: String,
            token: String,
            msisdn: String,
            screenType: String,
            activationLink: String = "",
            isProfileInstallation: Boolean = false
        ): SuccessESimFragment {
            // Values go into arguments rather than constructor parameters because the system
            // restores a fragment's arguments when it recreates it.
            val f = SuccessESimFragment()
            f.arguments = bundleOf(
                ESIM_MSISDN_ARG to eSimMsisdn,
                ESIM_TOKEN_ARG to token,
                MSISDN_ARG to msisdn,
                TYPE_ARG to screenType,
                ACTIVATION_LINK_ARG to activationLink,
                IS_PROFILE_INSTALLATION to isProfileInstallation
            )
            return f
        }
    }

    /**
     * Screen name reported to analytics for this fragment.
     */
    override val analyticsScreenName: String
        get() = "SuccessESimFragment"

    override val basePresenter: BasePresenter?
        get() = eSimPresenter

    /**
     * No base content or progress bar is given; loading is shown with progressAlert instead.
     */
    override val baseContent: ViewGroup?
        get() = null

    override val layout
        get() = R.layout.fragment_purchase_esim

    override val progressBar: ProgressBar?
        get() = null

    override val binding: FragmentPurchaseEsimBinding by viewBinding()

    /**
     * Each lazy reader yields its default when arguments are absent or the value has another type,
     * e.g. a missing eSIM number gives "" and the phone field shows an empty number.
     */
    private val eSimMsisdn: String by lazy {
        arguments?.get(ESIM_MSISDN_ARG) as? String ?: ""
    }

    private val eSimToken: String by lazy {
        arguments?.get(ESIM_TOKEN_ARG) as? String ?: ""
    }

    private val msisdn: String by lazy {
        arguments?.get(MSISDN_ARG) as? String ?: ""
    }

    /**
     * A missing type defaults to "install", so the purchase variant is shown unless the caller
     * passes another value.
     */
    private val screenType: String by lazy {
        arguments?.get(TYPE_ARG) as? String ?: "install"
    }

    private val activationLink: String by lazy {
        arguments?.get(ACTIVATION_LINK_ARG) as? String ?: ""
    }

    /**
     * Link received from the presenter, held in memory so a second tap on the install button
     * reuses it instead of fetching again; stays "" until eSimActivationLinkSuccess fills it.
     */
    private var downloadedActivationLink = ""

    private val isProfileInstallation by lazy {
        arguments?.get(IS_PROFILE_INSTALLATION) as? Boolean ?: false
    }

    /**
     * Null until initViews runs in onViewCreated, which is why every use goes through a safe call.
     */
    private var progressAlert: ProgressAlertDialog? = null

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches the started state; the returned result is ignored.
     */
    private val referralLauncher = registerForActivityResult(ReferralActivityContract()) { }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching in onCreate lets presenter callbacks such as eSimActivationLinkSuccess and the
        // progress-dialog methods reach this fragment; callbacks arriving before onViewCreated
        // find progressAlert null and do nothing.
        eSimPresenter.attach(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog is built before the Compose content is set, so it exists before any button
        // can be tapped.
        initViews()

        binding.composeView.setContent {
            BaseLibTheme {
                // Only the exact string "install" selects the purchase variant; e.g. "activate" or
                // "" gives the installed variant.
                SuccessESimScreen(screenType == "install")
            }
        }
    }

    @Composable
    private fun SuccessESimScreen(isActivationPurchase: Boolean) {
        Column(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CollapsingToolbar(
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
                title = stringResource(R.string.esim),
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Back is delegated to the host activity so its normal back handling
                            // runs.
                            requireActivity().onBackPressed()
                        },
                        tint = LocalBaseLibColorsPalette.current.primaryText
                    )
                },
                style = CollapsingToolbarStyle.DEFAULT
            )
            Column(
                Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp, top = 0.dp)
                    .fillMaxHeight()
                    .background(
                        color = colorResource(id = requireActivity().resolveAttribute(
                            R.attr.lifeU_pressed_cardview_background_color)),
                        shape = RoundedCornerShape(20.dp)
                    )
                    // On a phone too short for the card, its lower part scrolls into view.
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(
                        if (isActivationPurchase) {
                            R.drawable.ic_transfer_esim_success
                        } else {
                            R.drawable.ic_esim_chip_success
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
                MainText(
                    text = if (isActivationPurchase) {
                        stringResource(R.string.you_bought_esim)
                    } else {
                        stringResource(R.string.esim_was_installed)
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 24.dp)
                )
                AdditionalText(
                    text = if (isActivationPurchase) {
                        stringResource(R.string.esim_success_descr)
                    } else {
                        stringResource(R.string.esim_success_installed)
                    },
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                )
                // Always shows the eSIM number from the arguments, not the account number.
                UserPhoneField(
                    modifier = Modifier.padding(16.dp),
                    title = stringResource(R.string.your_number_esim),
                    phoneNumber = buildSpacesFormattedPhoneNumber(eSimMsisdn)
                )
                // Only the purchase variant shows a divider, the install question and a "later"
                // link that opens the main screen.
                if (isActivationPurchase) {
                    Spacer(modifier = Modifier.weight(0.2f))
                    Spacer(
                        Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(LocalBaseLibColorsPalette.current.profileButtonColor)
                    )
                    Spacer(modifier = Modifier.weight(0.3f))
                    MainText(
                        text = stringResource(R.string.success_esim_install_question),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                    Spacer(modifier = Modifier.weight(1.5f))
                    MainText(
                        text = stringResource(R.string.later),
                        color = LocalBaseLibColorsPalette.current.primaryButton,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable { MainActivity.start(requireContext()) }
                    )
                    Spacer(modifier = Modifier.weight(0.25f))
                } else {
                    Spacer(modifier = Modifier.weight(3f))
                }
                // The install button appears only on API 28 (P) and up and only for a purchase; a
                // purchase on an older device falls to the else branch and gets the thanks or home
                // buttons.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    && isActivationPurchase) {
                    BigActiveButton(
                        onClick = {
                            eSimPresenter.sharedPreferences.putTemporaryESim(eSimMsisdn)
                            if (activationLink.isNotEmpty()) {
                                downloadESim(activationLink)
                            }else if (downloadedActivationLink.isNotEmpty()) {
                                downloadESim(downloadedActivationLink)
                            }else {
                                eSimPresenter.downloadESimActivationLink(eSimMsisdn,
                                    eSimToken, msisdn)
                            }
                        },
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = stringResource(R.string.installESim)
                    )
                    Spacer(modifier = Modifier.weight(0.5f))
                } else {
                    // Profile installation shows a single thanks button; otherwise a home text
                    // button plus an add-number button are shown.
                    if (isProfileInstallation) {
                        BigActiveButton(
                            onClick = {
                                if (EsimToReferralNavigator.isReturnToReferral) {
                                    EsimToReferralNavigator.isReturnToReferral = false
                                    // Opens the referral screen in the "FROM_ESIM" state with the
                                    // stored referral-link owner.
                                    referralLauncher.launch(
                                        ReferralInput(
                                            referralState = "FROM_ESIM",
                                            refLinkOwner = eSimPresenter.sharedPreferences.getRefLinkOwner(),
                                        )
                                    )
                                } else {
                                    MainActivity.start(requireContext())
                                }
                            },
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.thanksBtn)
                        )
                    } else {
                        // Same referral-or-home logic as the thanks button, shown as a text button
                        // above the add-number button.
                        TextActionButton(
                            onClick = {
                                if (EsimToReferralNavigator.isReturnToReferral) {
                                    EsimToReferralNavigator.isReturnToReferral = false
                                    referralLauncher.launch(
                                        ReferralInput(
                                            referralState = "FROM_ESIM",
                                            refLinkOwner = eSimPresenter.sharedPreferences.getRefLinkOwner(),
                                        )
                                    )
                                } else {
                                    MainActivity.start(requireContext())
                                }
                            },
                            modifier = Modifier
                                .padding(16.dp)
                                .align(Alignment.CenterHorizontally),
                            text = stringResource(R.string.esim_success_home_button)
                        )
                        // Opens account settings through its account-type-selection entry point to
                        // add another number.
                        BigActiveButton(
                            onClick = {
                                AccountSettingsActivity
                                    .startFromAccountTypeSelection(requireContext())
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp),
                            text = stringResource(R.string.esim_success_add_number_button)
                        )
                    }

                }
            }
        }
    }

    private fun initViews() {
        // Dialog starts with the installing title; showProgressDialog replaces it with whatever
        // title the caller passes.
        progressAlert = ProgressAlertDialog(requireContext(),
                R.style.TransparentDialogTheme, getString(R.string.esim_installing))
    }

    /**
     * Presenter callback for a fetched link. A non-empty link is cached in
     * downloadedActivationLink and passed to downloadESim. An empty or missing one only hides the
     * progress dialog. On versions below API 28 the method does nothing.
     */
    override fun eSimActivationLinkSuccess(eSim: ESim?,
                                           isProfileInstallation: Boolean
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!eSim?.activationLink.isNullOrEmpty()) {
                // The non-null assertions hold because the check above ensured the link is neither
                // null nor empty.
                downloadedActivationLink = eSim?.activationLink!!
                downloadESim(eSim.activationLink!!)
            } else {
                hideProgressDialog()
            }
        }
    }

    /**
     * Both dialog methods are no-ops while progressAlert is still null.
     */
    override fun showProgressDialog(title: String) {
        progressAlert?.setTitle(title)
        progressAlert?.show()
    }

    override fun hideProgressDialog() {
        progressAlert?.dismiss()
    }
}
