/*
 * Renders an informational tag as a pill-shaped row containing an optional leading avatar or icon
 * followed by a label. The Properties color selects a background token, and the size selects the
 * padding and the gap before the label. Because the function extends DS, it reads colors, radius
 * and borderWidth from that receiver without qualifying them.
 */
package com.ralvorio.design_system.components.content.informational_tag

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ralvorio.design_system.components.content.avatar.Avatar
import com.ralvorio.design_system.components.content.avatar.DSAvatar
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS

@Composable
fun DS.InformationalTag(
    properties: DSInformationalTag.Properties,
    modifier: Modifier = Modifier.Companion,
) {

    val type = properties.type
    val color = properties.color
    // This when is an expression over the sealed Color, so it must stay exhaustive, and adding a
    // Color object stops compilation until a branch is added here.
    val backgroundColor = when (color) {
        DSInformationalTag.Color.Default -> colors.background.tags.default
        DSInformationalTag.Color.Yellow -> colors.background.tags.yellow.light
        DSInformationalTag.Color.Coral -> colors.background.tags.coral
        DSInformationalTag.Color.Green -> colors.background.tags.green
        DSInformationalTag.Color.Purple -> colors.background.tags.purple
    }.toColor()
    // Horizontal and vertical padding of the tag
    val (horizontalPadding, verticalPadding) = when (properties.size) {
        DSInformationalTag.Size.Default -> DS.spacing.tagPadding.default
        DSInformationalTag.Size.XXS -> DS.spacing.tagPadding.xxs
    }
    // Both sizes map to the same small gap token, so size does not change this spacing.
    val gap = when (properties.size) {
        DSInformationalTag.Size.Default -> DS.spacing.gap.small
        DSInformationalTag.Size.XXS -> DS.spacing.gap.small
    }

    // Modifier order matters here: clipping before the background keeps the fill inside the pill.
    // Padding comes last, so the border and background also cover the padded area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(radius.pill))
            .border(borderWidth.thin, colors.border.primary.toColor(), RoundedCornerShape(radius.pill))
            .background(backgroundColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only Avatar and Icon emit a leading element, while Label emits nothing, so plain label
        // text starts right at the padding edge.
        when (type) {
            is DSInformationalTag.Type.Label -> {}
            is DSInformationalTag.Type.Avatar -> {
                Avatar(
                    DSAvatar.Properties(
                        context = Context.Contained,
                        type = DSAvatar.Type.Headshot(type.avatar),
                        size = DSAvatar.Size.XS
                    ),
                )
            }
            is DSInformationalTag.Type.Icon -> {
                Icon(
                    DSIcon.Properties(size = DSIcon.Size.XS, icon = type.icon),
                )
            }
        }
        // The gap is added only when an element precedes the label and the label text is
        // non-blank, so an Icon with a blank label gets no spacer.
        if (type !is DSInformationalTag.Type.Label && type.label.toAnnotatedString().isNotBlank()) {
            Spacer(modifier = Modifier.width(gap))
        }
        // The label is drawn for every type at the XS label typography, even when its text is
        // blank.
        DS.Label(
            properties = DSLabel.Properties(
                stringData = type.label,
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
            )
        )
    }
}
