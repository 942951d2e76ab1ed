/*
 * Shows a countdown of seconds as minutes and seconds inside a card, calling onTimerExpired when
 * it reaches zero. OtpTimerScreen owns the remaining time, TimerCard only draws it, and
 * toMinutesAndSeconds formats it.
 */
package ua.alrarel.android.ui.uiElements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ua.alrarel.android.R
import ua.alrarel.android.ui.theme.LocalBaseLibColorsPalette

@Composable
fun OtpTimerScreen(
    modifier: Modifier = Modifier,
    startTime: Long,
    onTimerExpired: () -> Unit,
) {
    // Keying remember on startTime restarts the countdown whenever a new start value arrives.
    var currentTime by remember(startTime) { mutableLongStateOf(startTime) }
    // Each decrement changes the key, so the effect relaunches once per second; at zero the key
    // stops changing and onTimerExpired runs once, immediately if startTime is zero or negative.
    LaunchedEffect(currentTime) {
        if (currentTime > 0) {
            delay(1000)
            currentTime--
        } else {
            onTimerExpired()
        }
    }
    TimerCard(modifier, currentTime)
}

@Composable
fun TimerCard(
    modifier: Modifier,
    currentTime: Long,
) {
    CardView(
        modifier = modifier,
        color = LocalBaseLibColorsPalette.current.inputTextBackground
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_otp_timer),
                contentDescription = "",
                tint = MaterialTheme.colorScheme.tertiary
            )
            AdditionalText(
                modifier = Modifier.padding(start = 4.dp),
                text = currentTime.toMinutesAndSeconds(),
                color = MaterialTheme.colorScheme.tertiary
            )
        }
    }
}

/**
 * The "0" prefix with takeLast(2) pads single digits: 125 gives "2:05", 45 seconds gives "0:45".
 */
fun Long.toMinutesAndSeconds(): String = (this / 60).toString() +
        ":" +
        ("0" + this % 60)
            .takeLast(2)
