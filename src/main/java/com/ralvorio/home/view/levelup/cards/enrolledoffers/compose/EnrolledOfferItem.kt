/*
 * Draws one enrolled offer as a full-width row: a fixed-size icon on a light grey background, the
 * offer's description, a flexible spacer, then a chevron button. Tapping the row or the chevron
 * both call onClick with the same offer. A preview draws one sample item inside the default theme.
 */
package com.ralvorio.home.view.levelup.cards.enrolledoffers.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralvorio.core.design.compose.ui.component.RalvorioText
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography
import com.ralvorio.design_system.components.actions.icon_button.DSIconButton
import com.ralvorio.design_system.components.actions.icon_button.IconButton
import com.ralvorio.design_system.components.content.icon.DSIcon
import com.ralvorio.design_system.components.content.icon.Icon
import com.ralvorio.design_system.global_state.IconColorOverride
import com.ralvorio.design_system.resources.DSIcons
import com.ralvorio.design_system.theme.DS
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel
import com.ralvorio.home.data.levelup.enrolledoffers.EnrolledOffersCardModel.EnrolledOffer

/**
 * The caller's modifier comes first in the chain, so its settings sit outside the row's
 * fillMaxWidth and clickable.
 */
@Composable
internal fun EnrolledOfferItem(enrolledOffer: EnrolledOffer, onClick: (EnrolledOffer) -> Unit, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(enrolledOffer) },
    ) {
        // Modifier.size(32.dp) fixes the icon's outer box, whatever the XS size set in its
        // properties.
        DS.Icon(
            properties = DSIcon.Properties(
                size = DSIcon.Size.XS,
                background = DSIcon.Background.LightGrey,
                icon = enrolledOffer.icon
            ),
            modifier = Modifier.size(32.dp)
        )
        // Start padding of 8dp separates the description from the icon.
        RalvorioText(
            text = enrolledOffer.description,
            style = RalvorioTypography.H3,
            modifier = Modifier
                .padding(start = 8.dp),
        )
        // The weighted spacer takes the width left over and pushes the chevron to the row's end.
        Spacer(Modifier.weight(1f))
        // The chevron is a second tap target with a default button state, and it colours its icon
        // with the asset's own colour.
        DS.IconButton(
            properties = DSIconButton.Properties(
                icon = DSIcon.Properties(icon = DSIcons.Arrows.chevronRight),
                iconColorOverride = IconColorOverride.AssetColor,
            ),
            state = DSIconButton.State(),
        ) {
            onClick(enrolledOffer)
        }
    }
}

@Preview
@Composable
private fun EnrolledOfferItemPreview() {
    RalvorioDefaultTheme {
        // onClick is a no-op here, so tapping in the preview does nothing.
        EnrolledOfferItem(
            enrolledOffer = EnrolledOffer(
                DSIcons.General.benefits,
                "Health Benefits",
                EnrolledOffersCardModel.NavigationAction.ExternalURL(""),
            ),
            onClick = {},
        )
    }
}
