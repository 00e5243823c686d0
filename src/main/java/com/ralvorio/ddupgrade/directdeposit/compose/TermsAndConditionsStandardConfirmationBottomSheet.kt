/*
 * Renders a confirmation bottom sheet with one body label, a close icon in the trailing slot and a
 * footer of two stacked, full-width buttons: a primary continue button and a secondary go-back
 * button. Every action is handed back through a callback and the caller supplies the sheet state,
 * so this composable keeps no state of its own beyond its reference to onShown. onShown runs when
 * the sheet enters composition, and both the close icon and the sheet's own dismissal route to
 * onDismiss.
 */
package com.ralvorio.ddupgrade.directdeposit.compose

import com.ralvorio.ddupgrade.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS

/**
 * The optional modifier is applied to the sheet itself. onShown defaults to an empty lambda, so
 * callers may leave it out.
 */
@Composable
fun TermsAndConditionsStandardConfirmationBottomSheet(
        state: DSSheet.State,
        onDismiss: () -> Unit,
        onPrimaryPress: () -> Unit,
        onSecondaryPress: () -> Unit,
        modifier: Modifier = Modifier,
        onShown: () -> Unit = {},
) {
    // Wrapping onShown in rememberUpdatedState lets the effect below call whichever callback was
    // passed most recently, even though a new lambda never restarts the effect itself.
    val updatedOnShown by rememberUpdatedState(newValue = onShown)
    // Because the effect is keyed on Unit, it launches once each time the sheet enters
    // composition. If the sheet is removed and composed again, onShown fires again.
    LaunchedEffect(key1 = Unit) {
        updatedOnShown()
    }

    // The footer lists the primary button first. Only the secondary button carries a test tag,
    // which UI tests can use to find it.
    DS.Sheet(
            properties = DSSheet.Properties(
                    bodyWidth = DSSheet.BodyWidth.Margin,
                    height = DSSheet.Height.Default,
                    footer = DSButtonGroup.Properties(
                            buttons = listOf(
                                    DSButtonGroup.Button(
                                            properties = DSButton.Properties(
                                                    label = resourceData(id = R.string.dd_upgrade_standard_sheet_continue_button_text),
                                                    size = DSButton.Size.Medium,
                                                    hierarchy = DSButton.Hierarchy.Primary
                                            ),
                                            state = DSButton.State(),
                                            onClick = onPrimaryPress
                                    ),
                                    DSButtonGroup.Button(
                                            properties = DSButton.Properties(
                                                    label = resourceData(id = R.string.dd_upgrade_standard_sheet_go_back_button_text),
                                                    size = DSButton.Size.Medium,
                                                    hierarchy = DSButton.Hierarchy.Secondary
                                            ),
                                            state = DSButton.State(),
                                            testTags = DSButton.TestTags(
                                                    buttonTag = "DD_UPGRADE_TERMS_CONDITIONS_STANDARD_BOTTOM_SHEET_STANDARD_TAG"
                                            ),
                                            onClick = onSecondaryPress
                                    )
                            ),
                            vertical = true,
                            stretched = true
                    )
            ),
            state = state,
            onDismiss = onDismiss,
            modifier = modifier,
            trailingSlot = { DS.IconButton(
                    properties = DSIconButton.Properties(
                            hierarchy = DSButton.Hierarchy.Tertiary,
                            icon = DSIcon.Properties(
                                    context = Context.Standalone,
                                    icon = DSIcons.General.xClose
                            )
                    ),
                    state = DSIconButton.State(),
                    onClick = onDismiss
            )},
            content = {
                Label(DSLabel.Properties(stringData = resourceData(R.string.dd_upgrade_standard_sheet_body_text)))
            }
    )
}
