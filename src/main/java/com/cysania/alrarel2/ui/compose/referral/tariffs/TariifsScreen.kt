/*
 * Shows the available tariffs as a list of cards and routes each user action to TariffsViewModel
 * and two activity-result launchers. The view model's uiState flow is collected here and passed to
 * TariffsUI. TariffsUI either starts a referral tariff change at once or draws the list. A details
 * tap hands the web launcher to showTariffDetails, and that launcher's productCode comes back into
 * changeTariff. Both change paths carry the payment launcher, whose result calls onTariffChanged
 * only when topUpAmount is nonzero.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.TariffEntity
import com.cysania.alrarel2.mvp.model.result.WebActivityContract
import com.cysania.alrarel2.ui.payments.PayActivityContract

import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.PrimaryTextReg
import ua.alrarel.android.ui.uiElements.PrimaryTextSb
import ua.alrarel.android.ui.uiElements.SecondaryTextSb
import ua.alrarel.android.ui.uiElements.SolidButtonPrimary


@Composable
fun TariffsScreen(
    factory: AbstractSavedStateViewModelFactory,
    onTariffChanged: () -> Unit
) {
    val viewModel: TariffsViewModel = viewModel(factory = factory)
    // This assignment runs on every recomposition, so the view model always holds the newest
    // callback. The same lambda is also passed directly to changeTariff and changeReferralTariff.
    viewModel.onTariffChanged = onTariffChanged
    // A payment result with topUpAmount equal to 0 notifies nobody. Any other amount, including a
    // negative one, triggers onTariffChanged.
    val activityPay = rememberLauncherForActivityResult(PayActivityContract(),
        onResult = { payResult ->
            payResult.toString()
            if (payResult.topUpAmount != 0) {
                onTariffChanged()
            }
        })
    // A null result from the web screen is ignored. A non-null one continues the change with its
    // productCode and the same payment launcher, so this path ends in the same place as a direct
    // change tap.
    val topupLauncher = rememberLauncherForActivityResult(WebActivityContract(),
        onResult = {result ->
            result?.let {
                it.toString()
                viewModel.changeTariff(it.productCode, activityPay, onTariffChanged)
            }
        })
    // collectAsState re-reads the flow's latest value, so every new TariffsState recomposes
    // TariffsUI below.
    val uiState by viewModel.uiState.collectAsState()
    BaseContent(viewModel = viewModel) {
        // A card's change tap turns a null code into an empty string before calling changeTariff.
        // The details tap passes the whole entity, together with the launcher whose result is
        // handled above.
        TariffsUI(uiState, onTariffDetailsClick = {
            viewModel.showTariffDetails(it, topupLauncher)
        }, onChangeTariffClick = {
            viewModel.changeTariff(it.code.orEmpty(), activityPay, onTariffChanged)
        }, onChangeTariffImmediately = {
            viewModel.changeReferralTariff(payLauncher = activityPay, onTariffChanged = onTariffChanged)
        })
    }
}

@Composable
fun TariffsUI(
    uiState: TariffsState,
    onTariffDetailsClick: (tariff: TariffEntity) -> Unit,
    onChangeTariffClick: (tariff: TariffEntity) -> Unit,
    onChangeTariffImmediately: () -> Unit
) {
    // A referral tariff is already chosen: switch to it without showing the list
    if (uiState.referralState == "CHOSEN_TARIFF") {
        // This is called once from an effect while referralState stays "CHOSEN_TARIFF", also
        // across recreation. Nothing is drawn in that case.
        var changeStarted by rememberSaveable { mutableStateOf(false) }
        // The flag lives only inside this branch. If referralState leaves "CHOSEN_TARIFF" and
        // later returns, the branch is composed afresh and the flag starts at false, so the
        // immediate change runs again.
        LaunchedEffect(Unit) {
            if (!changeStarted) {
                changeStarted = true
                onChangeTariffImmediately()
            }
        }
    } else
        TariffsList(uiState, onTariffDetailsClick, onChangeTariffClick)
}

@Composable
private fun TariffsList(state: TariffsState, onTariffDetailsClick: (tariff: TariffEntity) -> Unit, onChangeTariffClick: (tariff: TariffEntity) -> Unit) {

    val modifier = Modifier.background(color = MaterialTheme.colorScheme.background)

    LazyColumn(
        modifier
        , rememberLazyListState()) {
        // Keys must be unique, because Compose rejects a repeated key in a lazy list. So no two
        // tariffs may share a code, and at most one may have a null code, since null maps to the
        // empty string.
        itemsIndexed(state.tariffs,
            key = { index, _ -> state.tariffs[index].code.orEmpty() },
            itemContent = { _, tariff ->
                tariffItem(entity = tariff, onTariffDetailsClick, onChangeTariffClick)
            })
        // Cards carry only start, top and end padding, so this spacer supplies the 16dp gap under
        // the last card.
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

@Composable
internal fun tariffItem(
    entity: TariffEntity,
    onTariffDetailsClick: (tariff: TariffEntity) -> Unit,
    onChangeTariffClick: (tariff: TariffEntity) -> Unit
) {
    val padding = 16.dp
    // With no bottom padding, the gap between two cards comes from the next card's 16dp top
    // padding. For example, three cards give three 16dp top gaps plus the list's trailing spacer.
    CardView(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(start = padding, top = padding, end = padding)
        .background(color = MaterialTheme.colorScheme.background)
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            Column {
                // The name is pinned to the start and the details button to the end of the same
                // box, so both sit on one header line.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 16.dp)) {
                    PrimaryTextSb(text = entity.name.orEmpty()
                        , modifier = Modifier
                            .align(Alignment.CenterStart)
                            .background(color = MaterialTheme.colorScheme.background)
                        , style = MaterialTheme.typography.bodyLarge
                            .copy(fontSize = 16.sp, lineHeight = 22.sp, letterSpacing = 0.15.sp)
                            .copy(fontWeight = FontWeight.Medium))
                    // Kotlin's uppercase() uses invariant rules, so the details label converts the
                    // same way whatever the device locale.
                    TextButton(
                        colors = ButtonDefaults.textButtonColors()
                            .copy(containerColor = MaterialTheme.colorScheme.background),
                        onClick = {
                            onTariffDetailsClick(entity)
                        },
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(color = MaterialTheme.colorScheme.background)
                            .padding(horizontal = 0.dp, vertical = 0.dp)) { PrimaryTextReg(text = stringResource(
                        R.string.details).uppercase()
                        ,
                            style = MaterialTheme.typography.labelLarge.copy(
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 13.sp,
                                lineHeight = 16.sp,
                                fontWeight = FontWeight.Medium,
                                letterSpacing = 1.25.sp
                            )
                        )
                    }
                }
                Divider(color = MaterialTheme.colorScheme.outline, thickness = 1.dp)
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    // A null list and an empty list both skip the paid-service heading and the
                    // property rows, including the spacer that tariffProperties adds after them.
                    if (entity.properties.isNullOrEmpty().not()) {
                        Text(text = stringResource(R.string.paid_service)
                            , style = MaterialTheme.typography.labelLarge
                                .copy(fontSize = 12.sp, lineHeight = 16.sp, letterSpacing = 0.4.sp))
                        tariffProperties(entity)
                    }
                    // SpaceBetween keeps the cost label at the start and the formatted price at
                    // the end of the row.
                    Row(verticalAlignment = Alignment.CenterVertically
                        , horizontalArrangement = Arrangement.SpaceBetween
                        , modifier = Modifier
                            .fillMaxWidth()
                            .background(color = MaterialTheme.colorScheme.background)
                            .padding(horizontal = 0.dp, vertical = 4.dp)) {
                        SecondaryTextSb(text = stringResource(id = R.string.cost)
                            , style = MaterialTheme.typography.bodyLarge
                                .copy(fontSize = 16.sp, lineHeight = 22.sp, letterSpacing = 0.15.sp)
                                .copy(fontWeight = FontWeight.Normal))
                        // price is in the currency unit, as the change and the payment read it. A
                        // null price shows as 0.00.
                        SecondaryTextSb(text = stringResource(id = R.string.cost_tariff
                            , entity.currency.orEmpty(), entity.price ?: .0f)
                            , style = MaterialTheme.typography.bodyLarge
                                .copy(fontSize = 16.sp, lineHeight = 20.sp
                                    , letterSpacing = 0.15.sp)
                                .copy(fontWeight = FontWeight.Medium))
                    }
                }
                Divider(color = MaterialTheme.colorScheme.outline, thickness = 1.dp)
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.background)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // The button sends the whole entity. TariffsScreen takes only its code from it
                    // when it calls changeTariff.
                    SolidButtonPrimary(text = stringResource(R.string.change_main_tariff)
                        , modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .background(color = MaterialTheme.colorScheme.background)
                            .wrapContentWidth()
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                        , style = MaterialTheme.typography.labelLarge
                            .copy(fontSize = 13.sp, lineHeight = 16.sp, letterSpacing = 1.25.sp)
                            .copy(fontWeight = FontWeight.Medium)
                    ) {
                        onChangeTariffClick(entity)
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun tariffProperties(entity: TariffEntity) {
    // With null properties nothing is drawn except the trailing spacer. tariffItem only calls this
    // when the list has at least one entry.
    entity.properties?.forEach { property ->
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            // Each property row has two constrained parts: a 16dp icon at the top start and a text
            // column beside it.
            val (image, texts) = createRefs()
            GlideImage(
                model = property.imageUrl ?: "",
                contentDescription = "",
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    })
            // The text column starts exactly at the icon's end edge with no margin, and its top
            // lines up with the icon's top.
            Column(modifier = Modifier.constrainAs(texts) {
                top.linkTo(image.top)
                start.linkTo(image.end)
            }) {
                MainText(property.title.orEmpty())
                // Both a null subtitle and an empty one are skipped, so only the title line is
                // shown for them.
                if (!property.subTitle.isNullOrEmpty()) {
                    AdditionalText(property.subTitle.orEmpty())
                }
            }
        }
    }
    // Each row already has 16dp top padding, so this spacer gives the same 16dp below the last
    // row. That keeps the gap above the cost row even.
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * The two annotations render the preview in both the light and the night UI mode.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ReferralSignInUIPreview() {
    BaseLibTheme {}
}
