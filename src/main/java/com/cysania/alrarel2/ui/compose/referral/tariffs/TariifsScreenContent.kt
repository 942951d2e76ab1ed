/*
 * Composables that show TariffsUI with default state inside a Material 3 Surface, plus a 16 dp
 * spacer for lazy lists.
 */
package com.cysania.alrarel2.ui.compose.referral.tariffs

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TariffsScreenContent() {
    // Default state means an empty tariff list and null referral state; all three callbacks do
    // nothing.
    TariffsUI(TariffsState(), {}, {}, {})
}

@Composable
fun TariffsSurface() {
    Surface {
        TariffsScreenContent()
    }
}

@Composable
fun LazyItemScope.TariffsSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}
