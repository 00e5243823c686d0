/*
 * Draws a style-D promo card into a ComposeView. bind sets its Compose content to
 * Template5PromoCard inside the app theme. Title, description, button and image are passed on
 * unchanged, promoText becomes the test tag, and each listener call sends an empty map.
 */
package com.ralvorio.home.view.homecardview.templates

import androidx.compose.ui.platform.ComposeView
import com.ralvorio.core.design.compose.ui.theme.RalvorioDefaultTheme
import com.ralvorio.home.data.base.models.HomeCardStyle
import com.ralvorio.home.data.base.models.HomeCardStyleD
import com.ralvorio.home.view.homecardview.ComposePromoCardBinder
import com.ralvorio.home.view.homecardview.templates.compose.Template5PromoCard

class Template5PromoCardBinder : ComposePromoCardBinder {
    override fun bind(
        composeView: ComposeView,
        cardStyle: HomeCardStyle,
        listener: ComposePromoCardBinder.HomeCardBinderListener?,
        promoText: String?
    ) {
        // The cast throws ClassCastException for any other style subtype. Once it succeeds,
        // cardStyle is treated as HomeCardStyleD in the lines below.
        cardStyle as HomeCardStyleD
        // setContent replaces any earlier composition in this view, so binding again swaps the
        // card.
        composeView.setContent {
            RalvorioDefaultTheme {
                // The close action is reported as closed and a tap on the card as loaded.
                Template5PromoCard(
                    title = cardStyle.title,
                    description = cardStyle.description,
                    button = cardStyle.button,
                    image = cardStyle.image,
                    onCloseClicked = { listener?.onCardsEmpty(mapOf()) },
                    onPromoCardClicked = { listener?.onCardsLoaded(mapOf()) },
                    testTag = promoText
                )
            }
        }
    }
}
