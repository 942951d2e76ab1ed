/*
 * Shows the eSIM tariffs for the purchase flow, lets the user narrow them with filters, and then
 * opens the purchase step with the chosen tariff written into the host activity's purchase data.
 * The fragment sends GetTariffs to the view model when it is created and ClearState when it is
 * destroyed. In between, a Compose view collects the view model's UI state and progress flag. A
 * local isFilters flag switches the one screen between the tariff list and the filter panel, and
 * with it the title, toolbar actions, bottom button and back handling. Each way out copies
 * esimPurchaseData with new tariff fields before it replaces the fragment in R.id.container.
 */
package com.cysania.alrarel2.ui.esim.buy_esim.tariff_choosing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentChoosingEsimNumberBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.esim.FilterOption
import com.cysania.alrarel2.mvp.model.network.response.esim.TariffFilter
import com.cysania.alrarel2.mvp.model.network.response.esim.Tariffs
import com.cysania.alrarel2.mvp.model.result.Input
import com.cysania.alrarel2.mvp.model.result.WebActivityContract
import com.cysania.alrarel2.ui.compose.composables.tariffs.FilterSelection
import com.cysania.alrarel2.ui.compose.composables.tariffs.TariffItem
import com.cysania.alrarel2.ui.esim.buy_esim.BuyEsimActivity
import com.cysania.alrarel2.ui.esim.buy_esim.number_choosing.NumberChoosingFragment
import com.cysania.alrarel2.ui.esim.buy_esim.purchase_esim.PurchaseEsimFragment
import com.cysania.alrarel2.utils.buildLinkTariff
import com.cysania.alrarel2.utils.replaceFragmentInActivity
import com.cysania.alrarel2.utils.extensions.resolveAttribute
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
 * Needs a BuyEsimActivity host, because esimActivity casts the activity and every navigation path
 * reads or writes that activity's esimPurchaseData.
 */
@AndroidEntryPoint
class TariffChoosingFragment : Hilt_TariffChoosingFragment() {

    companion object {
        /**
         * Also passed as the tag string by code that adds this fragment; the navigation calls
         * below use their own literal tags for the other screens.
         */
        const val TAG = "TariffChoosingFragment"
        fun newInstance() = TariffChoosingFragment()
    }

    /**
     * Injected by Hilt, so it is set before onCreate's body runs after super.onCreate and can be
     * used there.
     */
    @Inject
    lateinit var viewModel: TariffChoosingViewModel

    override val analyticsScreenName: String = "TariffChoosingFragment"
    private val analyticsHelper = AnalyticsHelper.getInstance()
    override val binding: FragmentChoosingEsimNumberBinding by viewBinding()
    /**
     * Each read returns a new anonymous presenter whose dispose and destroy do nothing, so no
     * presenter state outlives a call.
     */
    override val basePresenter: BasePresenter
        get() = object : BasePresenter {
            override fun dispose() {}
            override fun destroy() {}
        }
    override val baseContent: ViewGroup
        get() = binding.content
    override val layout: Int
        get() = R.layout.fragment_choosing_esim_number
    override val progressBar: ProgressBar
        get() = binding.pBar

    /**
     * Lazy, so the cast runs on first use inside composition or a click callback, when the
     * fragment is attached. Any other host activity makes that first use throw.
     */
    private val esimActivity: BuyEsimActivity by lazy { requireActivity() as BuyEsimActivity }

    /**
     * Tariffs are requested here rather than in onViewCreated, so a view rebuilt from the back
     * stack reuses the loaded state instead of fetching again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.performCommand(GetTariffs())
    }

    /**
     * Pairs with the GetTariffs request in onCreate, so the view model state is reset once this
     * fragment instance ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.performCommand(ClearState())
    }

    /**
     * The XML layout only supplies the ComposeView, the content container and the progress bar;
     * all visible content is composed here inside the library theme.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            BaseLibTheme {
                TariffChoosingScreen()
            }
        }
    }

    /**
     * Connects the view model's progress flow to the base fragment's XML progress bar. The effect
     * is keyed on the flag, so it runs again only when the value changes, for example true to
     * false hides the bar once.
     */
    @Composable
    private fun ObserveLoading() {
        val inProgress by viewModel.progressBarIsShown.collectAsState()
        LaunchedEffect(inProgress) { if (inProgress) showProgressBar() else hideProgressBar() }
    }

    @Composable
    private fun TariffChoosingScreen() {
        // Read here because the filter icon resolves theme attributes through the context inside
        // the toolbar's actions lambda.
        val context = LocalContext.current
        val state by viewModel.uiState.collectAsState()

        // Kept with remember, so it starts as false whenever this composition is created again. It
        // selects filter mode for the title, body, button and back handling.
        var isFilters by remember { mutableStateOf(false) }

        ObserveLoading()
        // Evaluated in the composable body, so this branch runs on any composition that sees a
        // non-null errorCode, not just once per error.
        if (state.errorCode != null) {
            // A repeated error goes back to number choosing, the first one marks the tariff code as failed
            if (esimActivity.esimPurchaseData.tariffCode == "ERROR") {
                esimActivity.esimPurchaseData =
                    esimActivity.esimPurchaseData.copy(tariffCode = "")
                requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    NumberChoosingFragment.newInstance(),
                    true,
                    "NumberChoosingFragment"
                )
            } else {
                esimActivity.esimPurchaseData =
                    esimActivity.esimPurchaseData.copy(tariffCode = "ERROR")
                requireActivity().replaceFragmentInActivity(
                    R.id.container,
                    PurchaseEsimFragment.newInstance(),
                    true,
                    "PurchaseEsimFragment"
                )
            }
        }

        // The toolbar behavior's nested scroll connection is attached to the Scaffold below, so
        // scrolling either list collapses or expands the toolbar.
        val collapsingToolbarScrollBehavior = rememberToolbarScrollBehavior()
        // Keyed on Unit, so the toolbar is expanded once each time this screen enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            collapsingToolbarScrollBehavior.expandToolbar()
        }

        // The status and navigation bar paddings are applied to the whole Scaffold, so the toolbar
        // and the bottom buttons stay clear of the system bars.
        Scaffold(
            modifier = Modifier
                .nestedScroll(collapsingToolbarScrollBehavior.nestedScrollConnection)
                .statusBarsPadding()
                .navigationBarsPadding(),
            topBar = {
                val titleText = if (isFilters)
                    stringResource(R.string.filter_title) else stringResource(R.string.choose_tariff)
                CollapsingToolbar(
                    modifier = Modifier.background(MaterialTheme.colorScheme.background),
                    title = titleText,
                    navigationIcon = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            modifier = Modifier
                                .clickable {
                                    // In filter mode the arrow only closes the panel. Otherwise it
                                    // delegates to the activity's back handling, the same as the
                                    // system back key.
                                    if (isFilters) isFilters = false
                                    else requireActivity().onBackPressed()
                                },
                            tint = LocalBaseLibColorsPalette.current.primaryText
                        )
                    },
                    actions = {
                        if (state.availableFilters.isNotEmpty() && !isFilters) {
                            // Shown only when the state has at least one filter and the panel is
                            // closed. The selected-icon variant appears once any filter is chosen,
                            // e.g. one chosen filter shows the filter_selected_icon attribute.
                            Icon(
                                painter = if (state.selectedFilters.isNotEmpty()) painterResource(
                                    context.resolveAttribute(R.attr.filter_selected_icon)
                                ) else
                                    painterResource(context.resolveAttribute(R.attr.filter_icon)),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable { isFilters = true },
                                tint = LocalBaseLibColorsPalette.current.primaryText
                            )
                        }
                    },
                    scrollBehavior = collapsingToolbarScrollBehavior,
                    style = CollapsingToolbarStyle.DEFAULT
                )
            },
            content = { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .padding(paddingValues), contentAlignment = Alignment.TopStart
                ) {
                    // Filter selection and reset are sent to the view model as commands. The panel
                    // then recomposes from the new availableFilters and selectedFilters in the
                    // state.
                    if (isFilters) {
                        FiltersList(state.availableFilters, state.selectedFilters,
                            {
                                viewModel.performCommand(SelectFilter(it))
                            },
                            {
                                viewModel.performCommand(ClearFilters())
                            })
                    } else {
                        // Only filteredTariffs is listed, so the list reflects whatever the view
                        // model computed from the selected filters.
                        TariffsList(list = state.filteredTariffs)
                    }
                    if (isFilters) {
                        // Chooses the button label from the filtered count. 1 uses show_tariff, 3
                        // uses show_tariffs with 3, and 0 or 7 use show_lot_tariffs with the count
                        // when a filter is selected, or show_tariffs_default when none is.
                        val textForButton = when (state.filteredTariffs.size) {
                            1 -> stringResource(R.string.show_tariff)
                            in 2..4 -> stringResource(R.string.show_tariffs, state.filteredTariffs.size)
                            else -> if (state.selectedFilters.isNotEmpty()) {
                                stringResource(R.string.show_lot_tariffs, state.filteredTariffs.size)
                            } else {
                                stringResource(R.string.show_tariffs_default)
                            }
                        }

                        // Passed positionally as the button's last argument, and true only once at
                        // least one filter is selected.
                        val fabClickable = state.selectedFilters.isNotEmpty()
                        ActionButton(
                            onClick = {
                                isFilters = false
                                state.filteredTariffs.size
                            },
                            modifier = Modifier
                                .padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                                .height(48.dp)
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            text = textForButton,
                            fabClickable
                        )
                    } else {
                        // Outside filter mode the bottom button skips tariff selection. It logs an
                        // analytics event and clears the tariff code and name, sets the price to
                        // "0", then opens the purchase screen.
                        val textForButton = stringResource(R.string.choose_tariff_later)
                        ActionButton(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .height(48.dp)
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            onClick = {
                                analyticsHelper.logEvent("esim_choose_plan_later")
                                esimActivity.esimPurchaseData =
                                    esimActivity.esimPurchaseData.copy(
                                        tariffCode = "",
                                        tariffName = "",
                                        tariffPrice = "0"
                                    )
                                requireActivity().replaceFragmentInActivity(
                                    R.id.container,
                                    PurchaseEsimFragment.newInstance(),
                                    true,
                                    "PurchaseEsimFragment"
                                )
                            },
                            text = textForButton
                        )
                    }
                }
            }
        )
        // Enabled only in filter mode, so system back closes the panel first, and with the panel
        // closed back falls through to the activity.
        BackHandler(enabled = isFilters) {
            isFilters = false
        }
    }

    @Composable
    private fun TariffsList(list: List<Tariffs>) {
        // The contract takes an Input and returns an output whose productCode is matched against
        // the tariffCode of this list's tariffs. With no match, nothing is stored and no
        // navigation happens.
        val detailLauncher =
            rememberLauncherForActivityResult(contract = WebActivityContract()) { result ->
                result?.let { output ->
                    val tariff = list.firstOrNull { it.tariffCode == output.productCode }
                    // Stores the same fields as onSelectClick below, with "" for a missing code or
                    // name and "0" for a missing price, so both ways of choosing a tariff leave
                    // identical purchase data.
                    tariff?.let {
                        analyticsHelper.logEvent("esim_connect_details")
                        esimActivity.esimPurchaseData =
                            esimActivity.esimPurchaseData.copy(
                                tariffCode = it.tariffCode ?: "",
                                tariffName = it.name ?: "",
                                tariffPrice = it.tariffPrices?.price ?: "0"
                            )
                        requireActivity().replaceFragmentInActivity(
                            R.id.container,
                            PurchaseEsimFragment.newInstance(),
                            true,
                            "PurchaseEsimFragment"
                        )
                    }
                    output.toString()
                }
            }
        // The bottom padding keeps the last tariff card scrollable clear of the button drawn over
        // the bottom of the Box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A tariff is skipped unless it has a name, a price object, a price and a period.
            // Those checks are what the non-null assertions in TariffItem's arguments rely on.
            list.forEach { tariff ->
                if (tariff.name != null &&
                    tariff.tariffPrices != null &&
                    tariff.tariffPrices?.price != null &&
                    tariff.tariffPrices?.period != null
                ) {
                    // Opening details builds a tariff link from the detail page, code and price
                    // and passes it, with the page without parameters, in an Input flagged as an
                    // eSIM purchase case to the web activity launcher.
                    TariffItem(
                        tariffName = tariff.name!!,
                        tariffPrice = tariff.tariffPrices?.price!!,
                        tariffPeriod = tariff.tariffPrices?.period!!,
                        bundles = tariff.tariffBundles,
                        benefits = tariff.tariffsBenefit,
                        tag = tariff.tariffTag,
                        onDetailsClick = {
                            val resultURL = buildLinkTariff(
                                tariff.detailPage ?: "",
                                "1",
                                tariff.tariffCode ?: "",
                                "TARIFF",
                                "ANDROID",
                                "0",
                                tariff.tariffPrices?.price ?: ""
                            )
                            val input = Input(
                                title = tariff.name ?: "",
                                link = resultURL,
                                linkNoParam = tariff.detailPage ?: "",
                                null,
                                null,
                                esimPurchaseCase = true
                            )
                            detailLauncher.launch(input)
                        },
                        onSelectClick = {
                            analyticsHelper.logEvent("esim_connect_main")
                            esimActivity.esimPurchaseData =
                                esimActivity.esimPurchaseData.copy(
                                    tariffCode = tariff.tariffCode ?: "",
                                    tariffName = tariff.name ?: "",
                                    tariffPrice = tariff.tariffPrices?.price ?: "0"
                                )
                            requireActivity().replaceFragmentInActivity(
                                R.id.container,
                                PurchaseEsimFragment.newInstance(),
                                true,
                                "PurchaseEsimFragment"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Renders the filter panel from plain values and two callbacks. The selected filters are pairs
     * of filter name and chosen option, and the callbacks hand changes back to the caller.
     */
    @Composable
    private fun FiltersList(
        list: List<TariffFilter>,
        selectedFilters: List<Pair<String, FilterOption>>,
        onFilterSelected: (filter: Pair<String, FilterOption>) -> Unit,
        onReset: () -> Unit
    ) {
        val context = LocalContext.current
        // The first padding sets the card's outer margins before the background is drawn. The
        // second, after it, adds space inside the rounded card below its content.
        Column(
            modifier = Modifier
                .padding(start = 16.dp, bottom = 16.dp, end = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(
                    colorResource(id = context.resolveAttribute(R.attr.lifeU_pressed_cardview_background_color)),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(bottom = 48.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // Filters with no options are not shown. For each shown filter, the option passed in
            // is the second value of the first selected pair whose name equals the filter's name,
            // or null when none matches.
            list.forEach { tariffFilter ->
                if (tariffFilter.filterOptions.isNotEmpty()) {
                    FilterSelection(
                        filter = tariffFilter,
                        option = selectedFilters.firstOrNull { it.first == tariffFilter.name }?.second,
                        onSelected = onFilterSelected
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))
            // A press source of its own drives the reset label's colour. Its indication is null,
            // so the colour change is the only visual press feedback.
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()

            // The disabled colour is checked first, so with nothing selected the label stays
            // disabled even while pressed. onReset is still called on click in that case.
            val textColor = when {
                selectedFilters.isEmpty() -> LocalBaseLibColorsPalette.current.primaryDisabledTextButton
                isPressed -> LocalBaseLibColorsPalette.current.primaryPressedButton
                else -> LocalBaseLibColorsPalette.current.primaryButton
            }

            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onReset() }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The bottom padding is inside the clickable Box, so it also enlarges the tap area
                // below the label.
                Text(
                    text = stringResource(R.string.reset_filter),
                    modifier = Modifier.padding(bottom = 44.dp),
                    color = textColor,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }
    }
}
