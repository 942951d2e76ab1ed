/*
 * Lets the user pick a phone number while buying an eSIM: on creation the fragment asks its view
 * model for numbers, and a Compose screen in the binding's compose view renders the view model's
 * uiState. The entry typed "random" is preselected and shown on its own, the others appear in a
 * list, and a mask input opens a search screen. The action button either proceeds at once with the
 * random number or sends ReserveNumber; a reserve token later found in uiState writes the number
 * into the activity's esimPurchaseData and moves on to tariffs or purchase. An error code instead
 * sends the user back to eSIM choice, and onDestroy sends ClearState to the view model.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_choosing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimNumberBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BaseActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.showErrorMessageByResponseCodeDefaults
import com.cysania.alrarel2.mvp.model.network.response.esim.Number
import com.cysania.alrarel2.ui.compose.composables.esim.EsimOptionItem
import com.cysania.alrarel2.ui.compose.composables.esim.NumberMaskInput
import com.cysania.alrarel2.ui.compose.composables.esim.NumbersList
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.buy_esim.EsimPurchaseData
import com.cysania.alrarel2.ui.esim.buy_esim.choosing_esim.ChoosingEsimFragment
import com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search.NumberMaskSearchFragment
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.buildSpacesFormattedPhoneNumber
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

/**
 * The base-class hooks below (layout, baseContent, progressBar, basePresenter,
 * analyticsScreenName) are overridden here, while the visible content is drawn by Compose inside
 * binding.composeView.
 */
@AndroidEntryPoint
class NumberChoosingFragment : Hilt_NumberChoosingFragment() {

    /**
     * Chooses the next screen on both forward paths: true goes to PurchaseEsimFragment, and false
     * (the default) goes to TariffChoosingFragment.
     */
    private var shouldSkipTariffs: Boolean = false
    @Inject
    lateinit var viewModel: NumberChoosingViewModel
    override val analyticsScreenName = "NumberChoosingFragment"
    override val binding by viewBinding<FragmentChoosingEsimNumberBinding>()
    /**
     * The cast requires the host to be BuyEsimActivity; any other host throws ClassCastException
     * the first time this property is read.
     */
    private val esimActivity by lazy {
        requireActivity() as BuyEsimActivity
    }
    private val analyticsHelper = AnalyticsHelper.getInstance()

    @Composable
    private fun NumberChoosingScreen() {
        // Holds the selected number across recomposition and saved state. It starts as an empty
        // Number and is overwritten by the random-number effect below, so equality with
        // randomNumber decides which branch the action button takes.
        var state = rememberSaveable { mutableStateOf(Number()) }
        ObserveLoading()
        val uiState by viewModel.uiState.collectAsState()

        // This runs as part of composition rather than in an effect. Whenever uiState carries an
        // error code, the message is shown, the top back stack entry is popped, and
        // ChoosingEsimFragment replaces the container without a back stack entry.
        uiState.errorCode?.let {
            showErrorMessageByResponseCodeDefaults(it)
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().replaceFragmentInActivity(
                R.id.container,
                ChoosingEsimFragment.newInstance(),
                name = "ChoosingEsimFragment"
            )
        }

        // Any reserve token in the UI state moves the flow to the tariffs (to purchase when they are
        // skipped), using the selected number and its listed price.
        uiState.reserveToken?.let {
            analyticsHelper.logEvent("esim_next_premium")
            // A null msisdn becomes empty text. The price goes through Float to Int, so a listed
            // price of 149.9 is stored as "149", and a missing price as "0".
            val phone = state.value.msisdn ?: ""
            val price = (state.value.price?.toFloat() ?: 0).toInt().toString()

            // copy keeps every other field of the purchase data and replaces only the number, its
            // price and the token.
            esimActivity.esimPurchaseData =
                esimActivity.esimPurchaseData.copy(
                    msisdn = phone,
                    numberPrice = price,
                    reserveToken = uiState.reserveToken!!
                )

            // The back stack entry is named "PurchaseEsimFragment" whichever of the two targets is
            // chosen.
            requireActivity().replaceFragmentInActivity(
                R.id.container,
                if (shouldSkipTariffs) PurchaseEsimFragment.newInstance() else TariffChoosingFragment.newInstance(),
                addToBackStack = true,
                name = "PurchaseEsimFragment"
            )
            // Clears the view model state once the number is reserved
            onDestroy()
        }

        val behavior = rememberToolbarScrollBehavior()
        // Keyed on Unit, so the toolbar is expanded only when this composable first enters
        // composition, not on every recomposition.
        LaunchedEffect(key1 = Unit, block = {
            behavior.expandToolbar()
        })
        Scaffold(
            modifier = Modifier
                .nestedScroll(behavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                CollapsingToolbar(
                    title = stringResource(id = R.string.choose_esim_number_title),
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = LocalBaseLibColorsPalette.current.primaryText,
                            modifier = Modifier.clickable {
                                // Delegates to the activity's own back handling instead of
                                // navigating directly.
                                requireActivity().onBackPressed()
                            }
                        )
                    },
                    scrollBehavior = behavior,
                    style = CollapsingToolbarStyle.DEFAULT
                )
            }
        ) { values: PaddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(MaterialTheme.colorScheme.background)
                    .padding(values)
            ) {
                // If no entry has type "random", the fallback is an empty Number, and that empty
                // value then becomes the selection.
                val randomNumber =
                    uiState.setNumbers.firstOrNull { it.type == "random" } ?: Number()

                // Keyed on the random entry, so each time the loaded list yields a different
                // random number the selection resets to it, including when the numbers first
                // arrive.
                LaunchedEffect(key1 = randomNumber, block = {
                    state.value = randomNumber
                })

                // The first two characters of the msisdn are dropped before the spacing format is
                // applied; a null msisdn shows as empty text.
                EsimOptionItem(
                    title = buildSpacesFormattedPhoneNumber(
                        randomNumber.msisdn?.substring(2) ?: ""),
                    description = stringResource(id = R.string.esim_random_description),
                    iconAttr = R.attr.esim_random_number,
                    showToggle = true,
                    isChecked = state.value == randomNumber,
                    onCheckedChange = {
                        if (state.value != randomNumber)
                            state.value = randomNumber
                    }
                )

                // The mask value from the input is passed on together with shouldSkipTariffs, and
                // the search screen is added on top with a back stack entry.
                NumberMaskInput(
                    onMaskClick = {
                        requireActivity().replaceFragmentInActivity(
                            R.id.container,
                            NumberMaskSearchFragment.newInstance(it, shouldSkipTariffs),
                            addToBackStack = true,
                            name = "NumberMaskSearchFragment"
                        )
                    }
                )

                // The list appears only when more than one number is loaded, and the random number
                // is filtered out of it. For example, three loaded numbers including the random
                // one give a list of two.
                if (uiState.setNumbers.size > 1) {
                    NumbersList(
                        title = getString(R.string.numbers_for_you),
                        phoneNumbers = uiState.setNumbers.filter { it != randomNumber },
                        selectedNumber = state.value,
                        onCheckedChange = {
                            if (state.value != it)
                                state.value = it
                        }
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                ActionButton(
                    onClick = {
                        if (state.value == randomNumber) {
                            analyticsHelper.logEvent("esim_next_random")
                            esimActivity.esimPurchaseData =
                                esimActivity.esimPurchaseData.copy(
                                    msisdn = state.value.msisdn ?: "",
                                    numberPrice = "0",
                                    reserveToken = state.value.reserveToken ?: ""
                                )

                            requireActivity().replaceFragmentInActivity(
                                R.id.container,
                                if (shouldSkipTariffs) PurchaseEsimFragment.newInstance() else TariffChoosingFragment.newInstance(),
                                addToBackStack = true,
                                name = "PurchaseEsimFragment"
                            )
                        } else {
                            viewModel.performCommand(
                                ReserveNumber(
                                    state.value.msisdn ?: ""
                                )
                            )
                        }
                    },
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                        )
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.next_button_text)
                )
            }
        }

        BackHandler(
            enabled = false,
            onBack = {
                esimActivity.esimPurchaseData = EsimPurchaseData()
                requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    ChoosingEsimFragment.newInstance(),
                    name = "ChoosingEsimFragment"
                )
            }
        )
    }

    @Composable
    private fun ObserveLoading() {
        // Mirrors the view model's progressBarIsShown flow onto the base class progress bar. The
        // effect reruns only when the value changes, so showProgressBar or hideProgressBar is
        // called once per change.
        val inProgress by viewModel.progressBarIsShown.collectAsState()
        LaunchedEffect(key1 = inProgress, block = {
            if (inProgress) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        })
    }

    override val basePresenter: BasePresenter
        get() = object : BasePresenter {
            override fun destroy() {
            }

            override fun dispose() {
            }
        }

    override val layout: Int
        get() {
        return R.layout.fragment_choosing_esim_number
    }

    /**
     * The binding's content and pBar views back the base class's content and progress bar hooks.
     */
    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.pBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Numbers are requested each time onCreate runs, before the view and Compose screen exist;
        // the screen then only collects uiState.
        viewModel.performCommand(GetNumbers())
    }

    override fun onDestroy() {
        super.onDestroy()
        // ClearState is sent whenever this method runs, both at the real end of the lifecycle and
        // on the direct call in the reserveToken block.
        viewModel.performCommand(ClearState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen event is logged each time a view is created, then the Compose screen is
        // hosted in the layout's compose view under BaseLibTheme.
        analyticsHelper.logEvent("esim_payment_screen")
        binding.composeView.setContent {
            BaseLibTheme {
                NumberChoosingScreen()
            }
        }
    }

    companion object {
        const val TAG = "NumberChoosingFragment"

        /**
         * The default of false sends the chosen number to tariff choosing.
         */
        fun newInstance(shouldSkipTariffs: Boolean = false): NumberChoosingFragment {
            val fragment = NumberChoosingFragment()
            // This flag is kept in a plain field and forwarded to NumberMaskSearchFragment when a
            // mask is opened; with it the chosen number goes straight to purchase.
            fragment.shouldSkipTariffs = shouldSkipTariffs
            return fragment
        }
    }
}
