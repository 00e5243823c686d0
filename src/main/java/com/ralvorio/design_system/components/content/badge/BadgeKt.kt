/*
 * Draws one badge from a DSBadge.Properties value, using border, radius, sizing and spacing tokens
 * from the DS theme. The badge type picks one of four layouts: a circular icon, a plain filled
 * dot, or a pill holding a number or a text label. Colours, padding and label typography come from
 * helper methods on the properties. An optional outline wraps whichever layout is chosen.
 */
@file:JvmName("BadgeKt")

package com.ralvorio.design_system.components.content.badge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.theme.DS

/**
 * The unqualified borderWidth, colors and radius tokens below are read through the DS receiver of
 * this extension.
 */
@Composable
internal fun DS.renderBadge(
    properties: DSBadge.Properties
) {
    // The outline is a pill-shaped stroke of the regular border width. Padding by that same width
    // afterwards insets the content so the stroke surrounds it. For example, a 1dp width makes the
    // outer box 2dp wider and taller than the badge.
    val componentModifier = if (properties.border) {
        Modifier.border(BorderStroke(borderWidth.regular, colors.border.primary.resolve()), RoundedCornerShape(radius.pill))
            .padding(borderWidth.regular)
    } else {
        Modifier
    }
    Box(modifier = componentModifier) {
        // Binding the type to these lets each branch read its own subtype's fields through a smart
        // cast.
        when (val these = properties.type) {
            is DSBadge.Type.Icon -> {
                // Outer diameter of the circular icon badge, taken from the contained sizing
                // tokens.
                val shape =
                    when (these.size) {
                        DSBadge.Size.Medium -> DS.sizing.contained.medium
                        DSBadge.Size.Small -> DS.sizing.contained.small
                        DSBadge.Size.XS -> DS.sizing.contained.xs
                    }
                // Inset in dp between the circle's edge and the icon: 4 for Medium, 2 for Small, 1
                // for XS. Every size-keyed when here is an expression, so a new Size value must be
                // handled in all three.
                val padding: Float =
                    when (these.size) {
                        DSBadge.Size.Medium -> 4f
                        DSBadge.Size.Small -> 2f
                        DSBadge.Size.XS -> 1f
                    }
                // Background comes before size and padding, so the circle fills the full diameter
                // and the padding only shrinks the icon's area. At Medium, that area is the medium
                // contained size minus 8dp.
                Box(
                    modifier = Modifier.background(properties.resolveBackgroundColor().resolve(), CircleShape)
                        .size(shape)
                        .padding(padding.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    val iconSize =
                        when (these.size) {
                            DSBadge.Size.Medium -> DSIcon.Size.Medium
                            DSBadge.Size.Small -> DSIcon.Size.Small
                            DSBadge.Size.XS -> DSIcon.Size.XS
                        }
                    Icon(
                        DSIcon.Properties(
                            size = iconSize,
                            context = Context.Contained,
                            icon = these.icon,
                            tintColor = properties.resolveColor(),
                        )
                    )
                }
            }
            is DSBadge.Type.Indicator -> {
                // Dot diameter: XL through XS follow the spacing scale, while XXS is a fixed 4dp
                // independent of the theme.
                val shape: Dp =
                    when (these.indicatorSize) {
                        DSBadge.IndicatorSize.XL -> DS.spacing.scale.xl
                        DSBadge.IndicatorSize.Large -> DS.spacing.scale.large
                        DSBadge.IndicatorSize.Medium -> DS.spacing.scale.medium
                        DSBadge.IndicatorSize.Small -> DS.spacing.scale.small
                        DSBadge.IndicatorSize.XS -> DS.spacing.scale.xs
                        DSBadge.IndicatorSize.XXS -> 4.dp
                    }
                Box(
                    modifier = Modifier.size(shape).background(properties.resolveBackgroundColor().resolve(), CircleShape)
                )
            }
            is DSBadge.Type.Number ->
                Box(
                    modifier = Modifier.background(properties.resolveBackgroundColor().resolve(), RoundedCornerShape(radius.pill))
                        .padding(horizontal = properties.resolvePadding().first)
                ) {
                    // Only the horizontal half of resolvePadding is applied to the number pill, so
                    // its height comes from this label alone.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = these.number,
                            typography = properties.getLabelTypography(),
                            color = properties.resolveColor(),
                            alignment = DSLabel.Alignment.Center,
                        )
                    )
                }
            is DSBadge.Type.Label ->
                Box(
                    modifier =
                        Modifier.background(properties.resolveBackgroundColor().resolve(), RoundedCornerShape(radius.pill))
                            .padding(
                                horizontal = properties.resolvePadding().first,
                                vertical = properties.resolvePadding().second,
                            )
                ) {
                    // Label pills pad both axes, horizontally by the first and vertically by the
                    // second value of resolvePadding.
                    DS.Label(
                        properties = DSLabel.Properties(
                            stringData = these.text,
                            typography = properties.getLabelTypography(),
                            color = properties.resolveColor(),
                            alignment = DSLabel.Alignment.Center,
                        )
                    )
                }
        }
    }
}
