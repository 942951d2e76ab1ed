/*
 * Wraps a screen's content in shared chrome driven by a BaseViewModel. While the progress flag is
 * set, only a centered spinner is drawn. Otherwise the content is laid out with a snackbar host
 * and an optional bottom sheet on top of it. The content is also measured against its container,
 * so a toolbar collapse flag can be saved through CollapsingToolbarStateManager. A view model that
 * is a BaseActionViewModel is registered as a lifecycle observer for as long as BaseContent stays
 * in composition.
 */
package ua.alrarel.android.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.math.min
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.BigActiveButton
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.TextActionButton
import ua.alrarel.android.ui.uiElements.bottomSheet.BottomSheet
import ua.alrarel.android.ui.uiElements.model.bottomSheet.BottomSheetState
import ua.alrarel.android.utils.CollapsingToolbarStateManager

@Composable
fun BaseContent(
    bottomInset: Dp = 0.dp,
    viewModel: BaseViewModel<out BaseState>,
    content: @Composable () -> Unit
) {
    // All three flows are collected with lifecycle awareness, so collection pauses while the
    // lifecycle is below its active state.
    val progressBarIsShown by viewModel.progressBarIsShown.collectAsStateWithLifecycle()
    val snackState by viewModel.snackState.collectAsStateWithLifecycle()
    val bottomSheetState by viewModel.bottomSheetIsShown.collectAsStateWithLifecycle()
    // The smart cast lets this view model be handed to ObserveLifecycleEvents as a
    // LifecycleObserver; any other view model gets no lifecycle callbacks.
    if (viewModel is BaseActionViewModel<*, *>) {
        ObserveLifecycleEvents(viewModel = viewModel)
    }
    // The spinner replaces the content entirely. While loading, the content, snackbar host and
    // bottom sheet leave composition, and their remembered state, including the heights measured
    // in CalculateHeight, starts over afterwards.
    if (progressBarIsShown) {
        ProgressBar()
    } else {
        ContentWithSnackBar(snackState, bottomSheetState, bottomInset, content)
    }
}

@Composable
fun BottomSheetScreen(bottomSheetState: BottomSheetState) {
    // A null field simply drops that element. Spacing comes from each element's own top padding,
    // so if the title is missing, the message still keeps its 26dp gap.
    BottomSheet(bottomSheetState.onDismissListener) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.surface)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The modifier is built inside the Column scope because align is only available there.
            // Reusing it centers every element even though the column aligns to Start.
            val centralModifier = Modifier.align(Alignment.CenterHorizontally)
            bottomSheetState.image?.let {
                Image(
                    modifier = centralModifier.padding(bottom = 24.dp),
                    painter = painterResource(id = it),
                    contentDescription = ""
                )
            }
            bottomSheetState.title?.let {
                MainText(
                    modifier = centralModifier,
                    text = it.getText(),
                    textAlign = TextAlign.Center,
                )
            }
            bottomSheetState.message?.let {
                AdditionalText(
                    modifier = centralModifier.padding(top = 26.dp),
                    text = it.getText(),
                    textAlign = TextAlign.Center
                )
            }
            bottomSheetState.cancelButton?.let {
                TextActionButton(
                    onClick = it.onClick,
                    modifier = centralModifier.padding(top = 64.dp),
                    text = it.text.getText()
                )
            }
            // fillMaxWidth comes before padding, so the button spans the column width inside its
            // 16dp horizontal padding, and the vertical padding is added within that width.
            bottomSheetState.successButton?.let {
                BigActiveButton(
                    onClick = it.onClick,
                    modifier = centralModifier
                        .fillMaxWidth()
                        .padding(top = 24.dp, bottom = 32.dp),
                    text = it.text.getText()
                )
            }
        }
    }
}

/**
 * Saves whether the wrapped content is at least as tall as the smallest height its full-size
 * container has ever been laid out with.
 */
@Composable
private fun CalculateHeight(content: @Composable () -> Unit) {
    val context = LocalContext.current
    var minParentHeight by remember { mutableIntStateOf(0) }
    var childHeight by remember { mutableIntStateOf(0) }
    // The effect reruns whenever either height changes, so the flag is saved again after each
    // relayout that changes a size. Its first run sees both heights as 0 and saves true, since 0
    // <= 0.
    LaunchedEffect(minParentHeight, childHeight) {
        CollapsingToolbarStateManager.saveToolbarState(
            context = context.applicationContext,
            isHideToolbar = minParentHeight <= childHeight
        )
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                coordinates.size.height.let {
                    // Zero means not measured yet; after that, only smaller heights are kept. For
                    // example, 1800, then 1200, then 1800 again leaves 1200.
                    minParentHeight = if (minParentHeight != 0) {
                        min(minParentHeight, it)
                    } else {
                        it
                    }
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The inner Box wraps its content under the outer box's maximum size, so childHeight is
        // the content height capped at the container's current height.
        Box(modifier = Modifier.onGloballyPositioned {
            childHeight = it.size.height
        }, contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}

@Composable
private fun ContentWithSnackBar(
    state: SnackbarHostState,
    bottomSheetState: BottomSheetState?,
    paddingBottom: Dp,
    content: @Composable () -> Unit
) {
    // Children draw in order: the content first, then the snackbar host, then the bottom sheet on
    // top.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CalculateHeight {
            content()
        }
        // paddingBottom lifts snackbars above the bottom inset passed in from BaseContent.
        SnackbarHost(
            hostState = state,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(bottom = paddingBottom),
            snackbar = { snackbarData ->
                Box(modifier = Modifier.padding(horizontal = 32.dp)) {
                    Snackbar(snackbarData = snackbarData,
                        containerColor = MaterialTheme.colorScheme.inversePrimary)
                }
            }
        )
        if (bottomSheetState != null) {
            BottomSheetScreen(bottomSheetState)
        }
    }
}

@Composable
fun ObserveLifecycleEvents(
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    viewModel: LifecycleObserver
) {
    // Keyed on the lifecycle, so if the owner changes, the observer is removed from the old
    // lifecycle before being added to the new one. On being added, it receives events that catch
    // it up to the current state.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(viewModel)
        onDispose {
            lifecycle.removeObserver(viewModel)
        }
    }
}

@Composable
fun ProgressBar() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}
