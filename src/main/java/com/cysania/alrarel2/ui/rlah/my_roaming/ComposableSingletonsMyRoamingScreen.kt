/*
 * Holds a composable lambda that renders MyRoamingUI with a default empty state and a no-op action
 * handler inside a full-size column aligned to the top start.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsMyRoamingScreen {
  val lambda_443686324: @Composable () -> Unit = {
    Column(Modifier.fillMaxSize(),
      Arrangement.Top,
      Alignment.Start) {
      MyRoamingUI(MyRoamingState(), {})
    }
  }
}
