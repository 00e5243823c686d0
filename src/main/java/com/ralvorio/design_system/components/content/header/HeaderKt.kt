/*
 * Renders a header as one horizontal row: a content block holding an optional avatar and the text
 * content, then an optional trailing action. The caller's modifier gets padding only when
 * includeContentPadding is set, with the amount chosen by the context. The icon color override
 * decides which content color the avatar receives. The right slot variant chooses an IconButton, a
 * Button or nothing, and each child gets its matching test tag when tags are given.
 */
@file:JvmName("HeaderKt")

package com.ralvorio.design_system.components.content.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.ralvorio.design_system.components.actions.button.Button
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.content.renderContent
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.Header(
    properties: DSHeader.Properties,
    modifier: Modifier = Modifier,
    testTags: DSHeader.TestTags? = null,
) {
    // Padding is added after the caller's modifier chain; the pair's first value is horizontal and
    // the second is vertical.
    val modifierWithContext: Modifier =
        if (properties.includeContentPadding) {
            // This when must cover every Context value, so adding a new context will not compile
            // until it gets a spacing entry here.
            val paddingValues =
                when (properties.context) {
                    DSHeader.Context.Contained -> DS.spacing.card.comfort.contained
                    DSHeader.Context.Standalone -> DS.spacing.card.comfort.standalone
                    DSHeader.Context.FullBleed -> DS.spacing.card.comfort.fullBleed
                }
            modifier.padding(
                horizontal = paddingValues.first,
                vertical = paddingValues.second,
            )
        } else {
            modifier
        }

    // The medium gap only separates children that are actually emitted, so a None right slot
    // leaves no trailing gap.
    Row(
        modifier = modifierWithContext,
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Center the content vertically unless it shows both a label and a description.
        val boxModifier =
            if (properties.content.label != null && properties.content.description != null) {
                // weight(1f) makes the box fill whatever width the right slot leaves, pushing the
                // action to the end.
                Modifier.weight(1f)
            } else {
                Modifier.weight(1f).align(Alignment.CenterVertically)
            }

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null leftSlot emits no avatar and none of its end padding.
                properties.leftSlot?.let { avatarProperties ->
                    val correctIconColor =
                        when (properties.iconColorOverride) {
                            // AssetColor keeps whatever overrideContentColor the avatar properties
                            // already carry.
                            IconColorOverride.AssetColor -> avatarProperties.overrideContentColor
                            // ContentColor replaces the avatar's color with the primary content
                            // color.
                            IconColorOverride.ContentColor -> DS.colors.content.primary
                        }

                    // Only overrideContentColor is replaced in the copy; the end padding spaces
                    // the avatar from the text.
                    DS.Avatar(
                        properties = avatarProperties.copy(overrideContentColor = correctIconColor),
                        tags = testTags?.leftSlotTag,
                        modifier = Modifier.padding(end = DS.spacing.gap.medium),
                    )
                }

                // The header's leftIcon always overwrites the content's own leftIcon, even when
                // the header's value is null.
                renderContent(
                    properties = properties.content.copy(leftIcon = properties.leftIcon),
                    testTags = testTags?.contentTag,
                )
            }
        }
        // Each variant reads its own tag from rightSlotTag, so an IconButton never receives the
        // Button tag.
        when (val rightSlot = properties.rightSlot) {
            is DSHeader.RightSlot.IconButton ->
                IconButton(
                    properties = rightSlot.properties,
                    state = rightSlot.state,
                    onClick = rightSlot.onClick,
                    testTags = testTags?.rightSlotTag?.iconButtonTag,
                )
            is DSHeader.RightSlot.Button ->
                Button(
                    properties = rightSlot.properties,
                    state = rightSlot.state,
                    onClick = rightSlot.onClick,
                    testTags = testTags?.rightSlotTag?.buttonTag,
                )
            is DSHeader.RightSlot.None -> Unit
        }
    }
}
