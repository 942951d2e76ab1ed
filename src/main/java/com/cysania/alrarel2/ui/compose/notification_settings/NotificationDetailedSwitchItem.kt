/*
 * A settings row with a text column on the left and a switch at its end, both centred vertically.
 */
package com.cysania.alrarel2.ui.compose.notification_settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.HeadlineText
import ua.alrarel.android.ui.uiElements.MainText

/**
 * One notification switch: its title (a headline when [isHeader]), the details under it, and the switch.
 */
@Composable
fun NotificationDetailedSwitchItem(
    title: String,
    details: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    isHeader: Boolean = false,
    extraTopSpace: Boolean = false
) {
    // extraTopSpace raises the top padding from 8 dp to 24 dp; the bottom stays 8 dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = if (extraTopSpace) 24.dp else 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all the width the switch leaves, so long details wrap
        // instead of pushing the switch off.
        Column(modifier = Modifier.weight(1f)) {
            if (isHeader) HeadlineText(text = title) else MainText(text = title)
            AdditionalText(text = details)
        }
        // The switch only shows checked and reports taps; it moves only when the caller passes a
        // new value.
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}
