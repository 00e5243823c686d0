/*
 * Shows the jar rename form inside a design-system bottom sheet that has a localized title and a
 * close icon button. Dismissal goes to onDismissRequest from two places, the sheet's own onDismiss
 * and the trailing close button. Name edits and save clicks are passed unchanged to
 * RenameJarContent. The sheet keeps no name state of its own, so whatever the form shows comes
 * from the model the caller supplies.
 */
package com.ralvorio.savingsv2.renamejar.compose

import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.themedSurface
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savingsv2.R
import com.ralvorio.savingsv2.renamejar.RenameJarModel

@Composable
internal fun RenameJarBottomSheet(
    model: RenameJarModel,
    onJarNameChange: (String) -> Unit,
    onSaveClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Sheet, Label and IconButton are called inside the DS receiver scope, and RenameJarContent is
    // called inside that scope too.
    with(DS) {
        Sheet(
            properties = DSSheet.Properties(),
            state = DSSheet.State(true),
            modifier = modifier,
            onDismiss = onDismissRequest,
            titleSlot = {
                Label(
                    DSLabel.Properties(resourceData(R.string.savings_jar_rename_label))
                )
            },
            trailingSlot = {
                IconButton(
                    properties = DSIconButton.Properties(
                        size = DSButton.Size.XL,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                    ),
                    state = DSIconButton.State(),
                    onClick = onDismissRequest
                )
            },
            content = {
                RenameJarContent(
                    model = model,
                    onJarNameChange = onJarNameChange,
                    onSaveClick = onSaveClick,
                    modifier = Modifier.imePadding()
                )
            }
        )
    }
}

/**
 * The model gives only an empty name, so isJarNameValid defaults to true and errors to null, and
 * the preview shows the save button enabled on an empty field.
 */
@Preview
@Composable
private fun RenameJarBottomSheetPreview() {
    themedSurface {
        RenameJarBottomSheet(
            model = RenameJarModel(jarNewName = ""),
            onJarNameChange = {},
            onSaveClick = {},
            onDismissRequest = {}
        )
    }
}
