/*
 * Previews the Template7 promo card by calling renderPromoCard with a Message title, a Message
 * button, a drawable image and a hex background.
 */
package com.ralvorio.home.view.homecardview.templates.compose

import com.ralvorio.core.design.compose.previews.RalvorioPreview
import com.ralvorio.home.R
import androidx.compose.runtime.Composable
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.base.models.PromoImage

@Composable
@RalvorioPreview
fun Template7PromoCardPreview() {
    // The title and button each carry their own hex text color, separate from the background. The
    // close and card-click callbacks do nothing.
    renderPromoCard(
        title = Message(text = "Your entire paycheck in your bank up to 2 days early", textColor = "#13704D"),
        button = Message(text = "Get started", textColor = "#FFFFFF"),
        image = PromoImage(null, R.drawable.sparkles_icon),
        backgroundColor = "#EDFEEF",
        onCloseClicked = {},
        onPromoCardClicked = {}
    )
}
