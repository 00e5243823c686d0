/*
 * Compose UI for the hero card's view-activity link: a labelled row with a trailing arrow icon,
 * drawn inside the design-system theme. A tap anywhere on the row calls the supplied callback.
 */
package com.ralvorio.home.view.levelup.cards.herocard.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ralvorio.design_system.components.shared.label.DSLabel
import com.ralvorio.design_system.components.shared.label.Label
import com.ralvorio.design_system.resources.resourceData
import com.ralvorio.design_system.style.global.Global
import com.ralvorio.design_system.theme.DS
import com.ralvorio.design_system.theme.DesignSystemTheme

@Composable
fun ViewActivityComponent(onViewActivityClick: () -> Unit) = DS.DesignSystemTheme {
    // The row is inset by space24 at the start and keeps the label and icon centred vertically.
    Row(
        modifier = Modifier
            .padding(start = Global.Spacing.space24)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onViewActivityClick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label text comes from the view_activity string resource at the small label size.
        DS.Label(
            properties = DSLabel.Properties(
                resourceData(com.ralvorio.home.R.string.view_activity),
                DSLabel.Typography.Base.Label(DSLabel.Typography.Base.Label.Size.Small)
            )
        )
        // Fixed design-system gap between the label and the arrow.
        Spacer(modifier = Modifier.width(Global.Spacing.space8))
        // A null content description keeps accessibility services from announcing the arrow, since
        // the label already names the action.
        Image(
            painter = painterResource(com.ralvorio.home.R.drawable.ic_right_arrow_24),
            contentDescription = null,
            modifier = Modifier.size(Global.Size.size24)
        )
    }
}
