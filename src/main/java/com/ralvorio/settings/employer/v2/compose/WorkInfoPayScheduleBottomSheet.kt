/*
 * Shows a bottom sheet explaining how the pay schedule is worked out, with a close icon and an
 * inline link to an FAQ. The sheet state comes from the caller. Both the close icon and a
 * dismissal of the sheet call onCloseClicked, so hiding the sheet is left to that callback. The
 * body is styled string data in which the word "FAQ" is bold and calls onFaqClicked when tapped.
 */
package com.ralvorio.settings.employer.v2.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvorio.design_system.components.actions.button.DSButton
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.containers.sheet.DSSheet
import com.ralvorio.design_system.components.containers.sheet.Sheet
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.buildStringData
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.resources.rawWithDefaultStyle
import com.ralvorio.design_system.theme.DS

@Composable
fun WorkInfoPayScheduleBottomSheet(
    sheetState: DSSheet.State,
    onFaqClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Uses default sheet properties. onDismiss and the trailing icon share one callback, so both
    // ways of closing take the same path.
    DS.Sheet(
        properties = DSSheet.Properties(),
        state = sheetState,
        onDismiss = onCloseClicked,
        trailingSlot = {
            DS.IconButton(
                properties = DSIconButton.Properties(
                    hierarchy = DSButton.Hierarchy.Tertiary,
                    icon = DSIcon.Properties(icon = DSIcons.General.xClose),
                ),
                state = DSIconButton.State(),
                testTags = DSIconButton.TestTags(
                    iconButton = "ITEM_BOTTOM_SHEET_CLOSE_ICON",
                ),
                onClick = onCloseClicked,
            )
        },
    ) {
        // The bold style and click handler are tied to the substring "FAQ" passed alongside the
        // passage. The passage text and that argument need to stay in step when either is edited.
        val description = buildStringData(
            "Your pay schedule is based on when your direct deposit posts to your bank account.\n\nFor example, if you get paid every other Friday, but your direct deposit is typically available two days early, your Paystream pay schedule is set to every other Wednesday.\n\nFor more information, visit this FAQ.".rawWithDefaultStyle(
                "FAQ",
                spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
                onClick = onFaqClicked,
            ),
        )
        // The trailing newline in the label leaves an empty line before the description, which is
        // rendered at medium content size.
        DS.renderContent(
            properties = DSContent.Properties(
                size = DSContent.Size.Medium,
                label = rawData("Pay schedule doesn’t look right?\n"),
                description = description,
            ),
            testTags = DSContent.TestTags(
                label = "ITEM_BOTTOM_SHEET_LABEL",
                description = "ITEM_BOTTOM_SHEET_DESC",
            ),
        )
    }
}
