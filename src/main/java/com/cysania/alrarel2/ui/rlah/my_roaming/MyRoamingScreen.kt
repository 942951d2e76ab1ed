/*
 * Renders a scrollable list of roaming cards from a view model's state and turns taps into actions
 * sent back to it. MyRoamingScreen collects the state flow, relays one-shot navigation and back
 * events to the host's callbacks, and passes the state to MyRoamingUI. RoamingItemGroupUI draws
 * one card per group, with its segments and an optional group button, and RoamingInfoSegment draws
 * a single segment. The segments share expansion through state.expandedSegmentCode: every segment
 * whose code equals it is drawn expanded. Every tap becomes MyRoamingAction.OnActionClick, which
 * carries the group code, the segment code (or null) and the RoamingAction that was tapped.
 */
package com.cysania.alrarel2.ui.rlah.my_roaming

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.cysania.alrarel2.domain.entities.rlah.RoamingAction
import com.cysania.alrarel2.mvp.commons.NavigationEvent
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import ua.alrarel.android.base.BaseContent
import ua.alrarel.android.base.BaseEvent
import ua.alrarel.android.base.BaseScreen
import ua.alrarel.android.ui.theme.BaseLibTheme
import ua.alrarel.android.ui.uiElements.AdditionalText
import ua.alrarel.android.ui.uiElements.ButtonText
import ua.alrarel.android.ui.uiElements.CardView
import ua.alrarel.android.ui.uiElements.MainText
import ua.alrarel.android.ui.uiElements.MiddleActiveButton
import ua.alrarel.android.ui.uiElements.ObserveAsEvent
import ua.alrarel.android.ui.uiElements.TextActionButton

@Composable
fun MyRoamingScreen(viewModel: MyRoamingViewModel,
                    onNavigationAction: (BaseScreen) -> Unit,
                    onBackClicked: () -> Unit) {

    // Collection follows the lifecycle, and each new state value causes a recomposition with the
    // latest snapshot.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val events = viewModel.events
    // Events are read apart from the state, so each emission triggers navigation once instead of
    // being replayed by a redraw.
    ObserveAsEvent(events) { event ->
        when (event) {
            is NavigationEvent.OnNavigationEvent -> {
                // The route from the event goes to the host unchanged.
                onNavigationAction(event.rout)
            }

            is NavigationEvent.OnBackEvent -> {
                onBackClicked()
            }
        }
    }
    BaseContent(viewModel = viewModel) {
        // Every user action from the UI goes straight to the view model, which owns the state
        // changes, including expandedSegmentCode.
        MyRoamingUI(state = state) {
            viewModel.onAction(it)
        }
    }
}

@Composable
fun MyRoamingUI(state: MyRoamingState,
                onAction: (MyRoamingAction) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RoamingItemGroupUI(state = state,
            onAction = {
                onAction(it)
            }
        )
    }
}

@Preview
@Composable
fun MyRoamingUIPreview() {
    // The preview uses a default MyRoamingState and a no-op handler, so it shows whatever groups
    // the default state holds.
    BaseLibTheme {
        MyRoamingUI(
            state = MyRoamingState(), onAction = {}
        )
    }
}

@Composable
fun RoamingInfoSegment(
    groupCode: String,
    segmentCode: String,
    icon: String,
    mainText: String? = "",
    additionalText: String? = "",
    descriptionText: String? = "",
    isExpanded: Boolean,
    action: RoamingAction,
    buttonAction: RoamingAction,
    onAction: (MyRoamingAction) -> Unit
) {

    // The arrow is turned 180 degrees only when the row's action is an Expand and this segment is
    // the expanded one, and it animates back to 0 otherwise.
    val angle by animateFloatAsState(
        targetValue = if (action is RoamingAction.Expand && isExpanded) 180f else 0f
    )

    // animateContentSize animates the height change when the description or button appears or
    // disappears below the row.
    Column(modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Taps are ignored when the action is None or there is no main text, so a
                    // segment with only additional text can't be tapped even if it has an Expand
                    // action.
                    if (action != RoamingAction.None && !mainText.isNullOrEmpty()) {
                        onAction(
                            MyRoamingAction.OnActionClick(groupCode, segmentCode, action)
                        )
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (icon.isNotEmpty()) {
                Icon(
                    painter = rememberAsyncImagePainter(icon),
                    contentDescription = "info group card icon",
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .size(40.dp),
                    tint = Color.Unspecified
                )
            }else{
                // The empty spacer is the same size as the icon and its padding, so text in rows
                // without an icon lines up with rows that have one.
                Spacer(Modifier
                    .padding(end = 16.dp)
                    .size(40.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                if (!mainText.isNullOrEmpty()) {
                    MainText(text = mainText)
                }
                if (!additionalText.isNullOrEmpty()) {
                    AdditionalText(text = AnnotatedString.fromHtml(additionalText))
                }
            }
            // When actionIcon is non-null, its value is turned into an Int and resolved as a theme
            // attribute to a drawable id. When it is null, neither the spacer nor the arrow is
            // drawn.
            action.actionIcon?.let {
                val context = LocalContext.current
                Spacer(modifier = Modifier.width(16.dp))
                Icon(
                    painter = painterResource(id = context.resolveAttribute(it.toInt())),
                    contentDescription = "info segment card icon",
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(angle),
                    tint = Color.Unspecified
                )
            }
        }

        // The description shows when the segment is expanded, or when the action is anything other
        // than Expand(false) (compared with equals). For example, a collapsed Expand(false) row
        // hides it, while an Expand(true) or None row always shows it. Both branches require
        // non-empty text, which is why the later !! holds.
        if ((isExpanded && !descriptionText.isNullOrEmpty()) || (action != RoamingAction.Expand(false) && !descriptionText.isNullOrEmpty())) {
            AdditionalText(
                text = AnnotatedString.fromHtml(descriptionText!!),
                modifier = Modifier.padding(top = 16.dp)
            )
        }

        // The button needs both a non-None action and a non-empty title.
        val buttonVisible = buttonAction != RoamingAction.None && buttonAction.title.isNotEmpty()
        // This is the same visibility rule as the description, so the button and the description
        // appear and hide together for a given action.
        val detailGroup =
            (isExpanded) || (action != RoamingAction.Expand(false))
        if (buttonVisible && detailGroup) {
            // Unlike the row tap, the button tap passes true as the fourth argument, so the
            // handler can tell the two apart.
            TextActionButton(
                onClick = {
                    onAction(
                        MyRoamingAction.OnActionClick(
                            groupCode,
                            segmentCode,
                            buttonAction,
                            true
                        )
                    )
                },
                modifier = Modifier
                    .height(24.dp)
                    .align(Alignment.CenterHorizontally),
                text = buttonAction.title
            )
        }
    }
}

@Composable
fun RoamingItemGroupUI(
    state: MyRoamingState,
    onAction: (MyRoamingAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // key(group.code) ties each card's composition state to its code, so that state follows
        // the right group when the list changes order or length.
        for (group in state.roamingGroups) {
            key(group.code) {
                CardView(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        if (group.title.isNotEmpty()) {
                            ButtonText(
                                text = group.title,
                                modifier = Modifier.padding(bottom = 16.dp)
                            )
                        }

                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            for (segment in group.segments) {
                                // Segments are keyed by code inside their group. The expanded
                                // check below uses only the segment code, so equal codes in
                                // different groups expand together.
                                key(segment.code) {
                                    RoamingInfoSegment(
                                        groupCode = group.code,
                                        segmentCode = segment.code,
                                        icon = segment.icon,
                                        mainText = segment.mainText,
                                        additionalText = segment.additionalText,
                                        descriptionText = segment.descriptionText,
                                        isExpanded = segment.code == state.expandedSegmentCode,
                                        action = segment.action,
                                        buttonAction = segment.buttonAction,
                                        onAction = onAction
                                    )
                                }
                            }
                        }

                        // The group button shows for any non-None group action, and its title is
                        // not checked for emptiness, unlike the segment button.
                        if (group.groupAction != RoamingAction.None) {
                            MiddleActiveButton(
                                modifier = Modifier
                                    .padding(top = 8.dp)
                                    .align(Alignment.CenterHorizontally),
                                text = group.groupAction.title,
                                onClick = {
                                    onAction.invoke(
                                        MyRoamingAction.OnActionClick(
                                            group.code,
                                            null,
                                            group.groupAction,
                                            true
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
