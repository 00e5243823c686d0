/*
 * Renders a settings screen where the user picks an alert threshold with a slider, based on the
 * state a view model exposes. The entry composable collects that state and shows a loader, an
 * error modal, or the settings view. The view stacks a close header, a list item with the selected
 * amount, a min-to-max slider and a sticky footer button, then draws an exit modal above them.
 * Every slider move is forwarded as an Int, and the value at the end of a drag is forwarded
 * separately. The slider keeps its own position, which is set once from the initial threshold.
 */
package com.ralvorio.balanceshieldv4.alerts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsUiState
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.balanceshieldv4.alerts.ErrorModalState
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import com.ralvorio.balanceshieldv4.shared.compose.showErrorModal
import com.ralvorio.balanceshieldv4.shared.compose.showExitModal
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItemV2
import com.ralvorio.design_system.components.containers.list_item.ListItemV2
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.feedback.loader.Loader
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.slider.Slider
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColor
import com.ralvorio.ui.util.formatCents

/**
 * Entry point that connects the view model's state and callbacks to the screen, choosing what to
 * draw from the loading state.
 */
@Composable
internal fun BashV4AlertsSettings(
    viewModel: BashV4AlertsSettingsViewModel,
) {

    // collectAsState recomposes this function each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // remember keeps this value across recompositions, so the copy made on failure persists
    // instead of being reset to a fresh ErrorModalState.
    var errorModalState: ErrorModalState by remember {
        mutableStateOf(ErrorModalState())
    }

    StatusBarColor(Color.White)

    // Binding the state to a local lets the branches smart-cast it, which the delegated uiState
    // property does not allow. Both Initial and Loading show the same large loader.
    when (val currentUiState = uiState) {
        is Loadable.Initial, is Loadable.Loading -> DS.Loader(
            properties = DSLoader.Properties(DSLoader.Size.Large),
        )

        is Result.Failure -> {
            errorModalState = errorModalState.copy(isShowing = true)
            // remember(viewModel) returns the same function reference until the view model
            // changes, so the callback stays equal across recompositions.
            showErrorModal(
                onInteractionEvent = remember(viewModel) { viewModel::onErrorModalInteractionEvent },
            )
        }

        is Result.Success -> {
            // onValueChange receives every intermediate slider value, while onValueChangeFinished
            // receives only the value at the end of a drag.
            BashV4AlertsSettingsView(
                state = currentUiState.data,
                onSliderChangeInitialThreshold = remember(viewModel) { viewModel::onValueChange },
                onSliderChangeSelectedThreshold = remember(viewModel) { viewModel::onValueChangeFinished },
                onSwipeBack = remember(viewModel) { viewModel::onCloseClicked },
                onPrimaryButtonClicked = remember(viewModel) { viewModel::onSaveClicked },
                onExitModalInteractionEvent = remember(viewModel) { viewModel::onInteractionEvent },
            )
        }
    }
}

/**
 * The opt-in is needed for the experimental testTagsAsResourceId semantics property used below.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BashV4AlertsSettingsView(
    state: BashV4AlertsSettingsUiState,
    onSliderChangeInitialThreshold: (Int) -> Unit,
    onSliderChangeSelectedThreshold: (Int) -> Unit,
    onSwipeBack: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    onExitModalInteractionEvent: (ExitModalInteractionEvent) -> Unit,
) {
    // The Box lets the exit modal, drawn after the Column, sit on top of the whole screen.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics { testTagsAsResourceId = true },
        ) {

            // The close icon in the header calls the same handler as a swipe back.
            Header(
                title = stringResource(state.pageTitle),
                onDismiss = onSwipeBack,
            )
            // The footer holds a single large button, and the sticky scroll mode keeps it pinned
            // while the content above it scrolls.
            DS.TileFlow(
                properties = DSTileFlow.Properties(
                    contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
                    type = DSTileFlow.Type.FullBleed,
                    footer = DSTileFlow.Footer(
                        properties = DSButtonGroup.Properties(
                            buttons = listOf(DSButtonGroup.Button(
                                DSButton.Properties(state.ctaLabel.asStringData(), DSButton.Size.Large),
                                DSButton.State(),
                                DSButton.TestTags("BalanceShieldV4-AlertsViewCta"),
                                onPrimaryButtonClicked,
                            )),
                            vertical = true,
                            reverseSequence = true
                        ),
                    ),
                ),
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            ) {
                // The list item shows selectedThreshold as an already formatted String, while the
                // slider works on Int thresholds. The shown amount therefore changes only when the
                // view model updates the state.
                Column {
                    settingListItem(
                        title = stringResource(state.header),
                        description = stringResource(state.description),
                        amount = state.selectedThreshold,
                    )
                    // initialThreshold only seeds the slider position; min and max set both the
                    // range and the edge labels.
                    alertsSlider(
                        initialThreshold = state.initialThreshold,
                        maxValue = state.maxThreshold,
                        minValue = state.minThreshold,
                        onSliderChangeInitialThreshold = onSliderChangeInitialThreshold,
                        onSliderChangeSelectedThreshold = onSliderChangeSelectedThreshold
                    )
                }
            }
        }

        // Receives the exit modal state from the UI state and forwards its interaction events to
        // the caller.
        showExitModal(
            state = state.exitModalUiState,
            onInteractionEvent = onExitModalInteractionEvent
        )
    }
}

/**
 * Shows the title and description on the left and the amount on the right. The empty onClick means
 * tapping the row does nothing.
 */
@Composable
fun settingListItem(title: String, description: String, amount: String) {
    DS.ListItemV2(
        properties = DSListItemV2.Properties(
            contentV2 = DSContentV2.Properties(
                label = title.toStringData(),
                description = description.toStringData(),
            ),
            context = DSListItemV2.ListItemContext.Standalone,
            rightSlot = DSListItemV2.RightSlot.ContentV2Slot(DSContentV2.Properties(label = amount.toStringData())),
        ),
        state = DSListItemV2.State(),
        onClick = { },
    )
}

/**
 * Page header with a tertiary close icon at the start and the title centred in the middle.
 */
@Composable
private fun Header(
    title: String,
    onDismiss: () -> Unit,
) {

    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                onClick = onDismiss,
            )
        },
        middleContent = {
            DS.ContentV2(
                properties = DSContentV2.Properties(
                    label = title.toStringData(),
                    alignment = DSLabel.Alignment.Center
                )
            )
        },
    )
}

/**
 * Slider whose position lives in local state and whose values reach the caller through two
 * callbacks.
 */
@Composable
private fun alertsSlider(
    initialThreshold: Int,
    maxValue: Int,
    minValue: Int,
    onSliderChangeInitialThreshold: (Int) -> Unit,
    onSliderChangeSelectedThreshold: (Int) -> Unit,
) {
    // remember has no keys, so the state is built from initialThreshold only on first composition.
    // If the caller later passes 7000 instead of 5000, the thumb stays where it was.
    val currentSliderState = remember { mutableStateOf(DSSlider.State(currentValue = initialThreshold.toFloat())) }
    // The edge labels come from formatCents on min and max. The range is the same bounds as
    // floats, so min 0 and max 10000 give 0f..10000f.
    DS.Slider(
        properties = DSSlider.Properties(
            leftLabel = sliderLabel(minValue.formatCents(false)),
            rightLabel = sliderLabel(maxValue.formatCents(false)),
            valueRange = minValue.toFloat()..maxValue.toFloat(),
        ),
        state = currentSliderState.value,
        modifier = Modifier
            .padding(horizontal = DS.spacing.inset.medium),
        tags = DSSlider.TestTags(
            slider = "BalanceShieldV4-AlertsViewSlider",
            leftLabel = "BalanceShieldV4-AlertsViewSliderLeftLabel",
            rightLabel = "BalanceShieldV4-AlertsViewSliderRightLabel",
        ),
        onValueChange = remember(currentSliderState, onSliderChangeInitialThreshold) {
            {
                // Updates the slider's own state before forwarding the value, so the thumb moves
                // during a drag and the end of the drag reads the latest value.
                currentSliderState.value = currentSliderState.value.copy(currentValue = it)
                // toInt truncates the float toward zero, so a drag value of 2500.9f is forwarded
                // as 2500.
                onSliderChangeInitialThreshold.invoke(it.toInt())
            }
        },
        onInteractionEnd = remember(currentSliderState, onSliderChangeSelectedThreshold) {
            {
                // The end of a drag carries no value, so the selection is read from the slider state.
                onSliderChangeSelectedThreshold.invoke(currentSliderState.value.currentValue.toInt())
            }
        },
    )
}

/**
 * Wraps plain text in the slider's text label type, used for both edge labels.
 */
@Composable
private fun sliderLabel(text: String): DSSlider.LabelType.Text =
    DSSlider.LabelType.Text(
        DSLabel.Properties(text.toStringData())
    )
