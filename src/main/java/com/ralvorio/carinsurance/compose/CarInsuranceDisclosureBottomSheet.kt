/*
 * Shows a full-width design-system bottom sheet with a localized title, a close icon button and a
 * block of body text. The caller decides when the sheet is shown: it supplies the starting sheet
 * state and receives one onDismiss callback for every way of closing. The title comes from a
 * string resource id, while the body is a ready-made string that is reformatted before display.
 */
package com.ralvorio.carinsurance.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.containers.sheet.rememberSheetState
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.annotatedData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import androidx.compose.ui.res.stringResource

/**
 * The title is resolved with stringResource inside composition, so it follows the current
 * configuration such as locale. The title is wrapped with rawData as plain text, but text is
 * passed through toSuperscript and annotatedData, so only the body gets that conversion.
 */
@Composable
internal fun CarInsuranceDisclosureBottomSheet(
    state: DSSheet.State,
    @StringRes labelResId: Int,
    text: String,
    onDismiss: () -> Unit,
) {
    // The caller's state goes through DS.rememberSheetState, and DS.Sheet reads sheetState.value,
    // so the sheet is driven by what that holder returns rather than by state directly.
    val sheetState = DS.rememberSheetState(state = state)
    // The sheet's own dismissal and the close icon in trailingSlot both call onDismiss, so the
    // caller handles every way of closing in one place.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = sheetState.value,
        modifier = Modifier.fillMaxWidth(),
        onDismiss = onDismiss,
        titleSlot = {
            DS.Label(
                properties = DSLabel.Properties(
                    stringData = rawData(stringResource(labelResId)),
                ),
            )
        },
        trailingSlot = {
            DS.IconButton(
                properties =
                    DSIconButton.Properties(
                        size = DSButton.Size.Medium,
                        hierarchy = DSButton.Hierarchy.Tertiary,
                        icon =
                            DSIcon.Properties(
                                size = DSIcon.Size.XL,
                                icon = DSIcons.General.xClose,
                            ),
                    ),
                state = DSIconButton.State(),
                onClick = onDismiss,
            )
        },
        content = { _ ->
            DS.ContentV2(
                modifier =
                    Modifier.padding(
                        bottom = DS.spacing.padding.bottomSpacing,
                    ),
                properties =
                    DSContentV2.Properties(
                        size = DSContentV2.Size.XS,
                        label = text.toSuperscript().annotatedData(),
                    ),
            )
        },
    )
}
