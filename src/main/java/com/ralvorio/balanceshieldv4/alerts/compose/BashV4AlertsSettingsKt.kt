package com.ralvorio.balanceshieldv4.alerts.compose

import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.landemex.ui.compose.buttonList
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsUiState
import com.ralvorio.balanceshieldv4.alerts.BashV4AlertsSettingsViewModel
import com.ralvorio.balanceshieldv4.alerts.ErrorModalState
import com.ralvorio.balanceshieldv4.shared.ExitModalInteractionEvent
import com.ralvorio.balanceshieldv4.shared.compose.BashV4ErrorModal
import com.ralvorio.balanceshieldv4.shared.compose.BashV4ExitModal
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.feedback.loader.DSLoader
import com.ralvorio.design_system.components.input.slider.DSSlider
import com.ralvorio.design_system.components.input.slider.rememberDSSliderState
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.asStringData
import com.ralvorio.design_system.resources.toStringData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBarColor
import com.ralvorio.ui.util.toDollarsValue
import androidx.compose.ui.res.stringResource

@Composable
internal fun BashV4AlertsSettings(
    viewModel: BashV4AlertsSettingsViewModel,
) {

    // Each emission of uiState triggers recomposition and re-runs the branch below.
    val uiState by viewModel.uiState.collectAsState()

    var errorModalState: ErrorModalState by remember {
        mutableStateOf(ErrorModalState())
    }

    StatusBarColor(Color.White)

    // Initial and Loading both show the large loader. Only Failure shows the error modal, and only
    // Success builds the settings view.
    when (val currentUiState = uiState) {
        is Loadable.Initial, is Loadable.Loading -> DS.DSLoader(
            properties = DSLoader.Properties(DSLoader.Size.Large),
        )

        is Result.Failure -> {
            errorModalState = errorModalState.copy(isVisible = true)
            // remember(viewModel) keeps the same function reference across recompositions. It is
            // rebuilt only if the view model instance changes.
            BashV4ErrorModal(
                onInteractionEvent = remember(viewModel) { viewModel::onErrorModalInteractionEvent },
            )
        }

        is Result.Success -> {
            // The slider's continuous changes go to onValueChange, and its final value goes to
            // onValueChangeFinished. Save and close are separate actions on the view model.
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
    // A Box lets the exit modal, composed after the column, draw on top of the page.
    Box(modifier = Modifier.fillMaxSize()) {
        // testTagsAsResourceId exposes the test tags below this point as resource ids, so UI
        // automation can find the CTA and slider.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics { testTagsAsResourceId = true },
        ) {

            Header(
                title = stringResource(state.pageTitle),
                onDismiss = onSwipeBack,
            )
            // The footer holds the single save button. With the Sticky scroll mode, it stays in
            // place while the content scrolls.
            DS.DSTileFlow(
                properties = DSTileFlow.Properties(
                    tileFlowState = DSTileFlow.ContentScrollMode.Sticky,
                    type = DSTileFlow.Type.FullBleed,
                    footer = DSTileFlow.Footer(
                        buttonGroupProperties = DSButtonGroup.Properties(
                            buttons = buttonList(
                                DSButton.Properties(state.ctaLabel.asStringData(), DSButton.Size.Large),
                                DSButton.State(),
                                DSButton.TestTags("BalanceShieldV4-AlertsViewCta"),
                                onPrimaryButtonClicked,
                            ),
                            vertical = true,
                            isReverseStackingEnabled = true
                        ),
                    ),
                ),
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            ) {
                Column {
                    // The row shows selectedThreshold as its amount, while the slider is seeded
                    // from initialThreshold.
                    settingListItem(
                        title = stringResource(state.listItemTitle),
                        description = stringResource(state.listItemDescription),
                        amount = state.selectedThreshold,
                    )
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

        // The exit modal is composed on every pass. What it shows depends on
        // state.exitModalUiState.
        BashV4ExitModal(
            modalUiState = state.exitModalUiState,
            event = onExitModalInteractionEvent
        )
    }
}

@Composable
fun settingListItem(title: String, description: String, amount: String) {
    // onClick is empty, so tapping the row does nothing. The amount on the right is for display
    // only.
    DS.DSListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.Medium,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.Standalone,
            mainSlot = DSContent.Properties(
                size = DSContent.Size.Medium,
                alignment = DSLabel.Alignment.Left,
                label = title.toStringData(),
                description = description.toStringData(),
            ),
            rightSlot = DSListItem.RightSlot.ContentSlot(
                properties = DSContent.Properties(
                    size = DSContent.Size.Medium,
                    alignment = DSLabel.Alignment.Left,
                    label = amount.toStringData()
                )
            ),
        ),
        state = DSListItem.State(),
        onClick = { },
    )
}

@Composable
private fun Header(
    title: String,
    onDismiss: () -> Unit,
) {

    // The close icon calls onDismiss, which is the same handler as swipe-back (onCloseClicked).
    DS.PageHeader(
        properties = DSPageHeader.Properties(),
        leadingSlot = {
            DSIconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                onClick = onDismiss,
            )
        },
        centerSlot = {
            DSContentV2(
                properties = DSContentV2.Properties(
                    label = title.toStringData(),
                    alignment = DSLabel.Alignment.Center
                )
            )
        },
    )
}

/**
 * Slider bounded by minValue..maxValue. The end labels show those bounds as dollar strings.
 * onValueChange fires on every move, and onValueChangeFinished fires once with the final value.
 */
@Composable
private fun alertsSlider(
    initialThreshold: Int,
    maxValue: Int,
    minValue: Int,
    onSliderChangeInitialThreshold: (Int) -> Unit,
    onSliderChangeSelectedThreshold: (Int) -> Unit,
) {
    // The slider keeps its own state, seeded with initialThreshold. Drag updates are written into
    // it directly rather than coming back through the parameters.
    val currentSliderState = DS.rememberDSSliderState(DSSlider.State(currentValue = initialThreshold))
    DS.DSSlider(
        properties = DSSlider.Properties(
            minValueLabel = sliderLabel(minValue.toDollarsValue(false)),
            maxValueLabel = sliderLabel(maxValue.toDollarsValue(false)),
            valueRange = minValue..maxValue,
        ),
        state = currentSliderState.value,
        modifier = Modifier
            .padding(horizontal = DS.dimensions.space.space_16),
        testTags = DSSlider.TestTags(
            slider = "BalanceShieldV4-AlertsViewSlider",
            minValueLabel = "BalanceShieldV4-AlertsViewSliderLeftLabel",
            maxValueLabel = "BalanceShieldV4-AlertsViewSliderRightLabel",
        ),
        onValueChange = remember(currentSliderState, onSliderChangeInitialThreshold) {
            {
                // Updates the slider's own state before forwarding the value. This keeps the thumb
                // moving during a drag without waiting for the view model. It also makes the value
                // read at line 241 the latest one.
                currentSliderState.value = currentSliderState.value.copy(currentValue = it)
                onSliderChangeInitialThreshold.invoke(it)
            }
        },
        onValueChangeFinished = remember(currentSliderState, onSliderChangeSelectedThreshold) {
            {
                // The finish callback carries no value, so the selection is read from the slider
                // state. That state was last written by onValueChange. This is why the order at
                // line 235 matters.
                onSliderChangeSelectedThreshold.invoke(currentSliderState.value.currentValue)
            }
        },
    )
}

/**
 * Wraps a plain string as a text label for the slider's min and max ends.
 */
@Composable
private fun sliderLabel(text: String): DSSlider.LabelType.Text =
    DSSlider.LabelType.Text(
        DSLabel.Properties(text.toStringData())
    )
