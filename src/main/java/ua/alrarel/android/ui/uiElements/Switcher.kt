/*
 * Compose selection controls: a canvas-drawn on/off toggle with a sliding knob, an image toggle
 * button, a pill-shaped segmented picker over string labels, and a labelled checkbox, plus a light
 * and dark preview. Toggle and ToggleSwitcher keep their own remembered selection and report taps
 * through optional callbacks. ToggleButton and BaseCheckbox hold no state, so the caller must pass
 * the new checked value back in. Colours and drawables come from MaterialTheme and the library's
 * composition locals.
 */
package ua.alrarel.android.ui.uiElements

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette
import ua.alrarel.android.ui.theme.LocalBaseLibDrawables
import ua.alrarel.android.ui.theme.shapes
import ua.alrarel.android.ui.theme.tertiaryLight

@Composable
fun Toggle(modifier: Modifier = Modifier,
           checked: Boolean,
           onCheckedChange: ((Boolean) -> Unit)? = null,
           enabled: Boolean = true,
           canBeSwitched: Boolean = true,
           isControlled: Boolean = false){
    val width = 40.dp
    val height = 20.dp
    val padding = 2.dp
    // Knob radius: 20dp / 2 - 2dp = 8dp, which leaves a 2dp gap between the knob and the track
    // edges.
    val defaultOffset = (height / 2) - padding

    // Remembered without a key, so a new checked value does not reset it by itself; only the
    // effect below can change it from outside.
    val buttonState: MutableState<Boolean> = remember { mutableStateOf(checked) }

    // If isControlled is false, checked only seeds the first value and later changes to it are
    // ignored.
    LaunchedEffect(key1 = checked){
        if (isControlled) {
            buttonState.value = checked
        }
    }

    // Knob centre x in pixels: checked gives 40 - 8 - 2 = 30dp, unchecked gives 2 + 8 = 10dp.
    val offSet = with(LocalDensity.current){
        if (buttonState.value) {
            (width - defaultOffset - padding).toPx()
        } else {
            (padding + defaultOffset).toPx()
        }
    }
    // Animates the knob between the two centres whenever buttonState flips.
    val animatedOffset = animateFloatAsState(offSet)

    val bg = if (buttonState.value && enabled) MaterialTheme.colorScheme.primary else LocalBaseLibColorsPalette.current.uncheckedSwitchColor
    val circleColor = MaterialTheme.colorScheme.surface

    Canvas(
        modifier = modifier
            .background(bg, shapes.large)
            .size(width, height)
            .pointerInput(enabled, canBeSwitched, onCheckedChange) {
                detectTapGestures {
                    // The callback gets the state from before this tap, and it runs even when the
                    // toggle is disabled or cannot be switched.
                    onCheckedChange?.invoke(buttonState.value)
                    // The knob moves only when the toggle is both enabled and switchable;
                    // otherwise the tap changes nothing visible.
                    if (enabled && canBeSwitched) buttonState.value = !buttonState.value }}){
        drawCircle(color = circleColor,
            radius = defaultOffset.toPx(),
            center = Offset(animatedOffset.value, size.height / 2)
        )
    }
}

@Composable
fun ToggleButton(modifier: Modifier = Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit){
    IconToggleButton(
        checked = checked, onCheckedChange = onCheckedChange, modifier = modifier
    ) {
        // The drawable is chosen from the theme's radio icons based on checked, and it has an
        // empty content description.
        Image(
            painter = painterResource(id = if (checked) LocalBaseLibDrawables.current.radioButtonActive else LocalBaseLibDrawables.current.radioButtonInactive),
            contentDescription = ""
        )
    }
}


@Composable
fun ToggleSwitcher(modifier: Modifier = Modifier,
                    values: List<String>, initialStep: Int = 0, onValueChange: ((String) -> Unit)? = null){
    // Holds the selected label and starts at values[initialStep], so initialStep must be a valid
    // index. Because it is remembered without keys, new values or initialStep later do not reset
    // it.
    val date = remember {
        mutableStateOf(values[initialStep])
    }
    fun setDate(s: String){
        date.value = s
    }
    CardView(modifier = modifier.height(40.dp), shape = RoundedCornerShape(100.dp)) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top) {
            values.forEach {
                // Selection is matched by string equality, so duplicate labels would all be
                // highlighted together.
                val isSelected = date.value == it

                // weight(1f) gives each option an equal share of the row; for example, four labels
                // each get a quarter of the width inside the padding.
                CardView(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { setDate(it); onValueChange?.invoke(it) },
                    shape = RoundedCornerShape(100.dp),
                    color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // The selected option uses MainText, and the others use AdditionalText.
                        if (isSelected) MainText(text = it) else AdditionalText(text = it)
                    }
                }
            }
        }
    }
}

@Composable
fun BaseCheckbox(modifier: Modifier = Modifier,
                 text: String = "",
                 checked: Boolean = false,
                 enabled: Boolean = true,
                 onCheckedChange: (Boolean) -> Unit){
    Row(modifier = modifier) {
        // The checkbox is stateless: it shows checked as given and only reports taps through
        // onCheckedChange.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) },
            modifier = Modifier.align(Alignment.Top),
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                checkedColor = LocalBaseLibColorsPalette.current.primaryButton,
                uncheckedColor = tertiaryLight,
                checkmarkColor = Color.White,
                disabledCheckedColor = LocalBaseLibColorsPalette.current.primaryButton,
                disabledUncheckedColor = tertiaryLight
            )
        )
        // The label is outside the Checkbox, so tapping the text does not toggle it.
        AdditionalText(text = text, modifier = Modifier.align(Alignment.CenterVertically), fontSize = 14.sp)
    }
}

@Preview
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
fun SwitcherPreview(){
    BaseLibTheme {
        Column(modifier = Modifier
            .padding(20.dp)) {
            ToggleSwitcher(values = listOf("4 дня", "Неделя", "Месяц", "Квартал"), onValueChange = {})
            Spacer(modifier = Modifier.height(15.dp))
            // checked is fixed at false and the callback does nothing, so this preview always
            // shows the inactive icon.
            ToggleButton(checked = false, onCheckedChange = {})
        }
    }
}
