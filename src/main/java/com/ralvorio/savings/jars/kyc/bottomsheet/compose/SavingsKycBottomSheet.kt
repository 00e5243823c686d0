/*
 * Draws a bottom sheet from a state object. The body shows an image above the label and
 * description, the footer has one large button, and the trailing slot has a close icon. Whether
 * the sheet is shown is kept in a sheet state held locally, which starts visible. The button only
 * calls onContinuePressed and leaves that state untouched. Both close paths set it to hidden and
 * then call onDismissed. Callers supply the text through SavingsKycBottomSheetState and decide
 * what happens next in the two callbacks. A preview composable renders the sheet with sample text.
 */
package com.ralvorio.savings.jars.kyc.bottomsheet.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme
import com.ralvorio.savings.R
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetState

@Composable
internal fun SavingsKycBottomSheet(
    state: SavingsKycBottomSheetState,
    onContinuePressed: () -> Unit,
    onDismissed: () -> Unit
) {
    // Starts as State(true) and reaches the sheet as sheetState.value. Assigning a new
    // State(false) is the only way this code hides the sheet.
    val sheetState = DS.rememberSheetState(DSSheet.State(true))

    DS.DesignSystemTheme {
        // The footer group holds a single button. Its click does not touch sheetState, so the
        // sheet stays open after continue unless the caller removes it.
        DS.Sheet(
            DSSheet.Properties(
                footer = DSButtonGroup.Properties(
                    buttons = listOf(
                        DSButtonGroup.Button(
                            properties = DSButton.Properties(
                                label = state.cta.rawData,
                                size = DSButton.Size.Large
                            ),
                            state = DSButton.State(),
                            onClick = { onContinuePressed() }
                        )
                    ),
                    vertical = true,
                    stretched = true
                )
            ),
            state = sheetState.value,
            // Hides the sheet before notifying the caller.
            onDismiss = {
                sheetState.value = DSSheet.State(false)
                onDismissed()
            },
            trailingSlot = {
                CloseButton {
                    // Same order as onDismiss: hide first, then notify. Keep the two close
                    // paths in step.
                    sheetState.value = DSSheet.State(false)
                    onDismissed()
                }
            },
            content = { Content(state) }
        )
    }
}

/**
 * A tertiary icon button showing the close icon, which uses the caller's dismiss lambda unchanged
 * as its click handler.
 */
@Composable
private fun CloseButton(
    onDismiss: () -> Unit
) {
    DS.IconButton(
        properties = DSIconButton.Properties(
            hierarchy = DSButton.Hierarchy.Tertiary,
            icon = DSIcon.Properties(
                context = Context.Standalone,
                icon = DSIcons.General.xClose
            )

        ),
        state = DSIconButton.State(),
        onClick = onDismiss
    )
}

@Composable
private fun Content(
    state: SavingsKycBottomSheetState
) {
    // Centers the image and text block both vertically and horizontally.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image and its accessibility description come from fixed resources rather than from
        // state, so only the text changes with config.
        Image(
            painterResource(R.drawable.savings_kyc_required_icon),
            contentDescription = stringResource(R.string.savings_kyc_required_icon_content_description)
        )
        DS.renderContent(
            DSContent.Properties(
                size = DSContent.Size.Large,
                label = state.label.rawData,
                description = state.description.rawData
            )
        )
    }
}

/**
 * The callbacks here are no-ops, so closing only hides the sheet, and pressing the button has no
 * visible effect.
 */
@Preview
@Composable
fun SavingsKycBottomSheetPreview() {
    SavingsKycBottomSheet(
        state = SavingsKycBottomSheetState(
            label = "Let's verify you're you",
            description = "We need a few details to keep your Tip Jar up and running. Until then, you won't be able to add funds or edit/setup automatic transfers.\n\nIf we don't have your details by 8/16/2024 your Tip Yourself account will be closed.",
            cta = "Keep saving"
        ),
        onContinuePressed = {},
        onDismissed = {},
    )
}
