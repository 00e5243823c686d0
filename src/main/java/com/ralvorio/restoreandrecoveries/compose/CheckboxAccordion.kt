/*
 * Draws a list row that opens and closes like an accordion. The header shows a checkbox, or a
 * pending clock icon while processing, with a title, a subtitle and a chevron. The body slot fades
 * in under the header when the row is open. The open flag starts from the state and is then held
 * only in this composable. Header taps flip the flag and report the new value through
 * onOpenChange, while checkbox taps go straight to onCheckboxClick.
 */
package com.ralvorio.restoreandrecoveries.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ralvorio.design_system.components.content.content.DSContent
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.input.base.DSBaseInputControl
import com.ralvorio.design_system.components.input.checkbox.Checkbox
import com.ralvorio.design_system.components.input.checkbox.DSCheckbox
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.StringData
import com.ralvorio.design_system.theme.DS

@Composable
fun CheckboxAccordionItem(
    state: CheckboxAccordionItemState,
    title: StringData,
    subtitle: StringData,
    onOpenChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onCheckboxClick: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Only the initial open flag is taken from the state; afterwards it is toggled locally
    val open = remember { mutableStateOf(state.open) }

    // The chevron points up while open and down while closed, showing what the next tap will do.
    val toggleIcon = if (open.value) {
        DSIcons.Arrows.chevronUp
    } else {
        DSIcons.Arrows.chevronDown
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(DS.colors.background.primary.toColor(), RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = DS.spacing.horizontal.small, vertical = DS.spacing.y.large)
                .clickable {
                    // Flip the flag before calling onOpenChange so the callback gets the new
                    // value. For example, a closed row that is tapped calls onOpenChange(true).
                    open.value = !open.value
                    onOpenChange(open.value)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // While processing, the clock icon replaces the checkbox, so onCheckboxClick cannot
            // fire until processing ends.
            if (!state.isProcessing) {
                // The checkbox shows selectedStatus and isEnabled from the state and does not
                // change them itself. The caller must send a new state from onCheckboxClick for
                // the checkbox to change.
                DS.Checkbox(
                    properties = DSCheckbox.Properties(
                        size = DSCheckbox.Size.Medium,
                        contentProperties = DSContent.Properties()
                    ),
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .align(Alignment.Top),
                    state = DSBaseInputControl.State(
                        selectedStatus = state.selectedStatus,
                        enabled = state.isEnabled
                    ),
                    onClick = onCheckboxClick
                )
            } else {
                // It is aligned to the top, as the checkbox is, so it lines up with the first line
                // of the title.
                DS.Icon(
                    DSIcon.Properties(
                        icon = DSIcons.Time.clockPending
                    ),
                    modifier = Modifier
                        .padding(start = DS.spacing.gap.extraSmall, end = DS.spacing.gap.medium)
                        .align(Alignment.Top)
                )
            }
            // The weight takes all leftover width, which keeps the chevron at the end of the row
            // whatever the text length.
            Column(
                modifier = Modifier
                    .align(Alignment.Top)
                    .weight(1f)
            ) {
                DS.renderContent(
                    properties = DSContent.Properties(
                        label = title,
                        description = subtitle
                    ),
                    modifier = Modifier
                )
            }
            // The chevron only shows the state and has no click handler; taps on it reach the
            // clickable header row.
            DS.Icon(
                DSIcon.Properties(
                    background = DSIcon.Background.LightBlue,
                    icon = toggleIcon,
                    tintColor = DS.colors.foreground.interactive.enable
                )
            )
        }
        // The content is composed only while it is visible. After the exit animation it leaves
        // composition, so any state remembered inside it is lost when the row closes.
        AnimatedVisibility(visible = open.value) {
            Column {
                Spacer(modifier = Modifier.height(DS.spacing.y.small))
                // It uses the same horizontal padding as the header, so the body lines up with the
                // header.
                Box(modifier = Modifier.padding(horizontal = DS.spacing.horizontal.small)) {
                    content()
                }
                Spacer(modifier = Modifier.height(DS.spacing.y.extraLarge))
            }
        }
    }
}
