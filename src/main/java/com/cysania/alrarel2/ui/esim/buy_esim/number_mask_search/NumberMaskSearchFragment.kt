/*
 * Hosts a Compose screen for finding an eSIM phone number by a mask, paging through results ten at
 * a time, filtering them by price and reserving the chosen number. onCreate sends the first
 * GetNumbersByMask command to the injected view model. The screen then renders from its uiState
 * flow and turns user actions back into commands. When a reserve token shows up in that state, the
 * purchase data on the host BuyEsimActivity is updated, the next fragment replaces this one and
 * ClearState is sent. A separate loading flow drives the inherited progress bar.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.number_mask_search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimNumberBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.esim.Number
import com.cysania.alrarel2.ui.compose.composables.esim.NumberMaskInput
import com.cysania.alrarel2.ui.compose.composables.esim.NumbersList
import com.cysania.alrarel2.ui.compose.composables.tariffs.FilterItem
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment
import com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing.TariffChoosingFragment
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.extensions.toPrice
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.uiElements.ActionButton
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

@AndroidEntryPoint
class NumberMaskSearchFragment: Hilt_NumberMaskSearchFragment() {
    companion object {
        const val TAG = "NumberMaskSearchFragment"

        /**
         * The mask and skip flag are set as plain fields on the new instance. onCreate uses
         * initialMask for the first search, and the screen starts its mask text from it.
         */
        fun newInstance(mask: String, shouldSkipTariffs: Boolean = false): NumberMaskSearchFragment {
            return NumberMaskSearchFragment().apply {
                this.shouldSkipTariffs = shouldSkipTariffs
                this.initialMask = mask
            }
        }
    }

    /**
     * Each access builds a new presenter whose destroy and dispose do nothing.
     */
    override val basePresenter: BasePresenter
        get() = object : BasePresenter {
            override fun destroy() {

            }

            override fun dispose() {

            }
        }

    /**
     * After a reservation, true goes straight to PurchaseEsimFragment and false goes to
     * TariffChoosingFragment.
     */
    private var shouldSkipTariffs = false
    /**
     * Hilt injects this before onCreate, which already sends it a command.
     */
    @Inject
    lateinit var viewModel: NumberMaskSearchViewModel
    override val analyticsScreenName = TAG
    override val binding: FragmentChoosingEsimNumberBinding by viewBinding()
    /**
     * The cast throws ClassCastException on first use if the host is any other activity.
     */
    private val esimActivity: BuyEsimActivity by lazy {
        requireActivity() as BuyEsimActivity
    }
    private val analyticsHelper = AnalyticsHelper.getInstance()
    private var initialMask: String = ""

    @Composable
    private fun NumberMaskSearchScreen() {
        val context = LocalContext.current
        // Tapping the selected number again sets this back to null, which hides the next button.
        var selectedNumber: Number? by rememberSaveable {
            mutableStateOf<Number?>(null)
        }
        // An empty string means no price filter. Otherwise this holds the raw price string exactly
        // as it appears on the numbers.
        var priceFilter by rememberSaveable {
            mutableStateOf("")
        }
        // Compared with each submitted text to decide between paging forward and starting a new
        // search.
        var maskText by rememberSaveable {
            mutableStateOf(initialMask)
        }
        ObserveLoading()
        val uiState by viewModel.uiState.collectAsState()

        // Keyed on the code, so a message is shown once per distinct code and is not shown again
        // while the same code stays in the state.
        uiState.errorCode?.let { errorCode ->
            LaunchedEffect(errorCode) {
                showErrorMessageByResponseCode(errorCode)
            }
        }
        // A reserve token means the chosen number has been reserved, so purchase data is filled in
        // and the tariffs open (the purchase screen when they are skipped). The price drops its fraction, so "150.50" is stored as
        // "150"; a missing number or price is stored as an empty string.
        uiState.reserveToken?.let { reserveToken ->
            analyticsHelper.logEvent("esim_next_number_mask")
            // copy keeps every other purchase field and replaces only the number, its price and
            // the token.
            esimActivity.esimPurchaseData = esimActivity.esimPurchaseData.copy(
                msisdn = selectedNumber?.msisdn ?: "",
                numberPrice = selectedNumber?.price?.toFloat()?.toInt()?.toString() ?: "",
                reserveToken = reserveToken,
            )
            requireActivity().replaceFragmentInActivity(
                R.id.container,
                if (shouldSkipTariffs) PurchaseEsimFragment.newInstance() else TariffChoosingFragment.newInstance(),
                true,
                "PurchaseEsimFragment"
            )
            // Sent right after navigation. While uiState still carries a token, this block runs
            // again on every recomposition.
            viewModel.performCommand(ClearState())
        }

        // Start index of the shown page within numbersByMask, moved in steps of ten.
        var offset by rememberSaveable {
            mutableStateOf(0)
        }

        // End index of the currently shown page of up to ten numbers
        val nextOffset = when {
            uiState.numbersByMask.isEmpty() -> 0
            offset + 10 > uiState.numbersByMask.size -> uiState.numbersByMask.size
            else -> offset + 10
        }

        val scrollBehaviour = rememberToolbarScrollBehavior()
        // The Unit key runs this once when the screen enters composition.
        LaunchedEffect(key1 = Unit) {
            scrollBehaviour.expandToolbar()
        }

        Scaffold(
            modifier = Modifier
                .nestedScroll(scrollBehaviour.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title = stringResource(id = R.string.choose_esim_number_title),
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier.clickable {
                                requireActivity().onBackPressed()
                            },
                            tint = LocalBaseLibColorsPalette.current.primaryText,
                        )
                    },
                    scrollBehavior = scrollBehaviour,
                    style = CollapsingToolbarStyle.DEFAULT
                )
            },
            content = { paddings ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState(0))
                        .background(MaterialTheme.colorScheme.background)
                        .padding(paddings),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Every submit clears the price filter, so paging and new searches always show
                    // unfiltered numbers.
                    NumberMaskInput(maskText) {
                        priceFilter = ""
                        // Submitting the same mask again pages forward while more numbers lie
                        // beyond the current page, and stops at offset 90. Anything else resets to
                        // the first page and fetches again. With 35 numbers, offset goes 0, 10,
                        // 20, 30, and the next submit at 30 starts a new search because 35 is not
                        // above 40.
                        if (maskText == it && offset != 90 && uiState.numbersByMask.size > offset + 10) {
                            offset += 10
                        } else {
                            offset = 0
                            maskText = it
                            viewModel.performCommand(GetNumbersByMask(maskText))
                        }
                    }
                    val prices = uiState.numbersByMask
                        .mapNotNull { it.price }
                        .filter { it.isNotEmpty() }
                        .toSet()
                        .sortedBy { it.toDouble() }

                    if (prices.isNotEmpty()) {
                        LazyRow(
                            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp)
                        ) {
                            items(prices.size) {
                                val price = prices[it]
                                FilterItem(
                                    selected = priceFilter == price,
                                    text = price.toDouble().toInt().toString().toPrice(context)
                                ) {
                                    // Tapping the active chip clears the filter; tapping another
                                    // chip switches to it.
                                    priceFilter = if (priceFilter == price) "" else price
                                }
                            }
                        }
                    }


                    NumbersList(
                        title = getString(R.string.numbers_by_mask),
                        phoneNumbers = if (priceFilter.isEmpty()) uiState.numbersByMask.subList(minOf(offset, nextOffset), nextOffset) else uiState.numbersByMask.filter {
                            it.price == priceFilter
                        }.take(10),
                        selectedNumber = selectedNumber,
                        mask = maskText,
                        isLotSearch = priceFilter.isEmpty() && nextOffset % 10 == 0 && nextOffset != 100 && nextOffset != 0,
                        onCheckedChange = {
                            selectedNumber = if (selectedNumber == it) null else it
                        }
                    )

                    // The next button exists only while a number is selected.
                    if (selectedNumber != null) {
                        Spacer(modifier = Modifier.weight(1f))
                        // The resulting token comes back through uiState.reserveToken and triggers
                        // the navigation above. A number without msisdn is sent as an empty
                        // string.
                        ActionButton(
                            onClick = {
                                viewModel.performCommand(
                                    ReserveNumber(
                                        selectedNumber!!.msisdn ?: ""
                                    )
                                )
                            },
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .height(48.dp),
                            text = stringResource(id = R.string.next_button_text)
                        )
                    }
                }
            }
        )
    }

    @Composable
    private fun ObserveLoading() {
        // The boolean key restarts the effect only when loading flips, so each change toggles the
        // progress bar once.
        val isLoading = viewModel.progressBarIsShown.collectAsState()

        LaunchedEffect(key1 = isLoading.value) {
            if (isLoading.value) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
    }

    /**
     * The base class shows this view group and the progress bar below, and inflates the layout
     * given by layout.
     */
    override val baseContent: ViewGroup
        get() = binding.content

    override val progressBar: ProgressBar
        get() = binding.pBar

    override val layout: Int
        get() = R.layout.fragment_choosing_esim_number

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so recreating the view does not repeat the
        // first search.
        viewModel.performCommand(GetNumbersByMask(initialMask))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model state when the fragment itself is destroyed, not merely its view.
        viewModel.performCommand(ClearState())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose screen is drawn inside the composeView of the inflated XML layout, wrapped
        // in BaseLibTheme.
        binding.composeView.setContent {
            BaseLibTheme {
                NumberMaskSearchScreen()
            }
        }
    }
}
