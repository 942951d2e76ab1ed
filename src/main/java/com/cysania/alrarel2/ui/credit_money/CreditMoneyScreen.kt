/*
 * Draws a credit-limit screen: a Scaffold with a collapsing toolbar over a scrolling column whose
 * content is chosen by the CreditMoneyState subtype passed in. Each subtype stacks card sections:
 * used money with a progress bar, conditions, cost and debt, or, for StateActiveCanNotUsed, two
 * inline cards. Most card rows go through InfoItem, which puts an icon beside a two-line text pair
 * whose order can be flipped. The screen owns no data: the state comes from the caller, and the
 * three callbacks are passed down to the back arrow, the system back gesture and the debt buttons.
 * The only state created here is the toolbar scroll behaviour and the column's scroll position.
 */
package com.cysania.alrarel2.ui.credit_money

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysania.alrarel2.R
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.mainFontLight
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.OutlinedButton
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbar
import ua.alrarel.android.ui.uiElements.collapsingToolbar.CollapsingToolbarStyle
import ua.alrarel.android.ui.uiElements.collapsingToolbar.rememberToolbarScrollBehavior

/**
 * Shows the StateActiveAndEnded layout twice, once in the default mode and once in night mode, so
 * both palette variants can be checked; all callbacks keep their no-op defaults.
 */
@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun CreditMoneyScreenPreview() {
    // Wraps the screen in the library theme so the MaterialTheme and LocalBaseLibColorsPalette
    // lookups below get theme values in the preview.
    BaseLibTheme {
        // progress and block3Description1 are not passed here, so this call compiles only because
        // the state class declares defaults for them, and the preview shows those defaults.
        CreditMoneyScreen(
            state = CreditMoneyState.StateActiveAndEnded(
                block1Title1 = "Вам доступно до 100 ₴",
                block1Title2 = "100 ",
                block1Title3 = "₴",
                block2Title1 = "Ранее вы уже получили кредит и досрочно погасили задолженность",
                block2Description1 = "Погасите задолженность: стоимость — 5 ₴\nИли используйте лимит через месяц",
                block3Title1 = "Просрочка платежей — 5 ₴/день",
                block4Title1 = "У вас не погашена задолженность",
                block4Title2 = "Стоимость кредита ",
                block4Title3 = "5.75 ₴",
                block4Description1 = "Погасите задолженность",
                block4Description2 = "5 ₴",
                primaryButtonTitle = "Погасить",
                secondaryButtonTitle = "Я уже оплатил",
                alertText = "Вы можете получить лимит уже через 30 дней, если сейчас не погасите задолженность."
            )
        )
    }
}

/**
 * Stateless entry point: it renders whatever state it is given, and it reports clicks only through
 * the three callbacks, which default to no-ops. onPrimaryClick can reach a button only in the
 * StateActiveCanNotUsed, StateActiveAndEnded and StateActiveNotPaid branches. StateActiveNotUsed
 * never passes it on. onBackClick is wired to both the toolbar arrow and the system back gesture.
 */
@Composable
fun CreditMoneyScreen(
    state: CreditMoneyState,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // One behaviour instance must be shared by the toolbar and the Scaffold's nestedScroll. That
    // shared instance lets scrolling the content column collapse and expand the toolbar.
    val scrollBehavior = rememberToolbarScrollBehavior()

    // Keyed on Unit, so the toolbar is expanded once each time the screen enters composition.
    // Later recompositions caused by a new state do not expand it again.
    LaunchedEffect(key1 = Unit) {
        scrollBehavior.expandToolbar()
    }

    // nestedScroll sits on the Scaffold so scroll deltas from the inner verticalScroll column
    // reach the toolbar's connection. The status-bar and navigation-bar paddings keep the toolbar
    // and content clear of the system bars.
    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            CollapsingToolbar(
                title = stringResource(R.string.credit_title),
                navigationIcon = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        modifier = Modifier.clickable { onBackClick.invoke() },
                        tint = LocalBaseLibColorsPalette.current.primaryText
                    )
                },
                scrollBehavior = scrollBehavior,
                style = CollapsingToolbarStyle.SAMSUNG_STYLE,
                modifier = Modifier.background(MaterialTheme.colorScheme.background),
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colorScheme.background)
                .padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each branch chooses which sections appear and which callbacks reach buttons. NotUsed
            // gets only the secondary button, NotPaid gets both buttons, and AndEnded gets both
            // buttons plus the alert and a one-row conditions card. A state that matches none of
            // the branches leaves the column empty.
            when (state) {
                is CreditMoneyState.StateActiveCanNotUsed -> {
                    // Repeats the header of UsedMoneySection without the progress bar. The
                    // description below it therefore carries the 16 dp bottom padding that the
                    // bar's padding gives in the other states.
                    CardView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                            .background(MaterialTheme.colorScheme.background)
                    ) {
                        // The explicit Column gives ColumnScope, which the Row below needs for
                        // align(Alignment.CenterHorizontally).
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Centred headline in the palette's secondary text colour; the 16 dp
                            // top padding stands in for a spacer.
                            MainText(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                                text = state.block1Title1,
                                color = LocalBaseLibColorsPalette.current.secondaryText,
                                textAlign = TextAlign.Center,
                            )
                            // The Row is centred horizontally, and its single text is centred
                            // vertically within it, so the amount sits in the middle of the card.
                            Row(
                                modifier = Modifier
                                    .align(alignment = Alignment.CenterHorizontally)
                                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // block1Title2 is the prominent amount line, shown at 16 sp.
                                MainText(
                                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                                    text = state.block1Title2,
                                    textAlign = TextAlign.Center,
                                    fontSize = 16.sp,
                                )
                            }
                            // 32 dp side padding narrows the description so wrapped lines stay
                            // under the centred amount.
                            AdditionalText(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 16.dp),
                                text = state.block1Description1,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }

                    // Second card for this state: explanation text, one info row and the primary
                    // button. This state has no secondary button.
                    CardView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
                            .background(MaterialTheme.colorScheme.background)
                    ) {
                        // Vertical gaps in this card come from spacers rather than padding: 16 dp
                        // at the top and bottom, and 40 dp above the button.
                        Spacer(modifier = Modifier.height(16.dp))

                        AdditionalText(
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            text = state.block2Title1,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        // The icon is passed by position after the named text and description.
                        // This is allowed because those two named arguments are in their own
                        // positions. titleFirst keeps its default of true, so block2Title2 is
                        // drawn above block2Description1.
                        InfoItem(
                            text = state.block2Title2,
                            description = state.block2Description1,
                            R.drawable.ic_credit_info
                        )

                        Spacer(modifier = Modifier.height(40.dp))

                        // The primary click is forwarded to the caller. For example, in the
                        // StateActiveCanNotUsed branch this button is the only way onPrimaryClick
                        // fires.
                        BigActiveButton(
                            { onPrimaryClick.invoke() },
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth(),
                            text = state.primaryButtonTitle
                        )

                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

                is CreditMoneyState.StateActiveNotUsed -> {
                    // Header card with a progress bar; progress is read from the state.
                    UsedMoneySection(
                        state.block1Title1, state.block1Title2, state.block1Title3, state.progress
                    )
                    // These are positional arguments in the parameter order title1, title2,
                    // description1, description2, not in title/description pairs. Swapping two of
                    // them would put a description in a title slot.
                    ConditionsSection(
                        state.block2Title1,
                        state.block2Title2,
                        state.block2Description1,
                        state.block2Description2
                    )
                    // Single cost row: block3Description1 is drawn above block3Title1.
                    CostSection(state.block3Title1, state.block3Description1)
                    // primaryButtonTitle stays null, so DebtSection draws only the outlined
                    // secondary button, and no alert card appears.
                    DebtSection(
                        state.block4Title1,
                        state.block4Title2,
                        state.block4Title3,
                        state.block4Description1,
                        state.block4Description2,
                        secondaryButtonTitle = state.secondaryButtonTitle,
                        onSecondaryClick = onSecondaryClick
                    )
                }

                is CreditMoneyState.StateActiveAndEnded -> {
                    // Same header card with progress bar as the other debt states.
                    UsedMoneySection(
                        state.block1Title1,
                        state.block1Title2,
                        state.block1Title3,
                        state.progress
                    )
                    // Only the first conditions row is passed. title2 is null, so
                    // ConditionsSection leaves out the second row.
                    ConditionsSection(
                        title1 = state.block2Title1,
                        description1 = state.block2Description1
                    )
                    // Same single cost row as in the other states.
                    CostSection(state.block3Title1, state.block3Description1)
                    // This is the only branch that passes alertText, so only this state can show
                    // the notice card between the amount row and the buttons.
                    DebtSection(
                        state.block4Title1,
                        state.block4Title2,
                        state.block4Title3,
                        state.block4Description1,
                        state.block4Description2,
                        secondaryButtonTitle = state.secondaryButtonTitle,
                        primaryButtonTitle = state.primaryButtonTitle,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                        alertText = state.alertText
                    )
                }

                is CreditMoneyState.StateActiveNotPaid -> {
                    // Same header card with progress bar as StateActiveNotUsed.
                    UsedMoneySection(
                        state.block1Title1,
                        state.block1Title2,
                        state.block1Title3,
                        state.progress
                    )
                    // Both conditions rows are passed in parameter order, as in
                    // StateActiveNotUsed.
                    ConditionsSection(
                        state.block2Title1,
                        state.block2Title2,
                        state.block2Description1,
                        state.block2Description2,
                    )
                    CostSection(state.block3Title1, state.block3Description1)
                    // Same as the StateActiveNotUsed call, plus the primary button and its
                    // callback, and with no alert.
                    DebtSection(
                        state.block4Title1,
                        state.block4Title2,
                        state.block4Title3,
                        state.block4Description1,
                        state.block4Description2,
                        primaryButtonTitle = state.primaryButtonTitle,
                        secondaryButtonTitle = state.secondaryButtonTitle,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick,
                    )
                }
            }
        }

    }

    // Enabled by default, so while the screen is composed it takes the system back gesture and
    // sends it to the same callback as the toolbar arrow. The caller's onBackClick must do the
    // navigation itself; with the default no-op, back does nothing.
    BackHandler() {
        onBackClick.invoke()
    }
}


/**
 * One card that stacks a fixed heading, two cost rows, a divider, a "to pay" heading and the
 * amount row. After those come an optional alert, an optional primary button and an optional
 * secondary button, in that order. Headings come from string resources; everything else is passed
 * in. Each optional element is shown only when its text is present, and its spacer is added with
 * it, so missing elements leave no gap.
 */
@Composable
fun DebtSection(
    title1: String,
    title2: String,
    title3: String,
    description1: String,
    description2: String,
    secondaryButtonTitle: String? = null,
    primaryButtonTitle: String? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    alertText: String? = null
) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        // Section heading from resources, centred, with 16 dp side padding.
        MainText(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.debt_title),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Both breakdown rows use the default title-above-description order, each with its own
        // icon.
        InfoItem(
            text = title1,
            description = description1,
            R.drawable.ic_debt_cost_light
        )

        Spacer(modifier = Modifier.height(16.dp))

        InfoItem(
            text = title2,
            description = description2,
            R.drawable.ic_credit_used_money_light
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Separates the breakdown from the amount-to-pay part; it uses the same palette colour as
        // the progress bar track.
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalBaseLibColorsPalette.current.cardBottomSheetColor
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Second fixed heading, above the amount row.
        MainText(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = stringResource(R.string.to_pay),
            textAlign = TextAlign.Center,
            fontSize = 16.sp,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // With titleFirst and hideDescription both set, only title3 is drawn beside the cost icon,
        // at 16 sp.
        InfoItem(
            text = title3,
            description = stringResource(R.string.credit_cost_title),
            R.drawable.ic_credit_cost_light,
            titleFirst = true,
            hideDescription = true
        )

        // Only null is checked here, so an empty string still draws an empty notice card and its
        // 24 dp spacer.
        if (alertText != null) {
            Spacer(modifier = Modifier.height(24.dp))
            AlertItem(
                text = alertText
            )
        }

        // isNullOrEmpty hides the button and its 40 dp spacer for both null and "". A callback
        // passed without a title can therefore never fire.
        if (!primaryButtonTitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(40.dp))
            BigActiveButton(
                { onPrimaryClick.invoke() },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = primaryButtonTitle
            )
        }

        // Same rule as the primary button, with a 24 dp gap. This check is separate, so either
        // button can appear without the other.
        if (!secondaryButtonTitle.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            OutlinedButton(
                { onSecondaryClick.invoke() },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = secondaryButtonTitle
            )
        }

        // Bottom margin inside the card, added after whichever optional elements were drawn.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Notice card: outlined, with the palette's notice background and stroke colours, an icon and one
 * line of wrapping text. The text colour is the fixed mainFontLight value rather than a palette
 * entry.
 */
@Composable
private fun AlertItem(
    text: String
) {
    // The 16 dp bottom padding is part of the card's own modifier. Together with the 24 dp spacer
    // above it, this sets the gap to whatever follows.
    OutlinedCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
        shape = CardDefaults.outlinedShape,
        colors = CardDefaults.outlinedCardColors(containerColor = LocalBaseLibColorsPalette.current.noticeBackgroundColor),
        border = BorderStroke(
            width = 1.dp,
            color = LocalBaseLibColorsPalette.current.noticeStrokeColor
        ),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // No size modifier is applied, so the icon keeps its drawable's own size. The 16 dp
            // end padding separates it from the text.
            Image(
                painter = painterResource(R.drawable.ic_credit_alert),
                contentDescription = "gift",
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                contentScale = ContentScale.FillBounds,
            )
            // Both the icon and this column are centred vertically, so a multi-line alert stays
            // level with its icon.
            Column(
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MainText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    text = text,
                    color = mainFontLight,
                    fontSize = 14.sp,
                )
            }
        }
    }
}

/**
 * Card holding one InfoItem. titleFirst is false, so description is drawn above title, with 16 dp
 * spacers above and below.
 */
@Composable
fun CostSection(
    title: String,
    description: String
) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        InfoItem(
            text = title,
            description = description,
            R.drawable.ic_credit_cost_light,
            titleFirst = false
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Each row appears only when its title is non-null; a null description then shows as an empty
 * string under the title. If both titles are null, the card holds only the trailing 16 dp spacer.
 */
@Composable
fun ConditionsSection(
    title1: String? = null,
    title2: String? = null,
    description1: String? = null,
    description2: String? = null
) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Every row brings its own top spacer, so omitting a row removes its gap as well.
        if (title1 != null) {
            Spacer(modifier = Modifier.height(16.dp))
            InfoItem(
                text = title1,
                description = description1 ?: "",
                R.drawable.ic_credit_period_light,
                titleFirst = false
            )
        }
        // The second row uses a different icon but follows the same null rule as the first.
        if (title2 != null) {
            Spacer(modifier = Modifier.height(16.dp))
            InfoItem(
                text = title2,
                description = description2 ?: "",
                R.drawable.ic_credit_possibilities_light,
                titleFirst = false
            )

        }
        // Always added, so the card has bottom spacing however many rows are shown.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Row layout used by every section: an icon with 16 dp on both sides, then a column of up to two
 * texts with 16 dp end padding. titleFirst decides whether the 16 sp MainText comes before or
 * after the AdditionalText. hideDescription removes the AdditionalText in either order.
 */
@Composable
private fun InfoItem(
    text: String,
    description: String,
    @DrawableRes icon: Int,
    titleFirst: Boolean = true,
    hideDescription: Boolean = false,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Centred vertically against the text column. No size modifier is applied, so the
        // drawable's own size sets the row's icon width.
        Image(
            painter = painterResource(icon),
            contentDescription = "gift",
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(horizontal = 16.dp),
            contentScale = ContentScale.FillBounds,
        )
        Column(
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // titleFirst true gives text then description; false puts description first, as in
            // CostSection and ConditionsSection.
            if (titleFirst) {
                MainText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    text = text,
                    fontSize = 16.sp,
                )
                // hideDescription is checked in both branches, so either order can be reduced to
                // the single 16 sp text.
                if (!hideDescription) {
                    AdditionalText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                        text = description,
                    )
                }
            } else {
                if (!hideDescription) {
                    AdditionalText(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                        text = description,
                    )
                }
                MainText(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                    text = text,
                    fontSize = 16.sp,
                )
            }
        }
    }
}

/**
 * Header card: a centred secondary-colour title, a centred 16 sp amount line and a narrowed
 * subtitle, with the progress bar at the bottom.
 */
@Composable
private fun UsedMoneySection(
    title1: String,
    title2: String,
    title3: String,
    progress: Float
) {
    CardView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(MaterialTheme.colorScheme.background)
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 16 dp top padding opens the card, because this section has no leading spacer.
            MainText(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                text = title1,
                color = LocalBaseLibColorsPalette.current.secondaryText,
                textAlign = TextAlign.Center,
            )
            // Row centred horizontally, the same arrangement as in the StateActiveCanNotUsed
            // header.
            Row(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                MainText(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = title2,
                    textAlign = TextAlign.Center,
                    fontSize = 16.sp,
                )
            }
            // 32 dp side padding narrows the subtitle. Unlike the StateActiveCanNotUsed header it
            // has no bottom padding, because the bar's padding provides that gap.
            AdditionalText(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 0.dp),
                text = title3,
                textAlign = TextAlign.Center,
            )

            // progress is the filled fraction of the track; for example, 0.25 fills a quarter of
            // it. Padding comes before height, so the bar is 8 dp tall inside a 40 dp slot (8 + 16
            // + 16), and it is 32 dp narrower than the card.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(8.dp),
                color = LocalBaseLibColorsPalette.current.primaryButton,
                backgroundColor = LocalBaseLibColorsPalette.current.cardBottomSheetColor,
                strokeCap = StrokeCap.Round,
            )
        }

    }
}
