/*
 * Shows a bottom sheet of legal and terms links. It has a title from a string resource, a close
 * icon button and one secondary button for each entry in termsLinks. The caller owns the sheet
 * state and both callbacks. The sheet opens no URL itself: each link button passes its label and
 * url back through onUrlPressed.
 */
package com.ralvorio.savings.intro.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.theme.DS
import com.ralvorio.savings.R

/**
 * An empty termsLinks map leaves only the title and close button. Labels come from the map keys,
 * so they never repeat, though two labels may share a url.
 */
@Composable
fun TermsAndConditionsLegalBottomSheet(
    state: DSSheet.State,
    termsLinks: Map<String, String>,
    onDismiss: () -> Unit,
    onUrlPressed: (buttonLabel: String, url: String) -> Unit,
) {
    // The sheet's own onDismiss and the close button's onClick are the same callback, so both ways
    // of closing reach the caller in the same way.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = state,
        onDismiss = onDismiss,
        titleSlot = {
            Label(DSLabel.Properties(stringData = resourceData(R.string.savings_menuTermsLegalSheetTitle)))
        },
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.General.xClose,
                    ),
                    hierarchy = DSButton.Hierarchy.Tertiary,
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("SAVINGS_TERMS_LEGAL_SHEET_DISMISS_TAG"),
                onClick = onDismiss,
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // One link button per (label, url) entry, in map order
                termsLinks.toList().forEachIndexed { caseIndex, (label, url) ->
                    TermsLinkButton(
                        caseIndex = caseIndex,
                        label = label,
                    ) {
                        // The lambda captures this entry's label and url, so each button reports
                        // its own pair rather than the last one in the loop.
                        onUrlPressed(label, url)
                    }
                }
            }
        },
    )
}

/**
 * The test tag ends with the zero-based position, so the third entry gets ..._LABEL_TAG_2.
 * Reordering the map therefore changes which tag each link carries.
 */
@Composable
private fun TermsLinkButton(
    caseIndex: Int,
    label: String,
    onClick: () -> Unit,
) {
    // The label is passed as a raw string rather than a resource id, so callers must supply text
    // that is already localized.
    DS.Button(
        properties = DSButton.Properties(
            label = label.rawData,
            hierarchy = DSButton.Hierarchy.Secondary,
            size = DSButton.Size.Small,
            rightSlotIcon = DSIcon.Properties(icon = DSIcons.Arrows.arrowUpRight),
        ),
        state = DSButton.State(),
        testTags = DSButton.TestTags("SAVINGS_TERMS_LEGAL_SHEET_LABEL_TAG_$caseIndex"),
        onClick = onClick,
    )
}
