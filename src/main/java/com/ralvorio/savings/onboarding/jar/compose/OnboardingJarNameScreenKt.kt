/*
 * Renders a full-screen onboarding step where the user picks a name for a savings jar. The user
 * can choose one of the suggested names or open a bottom sheet to type their own. All displayed
 * text, suggestions, sheet visibility and validation results come from the screen state passed in.
 * User actions go back out only through callbacks, so the caller must update that state for
 * anything to change. The only state held locally is the text typed into the sheet's field.
 */
package com.ralvorio.savings.onboarding.jar.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.list_item.DSListItem
import com.ralvorio.design_system.components.containers.list_item.ListItem
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.tile_flow.DSTileFlow
import com.ralvorio.design_system.components.containers.tile_flow.TileFlow
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.header.DSHeader
import com.ralvorio.design_system.components.content.header.Header
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.input.text_field.DSTextField
import com.ralvorio.design_system.components.input.text_field.rememberState
import com.ralvorio.design_system.components.input.text_field.TextField
import com.ralvorio.design_system.components.navigation.page_header.DSPageHeader
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.onboarding.jar.CustomNameSheetState
import com.ralvorio.savings.onboarding.jar.OnboardingJarNameScreenState
import com.ralvorio.savings.onboarding.jar.TipJarNameSuggestion
import com.ralvorio.savings.utils.TipJarNameValidator
import com.ralvorio.ui.util.extensions.withTag

/**
 * Opening the custom sheet is a two-step loop: the "other" item calls onCustomNameSheetVisible,
 * and the sheet appears only once the caller sets customSheetVisible in the state it passes back
 * down. Hiding works the same way through onCustomNameSheetHidden.
 */
@Composable
internal fun JarNameScreen(
    state: OnboardingJarNameScreenState,
    onNameSelected: (TipJarNameSuggestion) -> Unit,
    onCustomNameSubmitted: (String) -> Unit,
    onCustomNameSheetVisible: () -> Unit,
    onCustomNameSheetHidden: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // The Box stacks its children, and the sheet is declared after the column, so it is drawn on
    // top of the header and list rather than pushing them aside.
    Box {
        Column(
            modifier = Modifier
                .withTag("JarNameScreen")
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            Header(onCloseClicked)
            Content(state, onNameSelected, onCustomNameSheetVisible)
        }
        // The sheet is composed on every pass whether shown or not; its visibility is decided
        // inside by state.customSheetState rather than by an if here.
        CustomNameSheet(
            state = state.customSheetState,
            onCustomNameSubmitted = onCustomNameSubmitted,
            onDismiss = onCustomNameSheetHidden
        )
    }
}

@Composable
private fun Header(onCloseClicked: () -> Unit) {
    // The page header is transparent, and its only content is a large tertiary close button at the
    // end.
    DS.PageHeader(
        properties = DSPageHeader.Properties(
            transparent = true
        ),
        endContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    size = DSButton.Size.Large,
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        icon = DSIcons.General.xClose
                    )
                ),
                state = DSIconButton.State(),
                onClick = onCloseClicked
            )
        }
    )
}

/**
 * The custom-name option is rendered as the last row with the same item style as the suggestions,
 * but its click never reaches onNameSelected.
 */
@Composable
private fun Content(
    state: OnboardingJarNameScreenState,
    onNameSelected: (TipJarNameSuggestion) -> Unit,
    onOtherSelected: () -> Unit
) {
    // The header label and description sit above the scrolling list in Sticky scroll mode; the
    // scroll state is remembered so the position survives recomposition.
    DS.TileFlow(
        properties = DSTileFlow.Properties(
            contentScrollMode = DSTileFlow.ContentScrollMode.Sticky,
            type = DSTileFlow.Type.Margin,
            header = DSHeader.Properties(
                context = DSHeader.Context.Standalone,
                content = DSContent.Properties(
                    size = DSContent.Size.Large,
                    label = state.headerLabel.rawData(),
                    description = state.headerDescription.rawData()
                )
            )
        ),
        state = DSTileFlow.State(
            scroll = rememberScrollState()
        ),
        testTags = DSTileFlow.TestTags(
            headerTag = DSHeader.TestTags(
                contentTag = DSContent.TestTags(
                    label = "Label_Header"
                )
            )
        ),
        content = {
            Column(
                Modifier.fillMaxSize()
            ) {
                // Test tags follow list position, so the third suggestion gets "Name_at_Index_2";
                // reordering the suggestions changes which name carries which tag.
                state.nameSuggestions.forEachIndexed { index, it ->
                    SuggestionItem(it, "Name_at_Index_$index") { onNameSelected(it) }
                }
                // This row keeps the fixed tag "Option_Other" no matter how many suggestions
                // precede it. Its callback takes no argument, because what it does is open the
                // sheet rather than pick this option's name.
                SuggestionItem(
                    suggestion = state.customNameOption,
                    testTag = "Option_Other",
                    onClick = { onOtherSelected() }
                )
            }
        }
    )
}

/**
 * The sheet keeps the typed text in remembered local state and sends it out only when the user
 * confirms. The error shown under the field comes from state.validationResult, so feedback appears
 * only after the caller validates a submission and passes the result back. Cancel and a sheet
 * dismissal both call the same onDismiss.
 */
@Composable
private fun CustomNameSheet(
    state: CustomNameSheetState,
    onCustomNameSubmitted: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // The field starts with an empty TextFieldValue; this is the single piece of state the screen
    // owns itself.
    var nameFieldState by DS.rememberState(
        DSTextField.State(
            textFieldContent = TextFieldValue()
        )
    )
    // A missing value and whitespace-only text both count as blank, so typing "   " keeps the
    // confirm button disabled just like an empty field.
    val isCustomNameBlank =
        nameFieldState.textFieldContent?.annotatedString?.text.isNullOrBlank()
    DS.Sheet(
        properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.Margin,
            footer = DSButtonGroup.Properties(
                vertical = true,
                stretched = true,
                buttons = listOf(
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = state.confirmCtaText.rawData(),
                            size = DSButton.Size.Small
                        ),
                        state = DSButton.State(
                            enabled = !isCustomNameBlank
                        ),
                        testTags = DSButton.TestTags(
                            buttonTag = "Submit_Custom_Name"
                        )
                    ) {
                        // The text is passed on exactly as typed, with no trimming. The orEmpty
                        // fallback only matters if the content is null, which the enabled check
                        // above already prevents from being clicked.
                        onCustomNameSubmitted(
                            nameFieldState.textFieldContent?.annotatedString?.text.orEmpty()
                        )
                    },
                    DSButtonGroup.Button(
                        properties = DSButton.Properties(
                            label = state.cancelCtaText.rawData(),
                            size = DSButton.Size.Small,
                            hierarchy = DSButton.Hierarchy.Secondary
                        ),
                        state = DSButton.State(),
                        onClick = onDismiss
                    )
                )
            )
        ),
        state = DSSheet.State(
            showing = state.customSheetVisible
        ),
        onDismiss = onDismiss
    ) {
        // The sheet body shows a centred title, a vertical gap, then the name field.
        Column {
            DS.Header(
                properties = DSHeader.Properties(
                    context = DSHeader.Context.FullBleed,
                    content = DSContent.Properties(
                        size = DSContent.Size.Large,
                        label = state.title.rawData(),
                        alignment = DSLabel.Alignment.Center
                    )
                )
            )
            Spacer(modifier = Modifier.height(DS.spacing.vertical.gap))
            // This is read from the caller's state, not computed from the current text, so it can
            // describe an earlier submission until the caller replaces it.
            val textFieldHelpError = state.validationResult
            // hasError is derived on each recomposition from the validation result rather than
            // stored. onValueChange copies only the new textFieldContent into the remembered
            // state, so that derived flag is never written back into it.
            DS.TextField(
                properties = DSTextField.Properties(
                    placeholderText = state.placeholderText.rawData(),
                    size = DSTextField.Size.Medium,
                    leftIcons = listOf(
                        DSIcon.Properties(
                            icon = DSIcons.Finance.piggyBank
                        )
                    ),
                    helpProperties = when (textFieldHelpError) {
                        is TipJarNameValidator.ValidationResult.Invalid -> {
                            // Only Invalid results produce a full-width help row with an alert
                            // icon; any other result passes null, meaning no help row. The inner
                            // when is an expression with no else, so a new Invalid subtype will
                            // not compile until it gets a message here.
                            DSTextField.HelpRowProperties(
                                // string resource ids of the empty and too-long messages
                                text = when (textFieldHelpError) {
                                    TipJarNameValidator.ValidationResult.Invalid.Empty -> 2131954162
                                    TipJarNameValidator.ValidationResult.Invalid.TooLong -> 2131954163
                                }.resourceData(),
                                icon = DSIcon.Properties(
                                    icon = DSIcons.AlertsFeedback.alert
                                ),
                                fillMaxWidth = true
                            )
                        }
                        else -> null
                    }
                ),
                state = nameFieldState.copy(
                    hasError = textFieldHelpError is TipJarNameValidator.ValidationResult.Invalid
                ),
                onValueChange = { nameFieldState = nameFieldState.copy(textFieldContent = it.textFieldContent) },
                testTags = DSTextField.TestTags(
                    fieldTag = "Input_Custom_Name"
                )
            )
        }
    }
}

/**
 * Each row shows the suggestion's icon in a medium standalone avatar beside its name. A null
 * testTag becomes an empty label tag rather than leaving the tag unset.
 */
@Composable
private fun SuggestionItem(
    suggestion: TipJarNameSuggestion,
    testTag: String?,
    onClick: () -> Unit
) {
    DS.ListItem(
        properties = DSListItem.Properties(
            size = DSListItem.Size.Medium,
            density = DSListItem.Density.Condensed,
            context = DSListItem.ListItemContext.ContainedBounds,
            leftSlot = DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(
                    DSIcon.Properties(
                        context = Context.Standalone,
                        icon = suggestion.icon
                    )
                ),
                size = DSAvatar.Size.Medium
            ),
            content = DSContent.Properties(
                label = suggestion.name.rawData()
            )
        ),
        state = DSListItem.State(),
        testTags = DSListItem.TestTags(
            contentTag = DSContent.TestTags(
                label = testTag.orEmpty()
            )
        ),
        onClick = onClick
    )
    // The gap follows every row, including the last one, so the list always ends with one spacing
    // unit of empty space.
    Spacer(modifier = Modifier.height(DS.spacing.vertical.gap))
}
