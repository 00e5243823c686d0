package com.ralvorio.ddupgrade.payroll.compose

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS

// -------------------------------
// How Does It Work Bottom Sheet
// -------------------------------
@Composable
fun PayrollEarlyPayUpsellHowItWorksSheet(
    state: DSSheet.State,
    onDismiss: () -> Unit,
) {
    // Both the close icon and a sheet-level dismissal call onDismiss, so callers handle a single
    // close path.
    DS.Sheet(
        properties = DSSheet.Properties(bodyWidth = DSSheet.BodyWidth.FullBleed),
        state = state,
        titleSlot = PayrollEarlyPayUpsellHowItWorksSheetComposables.labelLambda,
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
        onDismiss = onDismiss,
        // Body is the sheet's centered content block.
        content = PayrollEarlyPayUpsellHowItWorksSheetComposables.sheetContentLambda,
    )
}
