/*
 * Draws a wrapping row of design-system action tags, one per label, for picking a tip amount. Tabs
 * lays the tags out, marks the one at selectedIndex active, and reports each tap's index through
 * onTabSelect. fillWidth switches between a padded, start-aligned row of small tags and an
 * unpadded, centred, expanded row of medium tags. Tab wraps one action tag, optionally shifting it
 * sideways and putting an edit icon in its left slot.
 */
package com.ralvorio.cashout.notipdefaults.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.actions.action_tag.ActionTag
import com.ralvorio.design_system.components.actions.action_tag.DSActionTag
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS
import com.google.accompanist.flowlayout.SizeMode
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

@Composable
fun Tabs(
    tabs: List<String?>,
    selectedIndex: Int?,
    onTabSelect: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    showEditIcon: Boolean,
    fillWidth: Boolean,
    hasOffset: Boolean = false
) {
    // Padding is added only in the compact layout; with fillWidth the row takes the caller's
    // modifier bounds unpadded.
    val horizontalPadding = if (!fillWidth) DS.spacing.gap.xl else 0.dp
    val verticalPadding = if (!fillWidth) DS.spacing.gap.large else 0.dp
    val internalModifier = modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
    FlowRow(
        modifier = internalModifier,
        mainAxisSize = if (fillWidth) SizeMode.Expand else SizeMode.Wrap,
        mainAxisAlignment = if (fillWidth) MainAxisAlignment.Center else MainAxisAlignment.Start,
        mainAxisSpacing = DS.spacing.gap.medium,
        crossAxisSpacing = DS.spacing.gap.small,
    ) {
        tabs.forEachIndexed { index, value ->
            val isLast = index == tabs.lastIndex
            // A null selectedIndex leaves every tag inactive, and an index outside the list also
            // matches no tag.
            val isActive = selectedIndex != null && index == selectedIndex
            // The test tag carries the index, so the third tab is tagged
            // "no-tip-default-tip-amount2"; only the last tab can get the edit icon.
            Tab(
                modifier = Modifier.testTag("no-tip-default-tip-amount$index"),
                label = value,
                isActive = isActive,
                onClick = { onTabSelect(index) },
                showEditIcon = showEditIcon && isLast,
                size = if (fillWidth) DSActionTag.Size.Medium else DSActionTag.Size.Small,
                hasOffset = hasOffset,
            )
        }
    }
}

@Composable
fun Tab(
    label: String?,
    isActive: Boolean,
    size: DSActionTag.Size,
    hasOffset: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showEditIcon: Boolean = false,
    offset: Int = 105,
    enabled: Boolean = true,
) {
    // With hasOffset the tag shifts right by offset dp, 105 by default, which moves only where it
    // is drawn and not the space FlowRow reserves for it.
    val offsetX = if (hasOffset) {
        offset.toFloat()
    } else {
        0f
    }

    // The edit icon takes the inverse primary content colour only while the tag is active; null
    // keeps the avatar's own colour.
    DS.ActionTag(
        modifier = modifier.offset(x = offsetX.dp),
        properties = DSActionTag.Properties(
            label = label?.rawData,
            leftSlot = if (showEditIcon) DSAvatar.Properties(
                context = Context.Standalone,
                type = DSAvatar.Type.IconProperties(DSIcon.Properties(icon = DSIcons.General.edit)),
                size = DSAvatar.Size.Medium,
                overrideContentColor = if (isActive)
                    DS.colors.semantic.content.inverse.primary
                else
                    null
            ) else null,
            size = size
        ),
        state = DSActionTag.State(
            isActive = isActive,
            enabled = enabled
        ),
        onClick = onClick
    )
}
