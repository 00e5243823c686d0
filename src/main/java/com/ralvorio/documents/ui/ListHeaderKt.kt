/*
 * Builds the page header used by the document center lists. The given title sits in the middle as
 * a label, and a back chevron sits at the start and calls the caller's close callback directly.
 */
package com.ralvorio.documents.ui

import androidx.compose.runtime.Composable
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.navigation.page_header.PageHeader
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

/**
 * The button's test tag string is fixed, so UI tests find this back button by the same tag on
 * every screen that uses this header.
 */
@Composable
fun ListHeader(title: String, onCloseIconClick: () -> Unit) {
    // The title is wrapped with rawData, so it is shown as given rather than looked up as a
    // resource. The icon button starts from a default State().
    DS.PageHeader(
        middleContent = {
            DS.Label(DSLabel.Properties(rawData(title)))
        },
        startContent = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(
                        context = Context.Standalone,
                        icon = DSIcons.Arrows.chevronLeft,
                    )
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags("SETTINGS_DOCUMENT_CENTER_BACK_BUTTON"),
                onClick = onCloseIconClick,
            )
        },
    )

}
