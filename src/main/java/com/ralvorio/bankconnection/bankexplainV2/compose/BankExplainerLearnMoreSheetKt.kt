/*
 * Shows a learn-more bottom sheet whose title and single footer button label come from
 * smallerScreenContent, while its body reuses the main bulletPoints list. Whether the sheet is
 * shown depends only on the isShowing argument, which is copied into the sheet state on each
 * composition. The close icon and the sheet's own dismiss both call onDismiss.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewState
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.stringDataOf
import com.ralvorio.design_system.theme.DS

@Composable
fun BankExplainerLearnMoreSheet(
    viewState: BankExplainV2ViewState,
    isShowing: Boolean,
    onDismiss: () -> Unit,
    onPrimaryClick: () -> Unit
) {
    // The Column only wraps the sheet, using a plain Modifier with top arrangement and start
    // alignment.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The footer is a group with exactly one button, stretched and laid out vertically,
        // labelled with bottomSheetCtaButton; tapping it calls onPrimaryClick.
        val buttons = DSButtonGroup.Properties(
            buttons = listOf(
                DSButtonGroup.Button(
                    properties = DSButton.Properties(
                        label = stringDataOf(viewState.smallerScreenContent.bottomSheetCtaButton)
                    ),
                    state = DSButton.State(),
                    onClick = onPrimaryClick
                )
            ),
            stretched = true,
            vertical = true
        )
        // The sheet uses a full-bleed body, the default height and the button group above as its
        // footer.
        val properties = DSSheet.Properties(
            bodyWidth = DSSheet.BodyWidth.FullBleed,
            height = DSSheet.Height.Default,
            footer = buttons,
        )
        // This state is rebuilt from isShowing each time the function runs, so visibility follows
        // the caller's value and is not held here.
        val state = DSSheet.State(
            showing = isShowing,
        )
        // The trailing close icon uses the tertiary hierarchy and calls the same onDismiss as the
        // sheet, and the body renders viewState.bulletPoints, not smallerScreenBulletPoints.
        DS.Sheet(
            properties = properties,
            state = state,
            onDismiss = onDismiss,
            titleSlot = {
                DS.Label(
                    properties = DSLabel.Properties(
                        stringData = stringDataOf(viewState.smallerScreenContent.bottomSheetTitle)
                    )
                )
            },
            trailingSlot = {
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
            },
            content = {
                BulletPoints(viewState.bulletPoints)
            }
        )
    }
}
