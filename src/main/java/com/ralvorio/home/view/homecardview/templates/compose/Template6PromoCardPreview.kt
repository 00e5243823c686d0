/*
 * Previews Template6PromoCard inside a fixed 350 by 205 dp box. Title, message and CTA are Message
 * values with hex color strings, and the card also gets a hex background, a drawable image and an
 * enabled, tinted close button.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage

@Composable
@RalvorioPreview
fun Template6PromoCardPreview() {
    // The Box fixes the card's bounds, so the preview shows it at a single size rather than at
    // whatever size the preview surface offers.
    Box(modifier = Modifier.width(350.dp).height(205.dp)) {
        // The empty trailing lambda after onCloseClick fills the card's last parameter, which is
        // not named here.
        Template6PromoCard(
            title = Message(text = "Title of the card", textColor = "#2C8435"),
            message = Message(text = "Description of the card", textColor = "#2C8435"),
            ctaButton = Message(text = "CTA Button", textColor = "#2C8435"),
            backgroundColor = "#EDFEEF",
            image = PromoImage(null, R.drawable.template6_promo_image),
            closeButton = CloseButton(
                enabled = true, tintColor = "#484848"
            ),
            onCloseClick = {}
        ) {}
    }
}
