package ua.alrarel.android.utils.exception.viewModel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ua.alrarel.android.base.BaseCoordinator
import ua.alrarel.android.base.BaseScreenAction

/**
 * Creates the coordinator's actions once per coordinator.
 */
@Composable
fun <A : BaseScreenAction> BaseCoordinator<*, A>.rememberActions(): A =
    remember(this) { createActions() }
