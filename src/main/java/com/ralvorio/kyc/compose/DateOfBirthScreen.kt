/*
 * Compose UI for the date-of-birth step of a KYC flow. DateOfBirthScreen lays out the input area
 * and a Continue button through KYCStickyComponent. The text field keeps its own remembered state,
 * which is seeded once from state.dateOfBirth. Each accepted edit goes to the caller through
 * onDateOfBirthChange and is also written back into that local state. The caller's
 * DateOfBirthScreenState then drives the error styling, the help row under the field and whether
 * Continue is enabled.
 */
package com.ralvorio.kyc.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.core.design.util.extensions.dateOfBirthForDisplay
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.ButtonGroup
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.ImageData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.kyc.compose.content.DobScreenContent
import com.ralvorio.kyc.compose.states.DateOfBirthScreenState
import com.ralvorio.kyc.utils.DateTransformation

/**
 * Builds the row shown under the text field, used both for the error message and for the
 * verification hint. A null icon produces a row with text only. A non-null icon is wrapped as a
 * small, contained icon with the default background.
 */
fun buildHelpRow(
    text: String,
    icon: ImageData?
): DSTextField.HelpRowProperties {
    val helpRowText = text.rawData()
    val leftIcon = icon?.let {
        DSIcon.Properties(
            size = DSIcon.Size.Small,
            background = DSIcon.Background.Default,
            context = Context.Contained,
            icon = it
        )
    }
    return DSTextField.HelpRowProperties(text = helpRowText, icon = leftIcon)
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun DateOfBirthMainContent(
    state: DateOfBirthScreenState,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onDateOfBirthChange: (String) -> Unit,
    screenContent: DobScreenContent
) {
    val theme = DS
    // This remembered state is what the field displays, and it survives recompositions. The caller
    // only ever receives the filtered digit string, not this object.
    val dateOfBirthInputState = theme.rememberState(DSTextField.State())

    // Seeds the field with the stored date once, on first composition
    LaunchedEffect("launch") {
        dateOfBirthInputState.value = dateOfBirthInputState.value.copy(
            textFieldContent = TextFieldValue(state.dateOfBirth)
        )
    }

    // Exposing the test tags as resource ids lets UI automation find this screen and its tagged
    // children by the ids set below.
    Column(
        modifier = Modifier
            .semantics { testTagsAsResourceId = true }
            .testTag("KYC_DOB_SCREEN_TAG")
    ) {
        // Whether the back and close buttons appear comes entirely from the screen state, and
        // presses are forwarded unchanged to the caller.
        KYCPageHeader(
            showBackButton = state.isBackButtonVisible,
            onBackPress = onBackPress,
            tags = KYCPageHeaderTestTags(
                leftSlot = "KYC_DOB_BACK_BUTTON_TAG"
            ),
            showRightButton = state.isCloseButtonVisible,
            onRightPress = onClosePress
        )

        DS.TileFlow(
            properties = DSTileFlow.Properties(
                contentScrollMode = DSTileFlow.ContentScrollMode.Normal(false),
                header = DSHeader.Properties(
                    context = DSHeader.Context.Standalone,
                    content = DSContent.Properties(
                        label = screenContent.screenTitleText.rawData(),
                        size = DSContent.Size.Large
                    ),
                )
            )
        ) {
            // An error takes priority over the hint. For example, if dateOfBirthError is set while
            // isValid is also true, only the alert row is shown. The hint needs both the
            // enhancements flag and a valid date. In every other case there is no help row.
            val helpProperties: DSTextField.HelpRowProperties? = when {
                state.dateOfBirthError != null ->
                    buildHelpRow(
                        text = state.dateOfBirthError,
                        icon = DSIcons.AlertsFeedback.alert
                    )
                // The hint text is a format string filled with the display form of the stored
                // date, so it shows the date the user typed and asks them to confirm it.
                state.isDobFieldEnhancementsEnabled && state.isValid ->
                    buildHelpRow(
                        text = screenContent.dateVerificationHelperText.format(
                            state.dateOfBirth.dateOfBirthForDisplay()
                        ),
                        icon = null
                    )
                else -> null
            }

            // hasError is copied in from the screen state on every recomposition instead of being
            // stored locally, so the red state follows dateOfBirthError as the caller updates it.
            // The number keyboard limits what can be typed, and DateTransformation changes only
            // how the digits are drawn. The value seen in onValueChange stays plain digits, which
            // is why the length-8 check works.
            DS.TextField(
                state = dateOfBirthInputState.value.copy(
                    hasError = state.dateOfBirthError != null
                ),
                properties = DSTextField.Properties(
                    labelText = screenContent.inputLabelText.rawData(),
                    placeholderText = screenContent.inputPlaceholderText.rawData(),
                    helpProperties = helpProperties,
                    leftIcons = listOf(
                        DSIcon.Properties(
                            size = DSIcon.Size.Medium,
                            context = Context.Contained,
                            icon = DSIcons.Time.calendar
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    ),
                    visualTransformation = DateTransformation()
                ),
                testTags = DSTextField.TestTags(fieldTag = "KYC_DOB_FIELD_TAG"),
                onValueChange = {
                    val text = it.textFieldContent?.text.orEmpty()
                    // The field takes digits only, at most the eight of MMDDYYYY; any other edit is dropped.
                    if (text.length <= 8 && text.all(Char::isDigit)) {
                        // Clearing the field passes the check, so the caller is told about an
                        // empty value too. A paste such as 12-31-1990 fails because of the dashes,
                        // and nothing is sent to the caller.
                        onDateOfBirthChange(text)
                        // The whole TextFieldValue is stored, cursor and selection included, so
                        // the field does not jump after an edit. A rejected edit never reaches
                        // this line, and the field keeps its previous text.
                        dateOfBirthInputState.value = dateOfBirthInputState.value.copy(textFieldContent = it.textFieldContent)
                    }
                }
            )
        }
    }
}

@Composable
fun DateOfBirthScreen(
    state: DateOfBirthScreenState,
    onBackPress: () -> Unit,
    onClosePress: () -> Unit,
    onContinuePress: () -> Unit,
    onDateOfBirthChange: (String) -> Unit
) {
    // The same content object supplies the title and field labels to the left slot and the button
    // label to the right slot.
    val screenContent = state.dobScreenContent
    KYCStickyComponent(
        leftSlot = {
            DateOfBirthMainContent(
                state = state,
                onBackPress = onBackPress,
                onClosePress = onClosePress,
                onDateOfBirthChange = onDateOfBirthChange,
                screenContent = screenContent
            )
        },
        rightSlot = {
            ContinueButton(
                enabled = state.isValid,
                onContinuePress = onContinuePress,
                screenContent = screenContent
            )
        }
    )
}

@Composable
fun ContinueButton(
    enabled: Boolean,
    onContinuePress: () -> Unit,
    screenContent: DobScreenContent
) {
    // The button group holds a single button, stacked vertically and stretched to full width, with
    // vertical padding taken from the layout spacing token.
    DS.ButtonGroup(
        properties = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = screenContent.primaryButtonText.rawData(),
                        size = DSButton.Size.Large,
                    ),
                    state = DSButton.State(
                        enabled = enabled
                    ),
                    testTags = DSButton.TestTags(
                        buttonTag = "KYC_DOB_PRIMARY_CTA_TAG"
                    ),
                    onClick = onContinuePress
                )
            ),
            vertical = true,
            stretched = true
        ),
        modifier = Modifier
            .padding(
                vertical = DS.spacing.layout.contentSpacing
            )
    )
}
