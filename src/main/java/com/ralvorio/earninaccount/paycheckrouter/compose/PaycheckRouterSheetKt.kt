/*
 * Shows a bottom sheet whose message embeds a formatted money amount, with actions to confirm,
 * edit or close. Callers own the sheet state and supply the three callbacks. The footer stacks a
 * confirm button over a secondary edit button, a tertiary close icon sits in the trailing slot,
 * and the body renders one medium content block. Dismissal by the sheet itself and by the close
 * icon both go to the same onDismiss callback.
 */
@file:JvmName("PaycheckRouterSheetKt")

package com.ralvorio.earninaccount.paycheckrouter.compose

import com.ralvorio.earninaccount.R
import androidx.compose.runtime.Composable
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.button_group.DSButtonGroup
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * The amount only feeds the label text, and nothing here changes state, so callers decide what
 * confirm and edit do and whether the sheet hides.
 */
@Composable
fun PaycheckRouterSheet(state: DSSheet.State, amount: Cents, onConfirm: () -> Unit, onEdit: () -> Unit, onDismiss: () -> Unit) {
    // The button group is vertical and stretched, so both buttons span the full width in a column
    // with confirm first, and the title slot is left empty.
    DS.Sheet(
        DSSheet.Properties(
            footer = DSButtonGroup.Properties(
                buttons = listOf(
                    DSButtonGroup.Button(DSButton.Properties(resourceData(R.string.paycheck_router_warning_sheet_confirm_setup)), DSButton.State(), onClick = onConfirm),
                    DSButtonGroup.Button(DSButton.Properties(resourceData(R.string.paycheck_router_warning_sheet_edit_setup), hierarchy = DSButton.Hierarchy.Secondary), DSButton.State(), onClick = onEdit),
                ), stretched = true, vertical = true
            )
        ), state, onDismiss = onDismiss, titleSlot = {
        }, trailingSlot = {
            DS.IconButton(
                DSIconButton.Properties(hierarchy = DSButton.Hierarchy.Tertiary, icon = DSIcon.Properties(context = Context.Standalone, icon = DSIcons.General.xClose)),
                DSIconButton.State(),
                onClick = onDismiss,
                testTags = DSIconButton.TestTags("paycheck-router-warning-sheet-close-button")
            )
        }) {
        // The label is resolved with stringResource during composition because its string takes
        // the formatted amount as an argument, while the description has no arguments and is
        // passed as a resource reference.
        DS.renderContent(
            DSContent.Properties(
                DSContent.Size.Medium,
                label = rawData(stringResource(R.string.paycheck_router_warning_sheet_wait_warning, amount.formatMoney())),
                description = resourceData(R.string.paycheck_router_warning_sheet_wont_deposit_warning),
            )
        )
    }
}
