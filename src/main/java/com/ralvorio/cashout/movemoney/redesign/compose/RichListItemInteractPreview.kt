/*
 * Renders five RichListItem variants in a scrollable column for the Compose preview. All rows
 * share the same texts, image value and bank icon, so each row differs from the others only in the
 * arguments it varies: the full item, shorter texts, no icon line, disabled, and badged.
 */
package com.ralvorio.cashout.movemoney.redesign.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.design_system.resources.DSIcons

@Composable
@Preview
internal fun RichListItemInteractPreview() {
    val title = "Lorem Ipsum"
    val description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry."
    val subDescription = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been" +
        " the industry's standard dummy text ever since the 1500s"
    val otherTitle = "Duis nisi eu"
    val otherDescription = "Duis nisi eu quis"
    // verticalScroll lets all five cards extend past the preview height instead of being clipped.
    Column(
        modifier = Modifier
            .padding(10.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        val icon = DSIcons.Finance.bank
        RichListItem(
            label = title,
            description = description,
            imageRes = 2131232018,
            enabled = true,
            onClick = {},
            iconText = subDescription,
            icon = icon,
        )
        RichListItem(
            label = otherTitle,
            description = otherDescription,
            imageRes = 2131232018,
            enabled = true,
            onClick = {},
            iconText = subDescription,
            icon = icon,
        )
        // Without iconText and icon, RichListItemIcon draws only a spacer in place of the icon
        // line.
        RichListItem(
            label = title,
            description = description,
            imageRes = 2131232018,
            enabled = true,
            onClick = {},
        )
        // With enabled = false, clicks are ignored, the card content is drawn at half alpha, and
        // the icon gets a non-clickable state.
        RichListItem(
            label = title,
            description = description,
            imageRes = 2131232018,
            enabled = false,
            onClick = {},
            iconText = subDescription,
            icon = icon,
        )
        // Only this row sets badgeText, so only it shows the badge floating over the card's top
        // end corner.
        RichListItem(
            label = otherTitle,
            description = otherDescription,
            imageRes = 2131232018,
            enabled = true,
            onClick = {},
            iconText = subDescription,
            icon = icon,
            badgeText = "Subscription",
        )
    }
}
