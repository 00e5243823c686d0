/*
 * Draws a numbered step badge. WaitlistBadgeWidget lays out a row holding
 * WidgetCircularBackground, which paints the number inside a filled circle, followed by the badge
 * text as a medium label. selected is passed straight to the circle and changes only its fill
 * colour. Both labels get their strings through stringData and take sizes and spacing from the DS
 * tokens.
 */
package com.ralvorio.card.screens.waitlist.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.stringData
import com.ralvorio.design_system.theme.DS

class WaitlistBadgeWidgetKt

/**
 * A step badge: its number in a circle, then its text. selected colours the circle.
 */
@Composable
fun WaitlistBadgeWidget(modifier: Modifier = Modifier, text: String, number: Int, selected: Boolean) {
    // The caller's modifier applies to the whole row. The circle and the text are centred on one
    // line, with a medium gap between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(DS.spacing.gap.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The circle is emitted first, so the number sits before the text in the row.
        WidgetCircularBackground(number, selected)
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(text),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Medium),
            )
        )
    }
}

/**
 * value in a circle: the interactive colour when selected, the secondary background otherwise.
 */
@Composable
fun WidgetCircularBackground(value: Int, selected: Boolean) {
    // The box is a square of the xxl gap, clipped to a circle by the background shape, and its
    // content is centred in it.
    Box(
        modifier = Modifier
            .size(DS.spacing.gap.xxl)
            .background(
                color = if (selected) DS.colors.foreground.interactive.enable.value else DS.colors.background.secondary.value,
                shape = CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The number is turned into text with toString, so 3 shows as "3" and -2 as "-2", in the
        // small label size.
        DS.Label(
            DSLabel.Properties(
                stringData = stringData(value.toString()),
                typography = DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small),
            )
        )
    }
}
