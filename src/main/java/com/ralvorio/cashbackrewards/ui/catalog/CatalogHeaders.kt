/*
 * Draws the catalog's top bar, a full-width row with a circular back chevron on the left and a
 * rounded "Your cash back" pill on the right. Each control forwards taps to a lambda supplied by
 * the caller, so navigation stays outside this composable. Both controls share the same modifier
 * pattern: a 12dp shadow clipped to the shape, a white background in that shape, then the click
 * handler.
 */
package com.ralvorio.cashbackrewards.ui.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.ralvorio.design_system.components.content.content.ContentV2
import com.ralvorio.design_system.components.content.content.DSContentV2
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.global_state.Context
import com.ralvorio.design_system.resources.colorDataRaw
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.resources.rawData
import com.ralvorio.design_system.theme.DS

@Composable
internal fun CatalogHeader(
    onBackPress: () -> Unit,
    onEarningsPress: () -> Unit,
) {
    // The padding comes before fillMaxWidth, so the row spans the screen width minus 48dp.
    // SpaceBetween then pushes the two children to opposite edges, and the content is centred
    // vertically.
    Row(
        modifier = Modifier
            .padding(top = 48.dp)
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip = true clips everything after the shadow to the circle, so the white background and
        // the click ripple stay inside the round button.
        DS.Icon(
            properties = DSIcon.Properties(
                icon = DSIcons.Arrows.chevronLeft,
                size = DSIcon.Size.Small,
                context = Context.Standalone,
                tintColor = colorDataRaw(Color.Black, 1f)
            ),
            modifier = Modifier
                .shadow(
                    12.dp,
                    CircleShape,
                    clip = true
                )
                .background(
                    Color.White,
                    CircleShape
                )
                .clickable(
                    onClick = { onBackPress() }
                ),
            state = DSIcon.State()
        )

        // Padding is applied after clickable, so the 20dp by 8dp inner space sits inside the white
        // pill and is part of the tap target.
        DS.ContentV2(
            properties = DSContentV2.Properties(
                description = rawData("Your cash back"),
                alignment = DSLabel.Alignment.Center
            ),
            modifier = Modifier
                .shadow(
                    12.dp,
                    RoundedCornerShape(24.dp),
                    clip = true
                )
                .background(
                    Color.White,
                    RoundedCornerShape(24.dp)
                )
                .clickable(
                    onClick = onEarningsPress
                )
                .padding(horizontal = 20.dp, vertical = 8.dp)
        )
    }
}
