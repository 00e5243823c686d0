/*
 * Renders one informative tag as a rounded, bordered Row. The Color picks a background from the
 * theme's tag palette, the Size picks horizontal and vertical padding, and the Type decides
 * whether an avatar or an icon comes before the label. A spacer separates that image from the text
 * only when the label resolves to non-blank text. The second extension passes its arguments
 * unchanged to the first.
 */
@file:JvmName("TagInformativeKt")

package com.ralvorio.design_system.components.content.tag_informative

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun DS.TagInformative(
    properties: DSTagInformative.Properties,
    modifier: Modifier = Modifier,
) {

    // The when covers every variant of the sealed Color, so a new variant needs a new branch here;
    // Yellow adds a second switch on its accent.
    val bgColor = when (properties.color) {
        DSTagInformative.Color.Default -> colors.background.tags.default
        is DSTagInformative.Color.Yellow -> {
            when (properties.color.accent) {
                DSTagInformative.TagColorAccent.Light -> colors.background.tags.yellow.light
                DSTagInformative.TagColorAccent.Medium -> colors.background.tags.yellow.medium
            }
        }
        DSTagInformative.Color.Coral -> colors.background.tags.coral
        DSTagInformative.Color.Green -> colors.background.tags.green
        DSTagInformative.Color.Purple -> colors.background.tags.purple
    }

    val backgroundColor = bgColor.toColor()
    // The tag padding value is destructured into horizontal and then vertical parts, matching the
    // order of padding(paddingH, paddingV) below.
    val (paddingH, paddingV) = when (properties.size) {
        DSTagInformative.Size.Default -> DS.spacing.tagPadding.default
        DSTagInformative.Size.XXS -> DS.spacing.tagPadding.xxs
    }

    // Both sizes map to the same xs gap, so the spacing does not change with size.
    val spacing = when(properties.size) {
        DSTagInformative.Size.Default -> DS.spacing.gap.xs
        DSTagInformative.Size.XXS -> DS.spacing.gap.xs
    }

    // Clipping comes before the background so the fill stays inside the rounded corners, and
    // padding comes last so it insets the content rather than the border or the fill.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(radius.tag))
            .border(borderWidth.tag, colors.border.tag.toColor(), RoundedCornerShape(radius.tag))
            .background(backgroundColor)
            .padding(paddingH, paddingV),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon / Avatar
        when (val type = properties.type) {
            is DSTagInformative.Type.Label -> {}
            is DSTagInformative.Type.Avatar -> {
                // Both the avatar and the icon are drawn at XS size; the avatar also uses the
                // Contained context.
                Avatar(
                    properties = DSAvatar.Properties(
                        context = Context.Contained,
                        type = DSAvatar.Type.Headshot(image = type.avatar,),
                        size = DSAvatar.Size.XS
                    )
                )
            }
            is DSTagInformative.Type.Icon -> {
                Icon(
                    properties = DSIcon.Properties(
                        size = DSIcon.Size.XS,
                        icon = type.icon,
                    )
                )
            }
        }

        val label = properties.type.label

        // A Label tag has no image before its text, so it needs no spacer; for the other types the
        // label is resolved to check whether any visible text follows the image.
        if (  properties.type !is DSTagInformative.Type.Label ) {
            val srting = label.resolve()

            if( srting.isNotBlank()){
                Spacer(modifier = Modifier.size(spacing))
            }

        }

        // The label is drawn in every case, even when blank, using the XS base label typography.
        DS.Label(
            properties = DSLabel.Properties(
                label,
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.XS)
            )
        )
    }
}

/** DS.TagInformative under the render name that some screens call it by. */
@Composable
fun DS.renderTagInformative(properties: DSTagInformative.Properties, modifier: Modifier = Modifier) =
    DS.TagInformative(properties = properties, modifier = modifier)
