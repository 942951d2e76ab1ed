/*
 * Builds the Compose screen for adding a bank card: a card preview that flips between front and
 * back, the input form, a design-colour picker, and an error layout. CardSavingScreen is the only
 * part that touches the view model. It collects uiState, forwards user commands to performCommand,
 * and owns two activity launchers, one for the card-scanner intent and one for the 3DS
 * confirmation. Everything below CardSavingUI is stateless and reads a CardSavingState snapshot.
 * User actions go back up as CardSavingCommand objects, so any change to the on-screen data must
 * come back through a new uiState.
 */
package com.cysania.alrarel2.ui.compose.card_saving

import android.app.Activity
import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.card_saving.BankCardDesignEntity
import com.cysania.alrarel2.redesign.utils.extension.formatExpireDate
import com.cysania.alrarel2.redesign.utils.extension.getCardColor
import com.cysania.alrarel2.ui.card_saving.add_card.CardScannerHelper
import com.cysania.alrarel2.ui.payments.base.PayPresenter
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DS
import com.cysania.alrarel2.ui.payments.threeDS.Activity3DSContract
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.google.android.gms.wallet.PaymentCardRecognitionResult
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.mainFontLight
import ua.alrarel.android.ui.theme.noticeHintsLight
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.CustomImeAction
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.InputText
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.PasswordInputText
import ua.alrarel.android.ui.uiElements.SmallText

@Composable
fun CardSavingScreen(viewModel: CardSavingViewModel) {
    // collectAsState recomposes the screen on every new CardSavingState, and every child below
    // reads only this snapshot.
    val uiState by viewModel.uiState.collectAsState()
    // Receives the result of the card-recognition intent. Anything other than RESULT_OK, a null
    // data intent, or a null recognition result is silently dropped, so the form keeps whatever
    // the user had typed.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val result = PaymentCardRecognitionResult.getFromIntent(data)
                    result?.let {
                        // CardScannerHelper extracts the number and expiry from the recognition
                        // result, and the view model gets them through applyScannerData. The
                        // fields update only through the resulting uiState change.
                        CardScannerHelper.getCardRecognitionSuccess(it) { cardNumber, expCardDate ->
                            viewModel.applyScannerData(cardNumber, expCardDate)
                        }
                    }
                }
            }
        }

    // The 3DS activity reports a single pass or fail value. It goes to confirmPayment together
    // with the fixed flag true and ADD_CARD mode, so this launcher is used only for the
    // card-adding flow.
    val launcher3DS = rememberLauncherForActivityResult(Activity3DSContract()) { passed ->
        viewModel.confirmPayment(passed, true, PayPresenter.PaymentMode.ADD_CARD)
    }

    // Keyed on show3D, so the effect restarts only when that flag changes value. Staying true
    // across recompositions does not launch the 3DS activity twice, but it must change to false
    // and back before another launch.
    LaunchedEffect(uiState.resultAddCard.show3D) {
        val resultAddCard = uiState.resultAddCard
        if (resultAddCard.show3D) {
            // A null url is passed on as an empty string, while buildPostForm is passed through
            // unchanged.
            Activity3DS.start(launcher3DS, resultAddCard.buildPostForm, resultAddCard.url ?: "")
        }
    }
    // BaseContent receives the view model as well as the content, so wrapping-level behaviour
    // comes from there and not from this function.
    BaseContent(viewModel = viewModel) {
        CardSavingUI(
            uiState,
            viewModel::performCommand,
            onStartScanner = {
                viewModel.getCardRecognitionIntent {
                    val request = IntentSenderRequest.Builder(it.intentSender).build()
                    launcher.launch(request)
                }
            })
    }
}

/**
 * Stateless entry point that takes the state and two callbacks, which lets the preview below
 * render it with a default CardSavingState and no-op lambdas.
 */
@Composable
fun CardSavingUI(
    uiState: CardSavingState, performCommand: (CardSavingCommand) -> Unit,
    onStartScanner: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When error is set, the card preview and the form are replaced entirely, so none of their
        // inputs stay on screen.
        if (uiState.error) {
            ErrorCard()
        } else {
            BankCard(uiState, performCommand)
            InputData(uiState, performCommand, onStartScanner)
        }
    }
}

@Composable
private fun ErrorCard() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_add_card_error_light),
            contentDescription = "",
        )
        MainText(
            text = stringResource(id = R.string.invalid_data),
            modifier = Modifier.padding(top = 24.dp)
        )
        AdditionalText(
            text = stringResource(id = R.string.invalid_data_details),
            modifier = Modifier.padding(top = 8.dp)
        )
        BigActiveButton(
            onClick = { },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 156.dp),
            text = stringResource(R.string.invalid_data_re_enter)
        )
    }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun CardSavingUIPreview() {
    BaseLibTheme {
        CardSavingUI(CardSavingState(), {}, {})
    }
}

@Composable
private fun InputData(
    state: CardSavingState,
    function: (CardSavingCommand) -> Unit,
    onStartScanner: () -> Unit
) {
    CardView(
        modifier = Modifier.padding(top = 16.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            InputText(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        // Sent on every focus change, including losing focus, with hasFocus
                        // carrying the new value.
                        function(FocusChange("cardNumber", it.hasFocus))
                    },
                state = state.cardNumberInput,
                imeAction = CustomImeAction.ImeActionDefault(KeyboardType.Number),
                trailingIcon = {
                    if (state.isPossibleShowPaymentCard) {
                        IconButton(onClick = {
                            onStartScanner()
                        }) {
                            // The icon's drawable id is obtained from the theme via
                            // context.resolveAttribute on R.attr.scan_card_icon, so it can differ
                            // between themes.
                            val context = LocalContext.current
                            Image(
                                painter = painterResource(
                                    id = context.resolveAttribute(
                                        R.attr.scan_card_icon
                                    )
                                ),
                                contentDescription = ""
                            )
                        }
                    }
                },
                maxLength = 16
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The expiry and CVV fields share one row with weights of 3 to 2. For example, on
                // a 300dp row the expiry gets 180dp and the CVV 120dp, with the CVV's 16dp start
                // padding taken from its own share.
                InputText(
                    modifier = Modifier
                        .weight(3f)
                        .onFocusChanged {
                            function(FocusChange("expireDate", it.hasFocus))
                        },
                    state = state.expireDateInput,
                    imeAction = CustomImeAction.ImeActionDefault(KeyboardType.Number),
                    maxLength = 4
                )
                PasswordInputText(
                    modifier = Modifier
                        .weight(2f)
                        .padding(start = 16.dp)
                        .onFocusChanged {
                            function(FocusChange("cvv", it.hasFocus))
                        },
                    state = state.cvvInput,
                    imeAction = CustomImeAction.ImeActionDefault(KeyboardType.NumberPassword),
                    maxLength = 3
                ) {
                    function(UpdateVisibilityCvv(it))
                }
            }
            InputText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
                    .onFocusChanged {
                        function(FocusChange("cardName", it.hasFocus))
                    },
                state = state.cardNameInput,
                imeAction = CustomImeAction.ImeActionDefault(KeyboardType.Text),
                maxLength = 25
            )
            SmallText(stringResource(R.string.card_colors), Modifier.padding(top = 12.dp))

            // Tapping a colour sends ColorCardClick with that design. The highlight follows only
            // when selectedCardDesign changes in the state.
            ColorsList(state.cardDesignList, state.selectedCardDesign, onCardDesignClick =
            { selectedDesign ->
                function.invoke(ColorCardClick(selectedDesign))
            })
            // A weighted spacer takes the leftover height of the column, pushing the submit button
            // to the bottom of the card view.
            Spacer(modifier = Modifier.weight(1f))
            BigActiveButton(
                onClick = {
                    function(AddBankCard())
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp),
                text = stringResource(R.string.choose_lang_accept_btn),
                enabled = state.isButtonEnabled
            )
        }
    }
}

@Composable
private fun ColorsList(
    list: List<BankCardDesignEntity>,
    entity: BankCardDesignEntity?,
    onCardDesignClick: (BankCardDesignEntity) -> Unit
) {
    val context = LocalContext.current
    // Height is fixed from the item count rather than measured, at 48dp per row of six. For
    // example, 5 items give (0+1)*48 = 48dp, 6 items give (1+1)*48 = 96dp, and an empty list still
    // reserves 48dp.
    val height = ((list.size / 6 + 1) * 48).dp

    LazyVerticalGrid(
        modifier = Modifier
            .height(height)
            .padding(top = 16.dp),
        columns = GridCells.Fixed(6),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        items(list.size) {
            // For each index, ColorItem is built from the whole list, the context, the value 32,
            // the click callback, and the selected entity, and is then invoked with that index.
            ColorItem(list, context, 32, onCardDesignClick, entity).run { invoke(it) }
        }
    }
}

@Composable
private fun BankCard(
    state: CardSavingState,
    function: (CardSavingCommand) -> Unit
) {
    val durationMillis = 1000
    val easing = CubicBezierEasing(0.40f, 0.00f, 0.80f, 0.80f)
    val animationSpec = tween<Float>(
        durationMillis = durationMillis,
        easing = easing
    )
    val isFrontState = state.isFront

    // Survives recomposition, so the effect's very first run only clears it and never animates.
    // The card therefore starts at 0 degrees, front side up, whatever isFront initially is.
    var firstInit by remember { mutableStateOf(true) }

    var flipRotation by remember { mutableStateOf(0f) }

    // Restarting on each isFront change cancels any running flip. The new animation starts from 0
    // or 180 fixed, not from the interrupted angle.
    LaunchedEffect(isFrontState) {
        if(firstInit){
            firstInit = false
            return@LaunchedEffect
        }
        if (state.isFront) {
            animate(
                initialValue = 180f,
                targetValue = 0f,
                animationSpec = animationSpec
            ) { value, _ ->
                flipRotation = value
            }
        } else {
            animate(
                initialValue = 0f,
                targetValue = 180f,
                animationSpec = animationSpec
            ) { value, _ ->
                flipRotation = value
            }
        }
    }

    val modifier: Modifier = Modifier.graphicsLayer {
        rotationY = flipRotation
        val scale = density
        // Camera distance scales with screen density, giving the same perspective depth on any
        // device.
        cameraDistance = 8 * scale
    }
    val context = LocalContext.current
    val backgroundColors = BankCardColors.getBankCardColors(state.selectedCardDesign, context)

    // Below 90 degrees the front is visible. From 90 to 180 the back is drawn instead, for example
    // at 120 degrees the back is shown.
    if(flipRotation < 90f) {
        BankFrontCard(modifier = modifier,
            colors = backgroundColors,
            state = state){
            function(UpdateFront(false))
        }
    }else{
        // The CVV text comes from hiddenCvvValue, which is given the visibility flag from the
        // state.
        val cvvNumber = state.bankCardData.hiddenCvvValue(state.isCvvVisible)
        // An extra 180-degree turn makes the back face the viewer. For example, at 135 the total
        // is 315, equivalent to -45, so the text is not mirrored.
        val modifierBackSide = modifier.graphicsLayer { rotationY = 180f }
        BankBackCard(
            modifier = modifierBackSide,
            colors = backgroundColors,
            cvv = cvvNumber,
            onClick = {
                function(UpdateFront(true))
            })
    }
}

@Composable
private fun BankBackCard(
    modifier: Modifier,
    colors: BankCardColors,
    cvv: String,
    onClick: () -> Unit,
) {
    BankCardView(
        onClick = onClick,
        modifier = modifier,
        cardColors = colors
    ) {
        Column(
            modifier = Modifier
                .padding(top = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .background(Color(0xFF292929))
                    .height(40.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
            }
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(start = 0.dp, top = 20.dp, end = 20.dp, bottom = 77.dp)
                    .background(colors.cvvBgColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                HeadlineText(
                    modifier = Modifier
                        .background(noticeHintsLight)
                        .width(56.dp),
                    textAlign = TextAlign.Center,
                    color = mainFontLight,
                    text = if (cvv.isEmpty()) "CVV" else cvv
                )
            }
        }
    }
}

@Composable
private fun BankFrontCard(
    modifier: Modifier,
    colors: BankCardColors,
    state: CardSavingState,
    onClick: () -> Unit
) {
    BankCardView(
        onClick = onClick,
        modifier = modifier,
        cardColors = colors
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each text on the front falls back to a string resource when its value is empty. Its
            // colour is always computed from the raw value with getCardColor, so placeholders and
            // real data can be coloured differently.
            val cardName = state.bankCardData.cardName
            SmallText(
                text = cardName.ifEmpty { stringResource(id = R.string.card_name_title) },
                color = state.bankCardData.cardName.getCardColor(colors)
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 52.dp),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top,
            ) {
                // The four number parts use equal weights, so each takes a quarter of the row
                // regardless of its length.
                val cardNumber1 = state.bankCardData.cardNumber1
                HeadlineText(
                    modifier = Modifier.weight(1f),
                    text = cardNumber1.ifEmpty {
                        stringResource(id = R.string.card_pan_hint)
                    },
                    color = state.bankCardData.cardNumber1.getCardColor(colors)
                )
                val cardNumber2 = state.bankCardData.cardNumber2
                HeadlineText(
                    modifier = Modifier.weight(1f),
                    text = cardNumber2.ifEmpty {
                        stringResource(id = R.string.card_pan_hint)
                    },
                    color = state.bankCardData.cardNumber2.getCardColor(colors)
                )
                val cardNumber3 = state.bankCardData.cardNumber3
                HeadlineText(
                    modifier = Modifier.weight(1f),
                    text = cardNumber3.ifEmpty {
                        stringResource(id = R.string.card_pan_hint)
                    },
                    color = state.bankCardData.cardNumber3.getCardColor(colors)
                )
                val cardNumber4 = state.bankCardData.cardNumber4
                HeadlineText(
                    modifier = Modifier.weight(1f),
                    text = cardNumber4.ifEmpty {
                        stringResource(id = R.string.card_pan_hint)
                    },
                    color = state.bankCardData.cardNumber4.getCardColor(colors)
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 45.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The formatted value decides the fallback text, while the colour is computed from
                // the unformatted expiredDate.
                val formattedExpireDate = state.bankCardData.expiredDate.formatExpireDate()
                MainText(
                    text = formattedExpireDate.ifEmpty {
                        stringResource(id = R.string.expire_date_hint)
                    },
                    color = state.bankCardData.expiredDate.getCardColor(colors)
                )
                // The logo is drawn only when cardLogo is a non-null drawable id.
                state.cardLogo?.let { logo ->
                    Image(
                        painterResource(id = logo),
                        ""
                    )
                }
            }
        }
    }
}

@Composable
fun BankCardView(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    cardColors: BankCardColors,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(cardColors.start, cardColors.end)
                ),
                shapes.large
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content is laid out from the top-start corner of the box, over the gradient.
        content()
    }
}
