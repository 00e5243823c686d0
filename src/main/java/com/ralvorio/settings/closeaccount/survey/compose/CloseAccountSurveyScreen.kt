/*
 * Renders the close-account survey screen: a header, a scrollable column with a title, an optional
 * body and one radio per reason, and two bottom buttons. View state comes from the view model's
 * LiveData. A radio tap passes its index up, and the entry composable maps it back to the reason
 * item for the view model. The next state then decides which radio is selected, which title shows
 * and whether a text area appears. When the selected reason asks for detail, a text area under it
 * takes focus, raises the keyboard and sends its edits through a change handler that shares the
 * column's scroll state.
 */
package com.ralvorio.settings.closeaccount.survey.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button.rememberState
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.actions.icon_button.rememberIconButtonState
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.radio.DSRadio
import com.ralvorio.design_system.components.input.radio.Radio
import com.ralvorio.design_system.components.input.text_area.DSTextArea
import com.ralvorio.design_system.components.input.text_area.renderTextArea
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.settings.R
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewModel
import com.ralvorio.settings.closeaccount.survey.CloseAccountSurveyViewState
import com.ralvorio.ui.util.extensions.withTag
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun CloseAccountSurveyScreen(
    viewModel: CloseAccountSurveyViewModel,
    onContinueClick: () -> Unit,
    onKeepMyAccountClick: () -> Unit,
) {
    // Nothing is drawn until the LiveData has delivered a value; while it is null the composable
    // returns early.
    val state = viewModel.state.observeAsState().value ?: return

    // The index lookup uses the reasons list of the state read in this composition, so an index
    // from a radio in this render maps to the matching item; for example, index 2 gives
    // state.reasons[2].item.
    CloseAccountContent(
        state = state,
        onContinueClick = onContinueClick,
        onKeepMyAccountClick = onKeepMyAccountClick,
        onReasonSelected = { index -> viewModel.onSelectReason(state.reasons[index].item) },
        onReasonTextChanged = viewModel::onReasonTextChanged,
    )
}

@Composable
private fun CloseAccountContent(
    state: CloseAccountSurveyViewState,
    onContinueClick: () -> Unit,
    onKeepMyAccountClick: () -> Unit,
    onReasonSelected: (index: Int) -> Unit,
    onReasonTextChanged: (text: String) -> Unit,
) {
    // Each button's enabled flag comes from the view state and is wrapped in a remembered
    // design-system state, whose value is handed to the button group.
    val closeMyAccountButtonState = DS.rememberState(DSButton.State(state.closeMyAccountButtonEnabled))
    val keepMyAccountButtonState = DS.rememberState(DSButton.State(state.keepMyAccountButtonEnabled))
    // SpaceBetween, with the survey column taking the weighted space, keeps the header at the top
    // and the buttons at the bottom.
    Column(
        modifier = Modifier.withTag(tag = "CLOSE_ACCOUNT_SURVEY_SCREEN"),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Back and close both leave the flow through the same callback as the keep-my-account
        // button.
        HeaderContent(onBackButtonClick = onKeepMyAccountClick, onCloseButtonClick = onKeepMyAccountClick)
        SurveyContent(state = state, onReasonSelected = onReasonSelected, onReasonTextChanged = onReasonTextChanged)
        BottomButtons(
            continueButtonState = closeMyAccountButtonState.value,
            keepMyAccountButtonState = keepMyAccountButtonState.value,
            onContinueClick = onContinueClick,
            onKeepMyAccountClick = onKeepMyAccountClick
        )
    }
}

@Composable
private fun BottomButtons(
    continueButtonState: DSButton.State,
    keepMyAccountButtonState: DSButton.State,
    onContinueClick: () -> Unit,
    onKeepMyAccountClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = DS.spacing.horizontal.screenMargin,
            vertical = DS.spacing.vertical.screenMargin
        )
    ) {
        // The list order puts close-my-account first and keep-my-account second in the group.
        val buttons: List<DSButtonGroup.Button> = run {
            // This button uses the danger hierarchy and the continue callback, and it is the only
            // one of the two given a test tag.
            val continueButton = DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.close_account_survey_close_my_account),
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.DangerPrimary
                ),
                testTags = DSButton.TestTags(
                    buttonTag = "CLOSE_ACCOUNT_SURVEY_SCREEN_CONTINUE_BUTTON"
                ),
                onClick = onContinueClick,
                state = continueButtonState
            )
            // Keep-my-account uses the secondary hierarchy and carries no test tags.
            val keepMyAccountButton = DSButtonGroup.Button(
                properties = DSButton.Properties(
                    label = resourceData(R.string.close_account_survey_keep_my_ralvorio_account),
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Secondary
                ),
                onClick = onKeepMyAccountClick,
                state = keepMyAccountButtonState,
            )
            listOf(continueButton, keepMyAccountButton)
        }
        DS.ButtonGroup(
            properties = DSButtonGroup.Properties(buttons, true, true),
        )
    }
}

/**
 * Page header with a back chevron at the start, a close icon at the end and an empty middle; each
 * icon button keeps its own remembered state.
 */
@Composable
fun HeaderContent(
    onBackButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    val backButtonState = DS.rememberIconButtonState()
    val closeButtonState = DS.rememberIconButtonState()
    DS.PageHeader(
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft
                    ),
                ),
                onClick = onBackButtonClick,
                state = backButtonState.value
            )
        },
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose
                    )
                ),
                onClick = onCloseButtonClick,
                state = closeButtonState.value
            )
        },
        middleContent = {
        }
    )
}

/**
 * Waits 100 ms before reading maxValue, so the target is the scrollable extent as it stands after
 * the wait rather than at call time; scrollTo then jumps there without animation.
 */
internal suspend fun scrollToEnd(scrollState: ScrollState) {
    delay(100)
    scrollState.scrollTo(scrollState.maxValue)
}

@Composable
private fun ColumnScope.SurveyContent(
    state: CloseAccountSurveyViewState,
    onReasonSelected: (index: Int) -> Unit,
    onReasonTextChanged: (text: String) -> Unit,
) {
    // This scroll state drives the column below and is also handed to the text area's change
    // handler, so both act on the same scroll position.
    val scrollState = rememberScrollState()
    // weight(1f, true) makes this column fill the height left between the header and the buttons.
    // verticalScroll is applied within that bound, so long content scrolls instead of pushing the
    // buttons off screen.
    Column(
        modifier = Modifier
            .padding(
                start = DS.spacing.horizontal.screenMargin,
                top = DS.spacing.vertical.screenMargin,
                end = DS.spacing.horizontal.screenMargin
            )
            .weight(1f, true)
            .verticalScroll(scrollState)
    ) {
        Column(modifier = Modifier.padding(vertical = DS.spacing.vertical.section)) {
            // The verbose-reason title is used only when a selected reason asks for detail. With
            // no selection, selectedReason is null, the comparison with true fails and the plain
            // title is used. A null or blank body leaves the description out.
            DS.renderContent(
                properties = DSContent.Properties(
                    label = rawData(
                        if (state.selectedReason?.requestVerbose == true) {
                            state.titleWhenVerboseReasonSelected
                        } else {
                            state.title
                        }
                    ),
                    description = state.body.takeIf { !it.isNullOrBlank() }
                        ?.let { rawData(it) },
                    size = DSContent.Size.Large,
                )
            )
        }
        Column(modifier = Modifier.padding(top = DS.spacing.vertical.section)) {
            // One radio per reason, in list order. The index passed up is the position in
            // state.reasons, and the test tag carries the same index, so the third reason is
            // tagged with suffix _2.
            state.reasons.forEachIndexed { index, selectableItem ->
                val isCurrentItemSelected = selectableItem.isSelected
                val option = selectableItem.item
                // A label override string, when present, replaces the reason's string resource.
                DS.Radio(
                    properties = DSRadio.Properties(
                        contentProperties = DSContent.Properties(
                            label = option.labelOverride?.let { rawData(it) }
                                ?: resourceData(option.descriptionRes)
                        )
                    ),
                    state = DSBaseInputControl.State(
                        selectedStatus = if (isCurrentItemSelected) {
                            DSBaseInputControl.SelectedStatus.Selected
                        } else {
                            DSBaseInputControl.SelectedStatus.None
                        }
                    ),
                    onClick = {
                        onReasonSelected(index)
                    },
                    testTags = DSRadio.TestTags(
                        DSBaseInputControl.TestTags(
                            componentTestTag = "CLOSE_ACCOUNT_SURVEY_SCREEN_REASON_$index"
                        )
                    )
                )

                // The text area appears only under the reason that is both selected and asks for
                // detail. Values remembered inside this branch exist only while it is in
                // composition, so deselecting the reason drops them and reselecting creates them
                // again.
                if (isCurrentItemSelected && option.requestVerbose) {
                    val textFieldFocusRequester = remember { FocusRequester() }
                    val keyboard = LocalSoftwareKeyboardController.current
                    val textState = DS.rememberState(DSTextField.State())
                    val scope = rememberCoroutineScope()
                    // Starts as null and is passed, with the coroutine scope and text state, to
                    // the change handler, which can keep the current job in it across
                    // recompositions.
                    val changeTextJob: MutableState<Job?> =
                        remember { mutableStateOf(null) }
                    DS.renderTextArea(
                        properties = DSTextArea.Properties(
                            placeholderText = resourceData(R.string.close_account_survey_tell_us_more),
                            maxLines = 4
                        ),
                        state = textState.value,
                        modifier = Modifier.focusRequester(focusRequester = textFieldFocusRequester),
                        // Keeps the growing text area in view while typing
                        onValueChange = SurveyTextChangeHandler(onReasonTextChanged, scope, textState, changeTextJob, scrollState)
                    )
                    // Keyed on the remembered focus requester, so it runs once each time the text
                    // area enters composition. It runs after the focusRequester modifier is
                    // attached, so the focus request has a target. The keyboard call is skipped
                    // when no controller is available.
                    LaunchedEffect(textFieldFocusRequester) {
                        textFieldFocusRequester.requestFocus()
                        keyboard?.show()
                    }
                }
            }
        }
    }
}
