/*
 * Renders a single-choice screen from the view model's read-only state. One full-size column holds
 * an optional back header, an illustration, a scrollable title with an option list, and a continue
 * button. Option taps and continue taps go back to the view model through onSelectOption and
 * onContinueClick, while back taps go to the caller's onBackClick. While isPerformingAction is
 * true the options and the button are disabled and the button shows loading. The button is enabled
 * only once an option id has been selected.
 */
package com.ralvorio.bankconnection.plaidlink.unsupportedolp.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landemex.ui.compose.createButtonList
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.illustration_container.DSIllustrationContainer
import com.ralvorio.design_system.components.containers.illustration_container.IllustrationContainer
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup
import com.ralvorio.design_system.components.input.super_radio.SuperRadioGroup
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.global_state.Orientation
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ofResource
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.ui.util.StatusBar

@Composable
internal fun UnsupportedBankOLPScreen(viewModel: UnsupportedBankOLPViewModel, onBackClick: () -> Unit) {
    // collectAsState subscribes to readonlyState and recomposes the screen on every new emission;
    // each child below reads from this one state.value snapshot, so the flags they use stay
    // consistent within a frame.
    val state = viewModel.readonlyState.collectAsState()

    StatusBar(
        color = Color.Transparent
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("UNSUPPORTED_BANK_OLP_SCREEN_TEST_TAG")
    ) {
        // The header is composed only when showBackButton is true; otherwise the illustration
        // becomes the first item in the column.
        if (state.value.showBackButton) {
            BackButton(onBackClick)
        }
        Illustration()
        // weight(1f) gives Content all height left over after the header, illustration and button,
        // which keeps the button at the bottom while only the middle part scrolls.
        Content(
            state = state.value,
            onSelect = viewModel::onSelectOption,
            modifier = Modifier.weight(1f)
        )
        ContinueButton(
            enabled = state.value.selectedOptionId != null && !state.value.isPerformingAction,
            loading = state.value.isPerformingAction,
            onClick = viewModel::onContinueClick
        )
    }
}

@Composable
private fun Content(
    state: UnsupportedBankOLPViewState,
    onSelect: (String) -> Unit,
    modifier: Modifier
) {
    // The scroll is chained onto the weighted modifier from the caller, so it scrolls inside that
    // bounded height rather than growing the outer column.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp)
    ) {
        Title(state.message)
        Spacer(Modifier.height(32.dp))
        OptionsList(
            options = state.options,
            selectedId = state.selectedOptionId,
            enabled = !state.isPerformingAction,
            onSelect = onSelect
        )
    }
}

@Composable
internal fun Illustration() {
    // Since width(200.dp) comes before fillMaxWidth, the width is already fixed at 200dp when
    // fillMaxWidth runs. The top padding is applied after height, so its 48dp is taken from inside
    // the 180dp rather than added to it.
    DS.IllustrationContainer(
        modifier = Modifier
            .height(180.dp)
            .width(200.dp)
            .fillMaxWidth()
            .padding(top = 48.dp),
        properties = DSIllustrationContainer.Properties(
            illustration = ofResource(2131231991),
            containerType = DSIllustrationContainer.ContainerType.FillWidth,
            position = DSIllustrationContainer.Position.CenterLeft
        )
    )
}

@Composable
private fun Title(text: String) {
    DS.Label(
        properties = DSLabel.Properties(
            stringData = text.rawData(),
            typography = DSLabel.Typography.Marketing.Heading(DSLabel.Typography.Marketing.Heading.Size.Heading2),
            alignment = DSLabel.Alignment.Left
        )
    )
}

@Composable
private fun OptionsList(
    options: List<UnsupportedBankOLPViewState.OptionItem>,
    selectedId: String?,
    enabled: Boolean,
    onSelect: (String) -> Unit
) {
    DS.SuperRadioGroup(
        properties = DSSuperRadioGroup.Properties(
            inputs = options.map { option ->
                DSSuperRadioGroup.SuperRadioInput.Properties(
                    contentProperties = DSContent.Properties(
                        label = option.title.rawData(),
                        description = option.subtitle.rawData()
                    ),
                    leadSlot = DSSuperRadioGroup.SuperRadioInput.LeadSlotType.Icon(
                        properties = DSIcon.Properties(icon = option.icon),
                        testTags = DSIcon.TestTags(iconTag = option.testTag)
                    )
                ).let {
                    // Each input gets its own State: it is marked selected only when its id equals
                    // selectedId. A null selectedId, or one that matches no option, leaves every
                    // input unselected.
                    DSSuperRadioGroup.RadioInput(
                        it,
                        DSSuperRadioGroup.SuperRadioInput.State(
                            enabled = enabled,
                            selected = selectedId == option.id
                        )
                    )
                }
            },
            orientation = Orientation.Vertical,
            shouldMakeAllRadioButtonsEqualHeight = true
        ),
        modifier = Modifier,
        onSelected = remember(enabled, options, onSelect) {
            { index: Int, _: DSSuperRadioGroup.SuperRadioInput.Properties ->
                if (enabled) {
                    // The reported index is used directly on options, relying on the group
                    // reporting only indices of the inputs it was given.
                    onSelect(options[index].id)
                }
            }
        }
    )
}

@Composable
private fun ContinueButton(
    enabled: Boolean,
    loading: Boolean,
    onClick: () -> Unit
) {
    // The 24dp padding on all sides keeps the button clear of the screen edges, separate from the
    // content's horizontal padding.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(24.dp)) {
        // The group holds exactly one button; its enabled and loading flags come straight from the
        // caller, and its click runs onClick as given.
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(
                listOf(
                    DSButtonGroup.Button(
                        DSButton.Properties(
                            label = stringResource(R.string.common_button_continue).rawData(),
                            size = DSButton.Size.Large
                        ),
                        DSButton.State(
                            enabled = enabled,
                            loading = loading
                        ),
                        DSButton.TestTags(
                            buttonTag = "UNSUPPORTED_BANK_OLP_CONTINUE_BUTTON_TEST_TAG"
                        ),
                        onClick
                    )
                ),
                true,
                true
            )
        )
    }
}

/**
 * This header is composed only when showBackButton is true. Its click goes straight to the
 * caller's onBackClick rather than through the view model.
 */
@Composable
private fun BackButton(onBackClick: () -> Unit) {
    // The header's start slot holds a back chevron, so the header shows a single tertiary icon
    // button that calls onBackClick.
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    )
                ),
                state = DSIconButton.State(),
                onClick = onBackClick
            )
        }
    )
}
