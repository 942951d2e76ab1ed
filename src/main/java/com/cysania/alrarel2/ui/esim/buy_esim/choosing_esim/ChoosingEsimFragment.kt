/*
 * Shows the eSIM offers in a Compose view inside a view-binding layout and sends the user on to
 * the next purchase step. On view creation it asks the view model for the packs; the screen then
 * collects its uiState and progressBarIsShown flows. Tapping a bonus offer copies that offer's
 * prices into the activity's shared esimPurchaseData and opens number choosing straight away.
 * Tapping a plain offer asks the view model for a random number, and when state.setRandomNumber
 * arrives an effect fills esimPurchaseData and opens the purchase screen. The view model state is
 * reset after that navigation and again when the fragment is destroyed.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.ui.compose.composables.esim.EsimOptionItem
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.showCustomTabs
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

@AndroidEntryPoint
class ChoosingEsimFragment : Hilt_ChoosingEsimFragment() {

    override val binding by viewBinding<FragmentChoosingEsimBinding>()

    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar?
        get() = binding.pBar

    /**
     * The getter builds a new BasePresenter object on every read; both of its methods do nothing.
     */
    override val basePresenter: BasePresenter?
        get() = object : BasePresenter {
            override fun destroy() {}

            override fun dispose() {}

        }

    internal val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getInstance()
    /**
     * This cast only works while the fragment is hosted by BuyEsimActivity, and any other host
     * throws ClassCastException on first use. The lazy delegate delays requireActivity until after
     * attach, and the host is cached once resolved.
     */
    private val esimActivity: BuyEsimActivity by lazy { requireActivity() as BuyEsimActivity }

    /**
     * This is a lateinit field filled by Hilt, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: ChoosingEsimViewModel

    override val analyticsScreenName: String = TAG

    @Composable
    private fun ChoosingEsimScreen() {
        // Calling this inside the screen ties the progress bar to the same composition that shows
        // the offers.
        ObserveLoading()

        val state by viewModel.uiState.collectAsState()
        val behavior = rememberToolbarScrollBehavior()

        // Because the key is Unit, this runs once each time the screen enters composition and
        // opens the toolbar fully.
        LaunchedEffect(Unit) {
            behavior.expandToolbar()
        }

        // Keyed on errorCode, so each new code is shown once rather than on every recomposition.
        LaunchedEffect(state.errorCode) {
            // A null code shows nothing, so clearing the error only ends the effect.
            state.errorCode?.let {
                this@ChoosingEsimFragment.showErrorMessageByResponseCodeDefaults(it)
            }
        }

        // Once a random number is reserved, continue to the purchase screen
        LaunchedEffect(state.setRandomNumber) {
            // This fires only for a non-null reserved number. The bonus-related fields take the
            // largest value across all shown offers. For offers priced 100 and 150, esimBonusPrice
            // is 150. A bonusAmount of "12.5" becomes 12.5f and then 12, and an empty string
            // counts as 0f. If showEsims is null, each of these fields falls back to 0.
            state.setRandomNumber?.let { randomNumber ->
                analyticsHelper.logEvent("esim_purchase_no_bonus")
                // copy keeps every field not listed here, so data set by earlier steps survives.
                esimActivity.esimPurchaseData =
                    esimActivity.esimPurchaseData.copy(
                        esimPrice = randomNumber.esimPrice,
                        esimBonusPrice = state.showEsims?.maxOf { it.price }?.toInt() ?: 0,
                        esimNumberChoicePrice = state.showEsims?.maxOf { it.numberChoicePrice }?.toInt()
                            ?: 0,
                        msisdn = randomNumber.eSimMsisdn,
                        reserveToken = randomNumber.reserveToken,
                        withBonuses = false,
                        bonusAmount = state.showEsims?.maxOf { it.bonusAmount.ifEmpty { null }?.toFloat() ?: 0f }
                            ?.toInt() ?: 0
                    )
                // The purchase screen replaces this one in R.id.container under the tag
                // "PurchaseEsimFragment".
                requireActivity().replaceFragmentInActivity(R.id.container,
                    PurchaseEsimFragment.newInstance(),
                    true,
                    "PurchaseEsimFragment"
                )
                // The state is reset after navigating. The effect above acts only while
                // setRandomNumber is non-null.
                viewModel.performCommand(ClearState())
            }
        }

        // The nested scroll connection lets scrolling the column below collapse and expand the
        // toolbar.
        Scaffold(modifier = Modifier
            .nestedScroll(behavior.nestedScrollConnection)
            .statusBarsPadding()
            .navigationBarsPadding(),
            topBar = {
                CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title = stringResource(R.string.choose_esim),
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = LocalBaseLibColorsPalette.current.primaryText,
                            modifier = Modifier.clickable {
                                // The back arrow closes the whole activity rather than returning
                                // to an earlier fragment.
                                requireActivity().finish()
                            }
                        )
                    },
                    scrollBehavior = behavior,
                    style = CollapsingToolbarStyle.DEFAULT,
                )

            }) { innerPadding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // A null list draws no offer rows, but the info card below is still shown. The
                // title cuts the price down with toInt before formatting, so 149.9 is shown as
                // 149.
                state.showEsims?.forEach { esim ->
                    EsimOptionItem(
                        title = esim.price.toInt().toString().toPrice(requireActivity()),
                        description = esim.bonusDescription,
                        iconAttr = R.attr.esim_item_icon,
                    ) {
                        // Any earlier error is cleared before the tap is handled, on both
                        // branches.
                        viewModel.performCommand(ClearError())
                        // A bonus offer reserves no number here; the number is picked on the next
                        // screen.
                        if (esim.isBonus) {
                            analyticsHelper.logEvent("esim_purchase_with_bonus")
                            // Unlike the random-number path, this records the prices of the tapped
                            // offer alone, not the largest across offers.
                            esimActivity.esimPurchaseData = esimActivity.esimPurchaseData.copy(
                                esimBonusPrice = esim.price.toInt(),
                                esimNumberChoicePrice = esim.numberChoicePrice.toInt(),
                                withBonuses = true,
                                bonusAmount = esim.bonusAmount.ifEmpty { null }?.toFloat()?.toInt() ?: 0
                            )
                            requireActivity().replaceFragmentInActivity(R.id.container,
                                NumberChoosingFragment.newInstance(),
                                true,
                                "NumberChoosingFragment"
                            )
                        } else {
                            // A plain offer sends its price rounded to the nearest whole number,
                            // so 149.6 is sent as 150. The result comes back through
                            // state.setRandomNumber.
                            viewModel.performCommand(
                                GetRandomNumber(
                                    esim.price.roundToInt()
                                )
                            )
                        }
                    }
                }
                // The card's background color comes from a theme attribute, so it follows the
                // active theme.
                Column(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            colorResource(requireActivity().resolveAttribute(R.attr.lifeU_pressed_cardview_background_color)),
                            RoundedCornerShape(20.dp)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The empty contentDescription marks the chip image as decorative for
                    // accessibility.
                    Image(painter = painterResource(R.drawable.ic_esim_chip),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(16.dp))

                    MainText(
                        text = stringResource(id = R.string.esim_details_title),
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )

                    AdditionalText(
                        text = stringResource(R.string.buy_esim_info),
                        modifier = Modifier
                            .padding(horizontal = 24.dp, vertical = 8.dp)
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = stringResource(R.string.details),
                        modifier = Modifier
                            .padding(top = 32.dp, bottom = 16.dp)
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                analyticsHelper.logEvent("CHOOSING_ESIM_DETAILS_CLICK")
                                // The link comes from a string resource and opens in a Custom Tab.
                                requireActivity().showCustomTabs(getString(R.string.esim_details))
                            },
                        color = colorResource(R.color.lifeU_primary_button_color),
                        style = MaterialTheme.typography.bodySmall
                    )
                }

            }
        }
    }

    @Composable
    private fun ObserveLoading() {
        val inProgress by viewModel.progressBarIsShown.collectAsState()
        // The effect is keyed on the value, so the base show or hide is called once per change and
        // not on every recomposition.
        LaunchedEffect(inProgress) {
            when (inProgress) {
                true -> showProgressBar()
                false -> hideProgressBar()
            }
        }
    }


    /**
     * This layout supplies content, pBar and composeView, which the overrides above and
     * onViewCreated read through binding.
     */
    override val layout: Int
        get() {
        return R.layout.fragment_choosing_esim
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.logEvent("CHOOSING_ESIM_LAUNCH")
        analyticsHelper.logEvent("choseEsimMainScreenApear")
        // Packs are requested on every view creation, before the Compose content is set; the
        // result arrives through uiState.
        viewModel.performCommand(GetEsimPacks())
         // The Compose tree is wrapped in BaseLibTheme so the toolbar and text pick up its colors
         // and palette.
         binding.composeView.setContent {
             BaseLibTheme {
                 ChoosingEsimScreen()
             }
         }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The state is reset when the fragment itself is destroyed, not just its view, so leftover
        // offers or errors are cleared.
        viewModel.performCommand(ClearState())
    }

    companion object {
        /**
         * The same string also serves as analyticsScreenName.
         */
        const val TAG = "ChoosingEsimFragment"

        @JvmStatic
        fun newInstance(): ChoosingEsimFragment {
            // No arguments are passed; the fragment reads everything it needs from the view model
            // and the host activity.
            return ChoosingEsimFragment()
        }
    }
}
