/*
 * A text field for entering the digits of a number mask. Its text lives in remembered state and is
 * cleaned on every edit. The text leaves the field only through the keyboard's search action or
 * the trailing search button, and both do the same thing.
 */
package com.cysania.alrarel2.ui.compose.composables.esim

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cysania.alrarel2.R

/**
 * Digits of a wished number (its seven after the operator code); the search button or the keyboard's search action hands
 * them to [onMaskClick] as the whole seven-place mask, a '?' (any digit) for each place not typed.
 */
@Composable
fun NumberMaskInput(maskText: String = "", onMaskClick: (String) -> Unit) {
    // Keyed on maskText, so a new value from the caller replaces the typed text; otherwise edits
    // survive recomposition.
    var mask by remember(maskText) { mutableStateOf(maskText) }
    // Each edit keeps only digits, cut to seven, so pasting "12-34 56789" leaves "1234567". An
    // empty field sends nothing, and typed "123" goes out as "123????".
    OutlinedTextField(
        value = mask,
        onValueChange = { text -> mask = text.filter { it.isDigit() }.take(7) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .testTag("numberMaskInput"),
        label = { Text(stringResource(R.string.numbers_by_mask)) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { if (mask.isNotEmpty()) onMaskClick(mask.padEnd(7, '?')) }),
        trailingIcon = {
            IconButton(onClick = { if (mask.isNotEmpty()) onMaskClick(mask.padEnd(7, '?')) }) {
                // Both this button and the keyboard action check that the field is non-empty and
                // pad the same way, so the two paths send equal masks.
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            }
        }
    )
}
